/*
 * Opens the private preferences file once per holder and makes its editor only on first use, so
 * every putBoolean from any caller joins one pending batch that the next apply writes.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags ("intro", "apps", "media", the cleaner choices ...) in one preferences file.
 * Callers write editor().putBoolean(...) and then call editor().apply() separately, so editor()
 * hands out the same Editor every time.
 */
public final class PreferenceHolder {
    /**
     * The tests open this same name to seed and read flags, so changing it moves every stored flag
     * to a new, empty file.
     */
    public static final String FILE_NAME = "phone_cleaner";

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferenceHolder(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    /**
     * Synchronized so two threads asking at once still share one Editor; the Editor is never
     * reset, so one caller's apply also writes edits queued by another.
     */
    public synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }
}
