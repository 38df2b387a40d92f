/*
 * Holds a checkable app row's views; the constructor sets none, so each field stays null until
 * assigned, and ToggleClickListener kind 0 reads checkBox.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView, subtitleView;
    public ImageView iconView;
    public CheckBox checkBox;
    public RecyclerView.LayoutParams layoutParams;

    public ItemViewHolder(View view) {
        super(view);
    }
}
