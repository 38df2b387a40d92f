// Stand-in for the Play Core logger's message formatter (internal in the library): the tag plus the message.
package com.google.android.play.core.review.internal;

public class PlayCoreLogFormatter {
    public static String format(Object tag, String message) {
        String prefix = tag == null ? "" : String.valueOf(tag);
        return prefix.isEmpty() ? message : prefix + " : " + message;
    }
}
