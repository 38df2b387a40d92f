// Stand-in for the MetadataRepoLoaderCallback of androidx.emoji2 EmojiCompatInitializer.BackgroundDefaultLoader
// (obfuscated name a0.l_2).
package a0;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 {
    public l_2(F2.f_2 callback, ThreadPoolExecutor executor) {
    }
}
