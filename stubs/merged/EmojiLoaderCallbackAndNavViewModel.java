// Stand-in for two library classes that R8 merged into one: emoji2 EmojiCompat.MetadataRepoLoaderCallback
// (onLoaded, onFailed) and navigation NavControllerViewModel (getInstance).
package merged;

import androidx.lifecycle.ViewModelStore;

import app.databinding.ScreenBinding;

public class EmojiLoaderCallbackAndNavViewModel {
    public static EmojiLoaderCallbackAndNavViewModel getInstance(ViewModelStore viewModelStore) {
        return null;
    }

    public void onFailed(Throwable throwable) {
    }

    public void onLoaded(ScreenBinding metadataRepo) {
    }
}
