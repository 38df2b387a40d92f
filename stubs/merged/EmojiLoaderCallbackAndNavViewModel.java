// Stand-in for two library classes that R8 merged into one: emoji2 EmojiCompat.MetadataRepoLoaderCallback
// (onLoaded, onFailed) and navigation NavControllerViewModel (getInstance).
package merged;

import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.gd;

public class EmojiLoaderCallbackAndNavViewModel {
    public static EmojiLoaderCallbackAndNavViewModel getInstance(ViewModelStore viewModelStore) {
        return null;
    }

    public void onFailed(Throwable throwable) {
    }

    public void onLoaded(gd metadataRepo) {
    }
}
