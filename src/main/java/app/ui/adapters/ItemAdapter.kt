package app.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.AppItem as FileItem
import com.galrilor.phonecleaner.R
import androidx.fragment.app.Fragment
import z0.H_2
import z0.S_2
import z0.f0_2

class ItemAdapter(
    @JvmField var items: ArrayList<FileItem>?, @JvmField val context: Context?, listener: OnItemCheckedListener
) : H_2() {

    /**
     * Throws at construction unless the listener passed in also is a Fragment.
     */
    @JvmField val listener: Fragment = listener as Fragment

    override fun e(parent: ViewGroup): f0_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.file_item, parent, false)
        val itemViewHolder = ItemViewHolder(view)
        itemViewHolder.thumbnail = view.layoutParams as S_2
        itemViewHolder.iconView = view.findViewById(R.id.icon_file)
        itemViewHolder.subtitleView = view.findViewById(R.id.file_size)
        itemViewHolder.titleView = view.findViewById(R.id.file_name)
        itemViewHolder.checkBox = view.findViewById(R.id.check_file)
        return itemViewHolder
    }

    override fun d(holder: f0_2, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // A null list is replaced by an empty one, so binding any position then throws
        // IndexOutOfBoundsException.
        val item = (items ?: ArrayList<FileItem>()).get(position)

        itemViewHolder.titleView.text = item.name
        itemViewHolder.subtitleView.text = item.size

        // Without a context no icon load starts, and a recycled row keeps the icon it showed
        // before.
        context?.let {
            val requestManager = com.bumptech.glide.b_2.c(it)
            val requestOptions = P1.e_2()
                .d(z1.l_2.b)
            com.bumptech.glide.k_2(requestManager.j, requestManager, Drawable::class.java, requestManager.k)
                .z(item.icon)
                .a(requestOptions)
                .y(itemViewHolder.iconView)

        }


        val checked = item.checked

        itemViewHolder.checkBox.isChecked = checked
        itemViewHolder.checkBox.setOnClickListener(ToggleClickListener(this, item, itemViewHolder, 0))
        // The last row gets extra bottom space
        val keys = items?.size?.minus(1) ?: -1
        val param = itemViewHolder.thumbnail
        // Both branches set margins because holders are recycled; a row that was last before would
        // otherwise keep its 200 bottom margin.
        if (position == keys) {
            param.setMargins(0, 0, 0, 200)
        } else {
            param.setMargins(0, 0, 0, 0)
        }

        itemViewHolder.a.setOnClickListener(ActionClickListener(item, 1, this))
    }

    override fun a(): Int {
        return items?.size ?: 0
    }

}
