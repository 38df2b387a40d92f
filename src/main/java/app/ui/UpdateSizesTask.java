/*
 * Fills the media home screen with five byte totals computed before it was built, then shows the
 * content, makes the fragment the click listener of all five category rows and hides the loading
 * animation. The binding is read afresh before each view access; if it is null at any read, the
 * method throws UninitializedPropertyAccessException naming mediaHomeFragmentBinding, and the
 * steps already done stay done. Because it changes views, it has to run on the main thread.
 */
package app.ui;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galrilor.phonecleaner.fragments.MediaHomeFragment;

import bindings.MediaHomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSizesTask implements Runnable {
    /**
     * Totals are fixed at construction and never recomputed here, so the screen shows sizes as
     * they were when the task was built.
     */
    public final long archivesSize;
    public final long audiosSize;
    public final long documentsSize;
    public final MediaHomeFragment fragment;
    public final long imagesSize;
    public final long videosSize;

    /**
     * Argument order is images, videos, audios, documents, archives; swapping two of these longs
     * still compiles but puts a total under the wrong label.
     */
    public UpdateSizesTask(MediaHomeFragment mediaHomeFragment, long imagesSize, long videosSize, long audiosSize, long documentsSize, long archivesSize) {
        this.fragment = mediaHomeFragment;
        this.imagesSize = imagesSize;
        this.videosSize = videosSize;
        this.audiosSize = audiosSize;
        this.documentsSize = documentsSize;
        this.archivesSize = archivesSize;
    }

    @Override
    public final void run() {
        MediaHomeFragment mediaHomeFragment = this.fragment;
        // A null fragment fails this check, naming this$0, before any view changes.
        Intrinsics.checkNotNullParameter(mediaHomeFragment, "this$0");
        MediaHomeBinding mediaHomeBinding = mediaHomeFragment.mediaHomeFragmentBinding;
        // formatFileSize turns bytes into a short unit string for the context's locale, e.g. 1 500
        // 000 bytes shows as 1.5 MB on Android versions using units of 1000.
        if (mediaHomeBinding != null) {
            ((TextView) mediaHomeBinding.imagesSizeText).setText(Formatter.formatFileSize(mediaHomeFragment.requireContext(), this.imagesSize));
            // Each requireContext call throws IllegalStateException if the fragment is no longer
            // attached to a context, so running after detachment fails partway through the labels.
            MediaHomeBinding mediaHomeBinding2 = mediaHomeFragment.mediaHomeFragmentBinding;
            if (mediaHomeBinding2 != null) {
                ((TextView) mediaHomeBinding2.videosSizeText).setText(Formatter.formatFileSize(mediaHomeFragment.requireContext(), this.videosSize));
                // The five label updates repeat one pattern; adding a category means a new size
                // field, a constructor argument and another label step here.
                MediaHomeBinding mediaHomeBinding3 = mediaHomeFragment.mediaHomeFragmentBinding;
                if (mediaHomeBinding3 != null) {
                    ((TextView) mediaHomeBinding3.audiosSizeText).setText(Formatter.formatFileSize(mediaHomeFragment.requireContext(), this.audiosSize));
                    MediaHomeBinding mediaHomeBinding4 = mediaHomeFragment.mediaHomeFragmentBinding;
                    if (mediaHomeBinding4 != null) {
                        ((TextView) mediaHomeBinding4.documentsSizeText).setText(Formatter.formatFileSize(mediaHomeFragment.requireContext(), this.documentsSize));
                        MediaHomeBinding mediaHomeBinding5 = mediaHomeFragment.mediaHomeFragmentBinding;
                        if (mediaHomeBinding5 != null) {
                            ((TextView) mediaHomeBinding5.archivesSizeText).setText(Formatter.formatFileSize(mediaHomeFragment.requireContext(), this.archivesSize));
                            MediaHomeBinding mediaHomeBinding6 = mediaHomeFragment.mediaHomeFragmentBinding;
                            // Content appears only after all five labels are set, so its sizes are
                            // already filled when it becomes visible.
                            if (mediaHomeBinding6 != null) {
                                ((LinearLayout) mediaHomeBinding6.contentLayout).setVisibility(View.VISIBLE);
                                MediaHomeBinding mediaHomeBinding7 = mediaHomeFragment.mediaHomeFragmentBinding;
                                // The same fragment object becomes the click listener of all five
                                // rows, wired here after the sizes are in place.
                                if (mediaHomeBinding7 != null) {
                                    ((LinearLayout) mediaHomeBinding7.imagesLayout).setOnClickListener(mediaHomeFragment);
                                    MediaHomeBinding mediaHomeBinding8 = mediaHomeFragment.mediaHomeFragmentBinding;
                                    if (mediaHomeBinding8 != null) {
                                        ((LinearLayout) mediaHomeBinding8.videosLayout).setOnClickListener(mediaHomeFragment);
                                        MediaHomeBinding mediaHomeBinding9 = mediaHomeFragment.mediaHomeFragmentBinding;
                                        if (mediaHomeBinding9 != null) {
                                            ((LinearLayout) mediaHomeBinding9.audiosLayout).setOnClickListener(mediaHomeFragment);
                                            MediaHomeBinding mediaHomeBinding10 = mediaHomeFragment.mediaHomeFragmentBinding;
                                            if (mediaHomeBinding10 != null) {
                                                ((LinearLayout) mediaHomeBinding10.documentsLayout).setOnClickListener(mediaHomeFragment);
                                                MediaHomeBinding mediaHomeBinding11 = mediaHomeFragment.mediaHomeFragmentBinding;
                                                if (mediaHomeBinding11 != null) {
                                                    ((LinearLayout) mediaHomeBinding11.archivesLayout).setOnClickListener(mediaHomeFragment);
                                                    MediaHomeBinding mediaHomeBinding12 = mediaHomeFragment.mediaHomeFragmentBinding;
                                                    // The loading animation goes last, after the content
                                                    // and listeners are ready.
                                                    if (mediaHomeBinding12 != null) {
                                                        ((LottieAnimationView) mediaHomeBinding12.loadingAnimation).setVisibility(View.GONE);
                                                        return;
                                                    }
                                                    // Each of these fall-through throws pairs with one
                                                    // binding read above; all raise the same exception,
                                                    // so the message alone does not tell which step was
                                                    // reached.
                                                    Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
            throw null;
        }
        // Reached when the binding is null at the very first read, before any label changed.
        Intrinsics.throwUninitializedPropertyAccessException("mediaHomeFragmentBinding");
        throw null;
    }
}
