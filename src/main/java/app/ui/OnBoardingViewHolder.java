package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder of an onboarding page.
 */
public final class OnBoardingViewHolder extends z0.f0_2 {
    /**
     * Both fields start as null and are filled by the adapter right after the holder is created.
     */
    public TextView title;
    public ImageView icon;

    public OnBoardingViewHolder(View itemView) {
        super(itemView);
    }

}
