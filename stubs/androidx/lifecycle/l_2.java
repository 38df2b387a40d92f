// Stand-in for androidx.lifecycle Lifecycle.Event (obfuscated name androidx.lifecycle.l_2).
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
