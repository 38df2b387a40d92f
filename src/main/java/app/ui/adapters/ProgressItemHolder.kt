package app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.galrilor.phonecleaner.R
import z0.S_2
import z0.f0_2

class ProgressItemHolder(view: View) : f0_2(view) {
    /**
     * Throws ClassCastException when the holder is built if the row view's layout params are not
     * an S_2.
     */
    @JvmField val layoutParams: S_2 = view.layoutParams as S_2
    @JvmField val titleView: TextView? = view.findViewById(R.id.title)
    @JvmField val subtitleView: TextView? = view.findViewById(R.id.subtitle)
    @JvmField val detailView: TextView? = view.findViewById(R.id.ddd)
    @JvmField val iconView: ImageView? = view.findViewById(R.id.icon_progress)
    @JvmField val progressBar: ProgressBar? = view.findViewById(R.id.progressBar)
}
