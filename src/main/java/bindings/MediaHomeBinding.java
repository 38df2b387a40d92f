/*
 * Unlike the other bindings, only kind is final. Every view field starts null and is assigned
 * later, so code reading them must run after all are set or it meets a null. Each category row
 * pairs by name with a size text, for example videosLayout with videosSizeText.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the media home screen. MediaHomeFragment fills the fields one by one after
 * its lookups; UpdateSizesTask reads them. contentLayout holds the category rows and stays hidden
 * while loadingAnimation runs.
 */
public final class MediaHomeBinding {
    public final int kind;
    public LinearLayout contentLayout;
    public LinearLayout imagesLayout;
    public LinearLayout videosLayout;
    public LinearLayout audiosLayout;
    public LinearLayout documentsLayout;
    public LinearLayout archivesLayout;
    public LottieAnimationView loadingAnimation;
    public TextView imagesSizeText;
    public TextView videosSizeText;
    public TextView audiosSizeText;
    public TextView documentsSizeText;
    public TextView archivesSizeText;

    public MediaHomeBinding(int kind) {
        this.kind = kind;
    }
}
