package app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.galrilor.phonecleaner.R
import androidx.recyclerview.widget.RecyclerView

class ProgressItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Throws ClassCastException when the holder is built if the row view's layout params are not
     * a RecyclerView.LayoutParams.
     */
    @JvmField val layoutParams: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
    @JvmField val titleView: TextView? = view.findViewById(R.id.title)
    @JvmField val subtitleView: TextView? = view.findViewById(R.id.subtitle)
    @JvmField val detailView: TextView? = view.findViewById(R.id.ddd)
    @JvmField val iconView: ImageView? = view.findViewById(R.id.icon_progress)
    @JvmField val progressBar: ProgressBar? = view.findViewById(R.id.progressBar)
}
