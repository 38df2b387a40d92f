// Stand-in for the Play Core logger's message formatter (obfuscated name E0.a_2; h = tag plus message).
package E0;

public class a_2 {
    public static String h(Object tag, String message) {
        String prefix = tag == null ? "" : String.valueOf(tag);
        return prefix.isEmpty() ? message : prefix + " : " + message;
    }
}
