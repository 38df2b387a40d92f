// Stand-in for two R8-merged library classes under one obfuscated name F2.f_2: emoji2
// EmojiCompat.MetadataRepoLoaderCallback and navigation NavControllerViewModel.getInstance.
package F2;

import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.gd;

public class f_2 {
    public static f_2 i(ViewModelStore viewModelStore) {
        return null;
    }

    public void q(Throwable throwable) {
    }

    public void r(gd metadataRepo) {
    }
}
