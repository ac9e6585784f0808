/*
 * Lists hashtag chips for the billboard screen and binds each one, through data binding, together
 * with the shared BillBoardViewModel. Each HashTagData uses its hashTag as its identity and
 * isSelected as its content for diffing. A tap on a chip flips its selection in place, reports the
 * item to the view model, then redraws that row.
 */
package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemBillboardTagBinding
import com.cyvedor.app.viewModel.BillBoardViewModel

class BillBoardTagAdapter constructor(val billBoardViewModel : BillBoardViewModel) : DefaultDiffAdapter<BillBoardTagAdapter.BillBoardTagViewHolder,BillBoardTagAdapter.HashTagData>() {


    override fun onBindViewHolder(holder: BillBoardTagViewHolder, position: Int) {
        holder.bind(getItems()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillBoardTagViewHolder {
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_billboard_tag,
                parent, false
        ) as ItemBillboardTagBinding
        return BillBoardTagViewHolder(binding)
    }

    /**
     * Two entries with the same hashTag count as the same item, and only a change of isSelected
     * counts as a content change, so flipping one tag rebinds just that row.
     */
    data class HashTagData(val hashTag:String, var isSelected:Boolean = false):DiffItem{
        override fun isSame(newItem: Any?): Boolean = (newItem as HashTagData).hashTag == hashTag
        override fun id(): String =hashTag
        override fun isSameContent(newItem: Any?): Boolean = (newItem as HashTagData).isSelected == isSelected
    }

    inner class BillBoardTagViewHolder(private val binding:ItemBillboardTagBinding ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item:HashTagData) {
            binding.tag=item
            binding.data=billBoardViewModel
            binding.executePendingBindings()
        }
        init {
            binding.cardview.setOnClickListener {
                // Ignores taps while the holder has no adapter position, which RecyclerView
                // reports for a row that is being removed.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItems()[bindingAdapterPosition] as HashTagData
                item.isSelected=!item.isSelected
                billBoardViewModel.onBillBoardHashtagClicked(item)
                // The item was changed in place, so the row must be rebound for its view to show
                // the new selection.
                notifyItemChanged(bindingAdapterPosition)

            }
        }

    }

}
