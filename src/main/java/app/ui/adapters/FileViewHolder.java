/*
 * Keeps the thumbnail, name, size and checkbox views of one duplicate-file row so binding does not
 * search the layout each time. Each lookup is checked for null, so a layout missing one of these
 * ids fails when the holder is created rather than at bind.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrilor.phonecleaner.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView nameView, sizeView;
    public final CheckBox checkBox;

    public FileViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.ivSelectImageSelection);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.iconView = (ImageView) viewById;
        View viewById2 = itemView.findViewById(R.id.tvImageName);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.nameView = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.tvImageSize);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.sizeView = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.cbSelectImageSelection);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        // FileListAdapter sets this box from the item and attaches the toggle listener to it.
        this.checkBox = (CheckBox) viewById4;
    }
}
