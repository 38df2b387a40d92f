package app.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import z0.S_2;
import z0.f0_2;

/**
 * The constructor does not set these fields; the creator must assign them before binding.
 */
public final class ItemViewHolder extends f0_2 {

    public TextView titleView, subtitleView;
    public ImageView iconView;
    public CheckBox checkBox;
    public S_2 thumbnail;

    public ItemViewHolder(View view) {
        super(view);
    }
}
