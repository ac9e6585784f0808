/*
 * Shows a fixed list of albums as data-bound rows and hands the tapped album to the callback. Each
 * row gets its album and its click listener in onBindViewHolder, and the listener looks the album
 * up again when the tap happens.
 */
package zenrora.gallerylib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import zenrora.gallerylib.R
import zenrora.gallerylib.databinding.RecyclerBottomSheetAlbumItemBinding
import zenrora.gallerylib.model.AlbumModel

/** The album list of the album bottom sheet; a tap reports the album. */
class RecyclerAlbumAdapter(
    private val albums: List<AlbumModel>,
    private val onAlbumClicked: (AlbumModel) -> Unit
) : RecyclerView.Adapter<RecyclerAlbumAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerBottomSheetAlbumItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RecyclerBottomSheetAlbumItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.recycler_bottom_sheet_album_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = albums.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = albums[position]
        // Applies the new model now instead of on the next frame, so a recycled row never shows
        // the album it held before.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, so a row that has moved reports the album
            // now at that place. NO_POSITION, for a row being removed, drops the tap.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onAlbumClicked(albums[pos])
        }
    }
}
