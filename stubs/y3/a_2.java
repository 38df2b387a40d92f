// Stand-in for Play In-App Review's ReviewErrorCode tables (obfuscated name y3.a_2): a = message by code,
// b = constant name by code.
package y3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static final Map<Integer, String> a;
    public static final Map<Integer, String> b;

    static {
        HashMap<Integer, String> messages = new HashMap<>();
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "The review request is not valid.");
        messages.put(-100, "An unknown internal error occurred.");
        a = Collections.unmodifiableMap(messages);
        HashMap<Integer, String> names = new HashMap<>();
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
        b = Collections.unmodifiableMap(names);
    }
}
