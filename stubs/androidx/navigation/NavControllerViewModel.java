// Stand-in for androidx.navigation.NavControllerViewModel (getInstance), into which R8 merged emoji2's
// EmojiCompat.MetadataRepoLoaderCallback (onLoaded, onFailed).
package androidx.navigation;

import androidx.lifecycle.ViewModelStore;

import app.databinding.ScreenBinding;

public class NavControllerViewModel {
    public static NavControllerViewModel getInstance(ViewModelStore viewModelStore) {
        // Always null, while the library returns the store's instance.
        return null;
    }

    public void onFailed(Throwable throwable) {
    }

    public void onLoaded(ScreenBinding metadataRepo) {
    }
}
