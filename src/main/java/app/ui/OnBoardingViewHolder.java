/*
 * Holds one onboarding page's view; OnBoardingAdapter.onCreateViewHolder sets its text and image
 * views right after construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder of an onboarding page.
 */
public final class OnBoardingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public OnBoardingViewHolder(View itemView) {
        super(itemView);
    }

}
