/*
 * Shows app usage rows in a RecyclerView: each row has the app's label, a duration text, its share
 * as a percentage with a matching progress bar, and its icon loaded through Glide. Tapping a row
 * opens that app's system details settings through ActionClickListener action 0. items and context
 * are public fields set by the owner, and items must be non-null before the list is shown.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.usage.AppUsageItem;

import com.galrilor.phonecleaner.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Holds AppUsageItem entries; each row casts its element, so any other type fails when that
     * row is bound.
     */
    public ArrayList items;
    /**
     * Used to start the settings activity and to load icons; when null, rows skip icon loading and
     * taps do nothing.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgressItemHolder vh = (ProgressItemHolder) holder;
        ArrayList list = this.items;
        AppUsageItem deliverApp = (AppUsageItem) list.get(position);

        ActionClickListener actionClickListener = new ActionClickListener(deliverApp, 0, this);

        vh.itemView.setOnClickListener(actionClickListener);

        int size = list.size();
        // Extra bottom margin on the last row
        if (position == size - 1) {
            vh.layoutParams.setMargins(0, 0, 0, 200);
        } else {
            vh.layoutParams.setMargins(0, 0, 0, 0);
        }
        if (deliverApp != null) {
            vh.titleView.setText(deliverApp.label);
            vh.subtitleView.setText(deliverApp.duration);
            vh.detailView.setVisibility(View.VISIBLE);
            vh.progressBar.setVisibility(View.VISIBLE);
            // A percent of 42 shows "42 %" and sets the bar's progress to 42.
            int percent = deliverApp.percent;
            vh.detailView.setText(percent + " %");
            vh.progressBar.setProgress(percent);
        }


        Context context = this.context;
        if (context != null) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            Drawable drawable = deliverApp != null ? deliverApp.icon : null;

            com.bumptech.glide.RequestBuilder request = new com.bumptech.glide.RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(drawable);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.b);

            com.bumptech.glide.RequestBuilder styledRequest = request.apply(options);

            styledRequest.into(vh.iconView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View itemView =
                from.inflate(R.layout.app_deliver, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new ProgressItemHolder(itemView);
    }
}
