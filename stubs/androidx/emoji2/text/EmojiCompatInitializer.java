// Stand-in for androidx.emoji2.text.EmojiCompatInitializer, with its BackgroundDefaultLoader.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.navigation.NavControllerViewModel;

public class EmojiCompatInitializer {
    public static class BackgroundDefaultLoader {
        public Context mContext;

        /** The loader callback that doLoad hands to the metadata loader (an anonymous class in the library). */
        public static class ForwardingCallback {
            /**
             * Both arguments are ignored in this stub, so nothing is forwarded.
             */
            public ForwardingCallback(NavControllerViewModel callback, ThreadPoolExecutor executor) {
            }
        }
    }
}
