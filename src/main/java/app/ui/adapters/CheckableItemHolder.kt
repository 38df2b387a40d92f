package app.ui.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.galrilor.phonecleaner.R
import z0.S_2
import z0.f0_2

class CheckableItemHolder(view: View) : f0_2(view) {
    val titleView = view.findViewById<TextView>(R.id.app_name)
    val subtitleView = view.findViewById<TextView>(R.id.mem_size)
    val iconView = view.findViewById<ImageView>(R.id.icon)
    @JvmField val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
    /**
     * Throws ClassCastException when the holder is built if the row view's layout params are not
     * an S_2.
     */
    val layoutParams: S_2 = view.layoutParams as S_2
}
