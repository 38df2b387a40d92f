/*
 * Binds a nullable list of app items into file_item rows. onCreateViewHolder inflates a row and
 * fills the ItemViewHolder fields, and onBindViewHolder writes the name, size, icon and check
 * state and attaches click listeners that hold this adapter. getItemCount reports 0 when items is
 * null. items is a public var, so callers can replace or change it.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.AppItem as FileItem
import com.galrilor.phonecleaner.R
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(
    @JvmField var items: ArrayList<FileItem>?, @JvmField val context: Context?, listener: OnItemCheckedListener
) : RecyclerView.Adapter() {

    /**
     * Throws at construction unless the listener passed in also is a Fragment.
     */
    @JvmField val listener: Fragment = listener as Fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.file_item, parent, false)
        val itemViewHolder = ItemViewHolder(view)
        // Inflating with the parent and attachToRoot false gives the view layout params from that
        // parent, and this cast requires them to be RecyclerView.LayoutParams.
        itemViewHolder.layoutParams = view.layoutParams as RecyclerView.LayoutParams
        itemViewHolder.iconView = view.findViewById(R.id.icon_file)
        itemViewHolder.subtitleView = view.findViewById(R.id.file_size)
        itemViewHolder.titleView = view.findViewById(R.id.file_name)
        itemViewHolder.checkBox = view.findViewById(R.id.check_file)
        return itemViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // When items is null, getItemCount returns 0, so binding should not reach here. The empty
        // fallback would throw on get.
        val item = (items ?: ArrayList<FileItem>()).get(position)

        itemViewHolder.titleView.text = item.name
        itemViewHolder.subtitleView.text = item.size

        context?.let {
            // When context is null, no icon load is started for this row.
            val requestManager = com.bumptech.glide.Glide.with(it)
            val requestOptions = com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.b)
            com.bumptech.glide.RequestBuilder(requestManager.glide, requestManager, Drawable::class.java, requestManager.context)
                .load(item.icon)
                .apply(requestOptions)
                .into(itemViewHolder.iconView)

        }


        val checked = item.checked

        itemViewHolder.checkBox.isChecked = checked
        // A new listener is built on every bind, so it holds the item now bound and not the one a
        // recycled holder showed before.
        itemViewHolder.checkBox.setOnClickListener(ToggleClickListener(this, item, itemViewHolder, 0))
        // The last row gets extra bottom space
        val lastPosition = items?.size?.minus(1) ?: -1
        val param = itemViewHolder.layoutParams
        if (position == lastPosition) {
            // For example, with 5 items lastPosition is 4, so row 4 gets a 200-pixel bottom
            // margin. Other rows are reset to 0 because holders are reused.
            param.setMargins(0, 0, 0, 200)
        } else {
            param.setMargins(0, 0, 0, 0)
        }

        itemViewHolder.itemView.setOnClickListener(ActionClickListener(item, 1, this))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
