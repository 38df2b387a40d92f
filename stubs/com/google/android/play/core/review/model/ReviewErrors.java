// Stand-in for Play In-App Review's tables for its ReviewErrorCode values (internal in the library): the
// message and the constant name of each code.
package com.google.android.play.core.review.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ReviewErrors {
    public static final Map<Integer, String> messageByCode;
    public static final Map<Integer, String> nameByCode;

    static {
        HashMap<Integer, String> messages = new HashMap<>();
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "The review request is not valid.");
        messages.put(-100, "An unknown internal error occurred.");
        messageByCode = Collections.unmodifiableMap(messages);
        HashMap<Integer, String> names = new HashMap<>();
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
        nameByCode = Collections.unmodifiableMap(names);
    }
}
