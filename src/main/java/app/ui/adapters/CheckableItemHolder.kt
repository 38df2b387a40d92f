package app.ui.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.galrilor.phonecleaner.R
import androidx.recyclerview.widget.RecyclerView

class CheckableItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView = view.findViewById<TextView>(R.id.app_name)
    val subtitleView = view.findViewById<TextView>(R.id.mem_size)
    val iconView = view.findViewById<ImageView>(R.id.icon)
    @JvmField val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
    /**
     * Throws ClassCastException when the holder is built if the row view's layout params are not
     * a RecyclerView.LayoutParams.
     */
    val layoutParams: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
}
