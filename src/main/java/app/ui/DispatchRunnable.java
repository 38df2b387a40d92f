/*
 * Runs one of four jobs picked by kind, with first, second and third cast to the types that kind
 * expects. Kind 0 deletes media files while the fragment keeps running, then posts BackgroundTask
 * kind 3, which navigates to the finish screen with the args' size. Kind 1 sets up an emoji font
 * metadata load on the given executor. Kind 2 and the default kind finish fragment special
 * effects, either by applying a view's final state or by ending a view transition.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import app.core.AppHelper;
import com.galrilor.phonecleaner.fragments.MediaProcessFragment;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavControllerViewModel;

/**
 * Runnable whose work is selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, first is the array of paths, second is the fragment and third is its
                // MediaProcessArgs, which is passed on unchanged.
                String[] files = (String[]) this.first;
                MediaProcessFragment fragment = (MediaProcessFragment) this.second;
                MediaProcessArgs args = (MediaProcessArgs) this.third;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    for (String file : files) {
                        // The fragment's running flag is read before each file; once it is false,
                        // the remaining files are left and the loop ends.
                        if (!fragment.running) {
                            break;
                        }
                        fragment.deleteFile(file);
                    }
                } catch (RuntimeException e) {
                    Log.e("TAG", "onViewCreated: ", e);
                }
                // The navigation step always follows, even after a partial or failed deletion.
                AppHelper.mainHandler().post(new BackgroundTask(fragment, 3, args));
                return;
            case 1:
                // Kind 1 builds a config from loader.mContext. A null config is thrown and then
                // reported through the callback, like any other failure.
                EmojiCompatInitializer.BackgroundDefaultLoader loader =
                        (EmojiCompatInitializer.BackgroundDefaultLoader) this.first;
                NavControllerViewModel stateCallback =
                        (NavControllerViewModel) this.second;
                // third is the executor that runs the metadata load; it is also handed to
                // ForwardingCallback along with the callback.
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                loader.getClass();
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.mContext);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader =
                            (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                    // The executor is set while holding the lock on mLock.
                    synchronized (metadataLoader.mLock) {
                        metadataLoader.mExecutor = executor;
                    }
                    config.mMetadataLoader.load(
                            new EmojiCompatInitializer.BackgroundDefaultLoader.ForwardingCallback(stateCallback, executor));
                } catch (Throwable th) {
                    // Any Throwable, including the missing-provider exception above, goes to
                    // onFailed and shuts the executor down. On success, the executor is not shut
                    // down here.
                    stateCallback.onFailed(th);
                    executor.shutdown();
                }
                return;
            case 2:
                ArrayList list = (ArrayList) this.first;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.second;
                Intrinsics.checkNotNullParameter((DefaultSpecialEffectsController) this.third, "this$0");
                // The remove-and-apply step runs only while the operation is still in the list, so
                // an operation already removed is left alone.
                if (list.contains(operation)) {
                    list.remove(operation);
                    View view = operation.mFragment.mView;
                    int finalState = operation.mFinalState;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    // applyState sets the fragment's view to the operation's final state; a null
                    // view is stopped by the check above first.
                    SpecialEffectsController.Operation.State.applyState(view, finalState);
                    return;
                }
                return;
            default:
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                View viewToAnimate = (View) this.second;
                DefaultSpecialEffectsController.SpecialEffectsInfo animationInfo =
                        (DefaultSpecialEffectsController.AnimationInfo) this.third;
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                controller.mContainer.endViewTransition(viewToAnimate);
                animationInfo.completeSpecialEffect();
                return;
        }
    }
}
