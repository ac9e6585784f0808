/*
 * Shows the gallery models as a data-bound grid and reports taps by adapter position only; the
 * listener reads and changes the public models list itself. Selection state and showCounter are
 * copied into a cell only when it is bound. A changed selection or a changed showCounter therefore
 * shows only in cells that are rebound afterwards, for example after notifyItemChanged or
 * notifyDataSetChanged.
 */
package zenrora.gallerylib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import zenrora.gallerylib.R
import zenrora.gallerylib.databinding.ItemRecyclerGalleryBinding
import zenrora.gallerylib.model.GalleryModel

/**
 * The gallery grid. A tap on a cell reports [Listener.onItemClicked], a tap on its small
 * preview button [Listener.onPreviewClicked]. With [showCounter] a selected cell shows its
 * place in the selection, otherwise a check mark.
 */
class RecyclerGalleryAdapter(
    val models: ArrayList<GalleryModel>,
    var showCounter: Boolean,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerGalleryAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClicked(position: Int)
        fun onPreviewClicked(position: Int)
    }

    class ViewHolder(val binding: ItemRecyclerGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerGalleryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_gallery, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = models[position]
        // showCounter is read at bind time, so after changing it the visible cells must be rebound
        // to switch between numbers and check marks.
        holder.binding.showCounter = showCounter
        holder.binding.executePendingBindings()
        holder.binding.galleryItemContainer.setOnClickListener {
            // The position is looked up on each tap rather than captured at bind, so inserts or
            // removals since the bind still give the right index; NO_POSITION drops the tap.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onItemClicked(pos)
        }
        holder.binding.imgviewPreview.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onPreviewClicked(pos)
        }
    }
}
