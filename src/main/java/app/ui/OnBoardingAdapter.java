/*
 * RecyclerView adapter that shows one onboarding page per OnBoardingModel in items.
 * onCreateViewHolder inflates the page layout and keeps its image and text views in an
 * OnBoardingViewHolder. onBindViewHolder then copies the model's image resource and text into
 * those views. items has no initial value, so it must be assigned before the adapter is used, or
 * getItemCount fails.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrilor.phonecleaner.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter of the onboarding pages.
 */
public final class OnBoardingAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public ArrayList<OnBoardingModel> items;

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false, so the parent only supplies layout parameters and RecyclerView
        // attaches the view itself.
        View view = layoutInflater.inflate(2131492947, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        OnBoardingViewHolder onBoardingViewHolder = new OnBoardingViewHolder(view);
        // The views are looked up once here instead of on every bind; a missing id fails the
        // not-null check below.
        View findViewById = view.findViewById(R.id.img_intro);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        onBoardingViewHolder.icon = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.txt_intro);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        onBoardingViewHolder.title = (TextView) findViewById2;
        return onBoardingViewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns OnBoardingViewHolder instances.
        OnBoardingViewHolder holder1 = (OnBoardingViewHolder) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        OnBoardingModel model = (OnBoardingModel) item;
        holder1.icon.setImageResource(model.image);
        holder1.title.setText(model.text);
    }

}
