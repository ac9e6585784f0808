/*
 * Shows a mixed list of title rows and shop-card rows in a RecyclerView using data binding.
 * getItemViewType turns each item's ShopCardEnum into a view type number, onCreateViewHolder
 * inflates the matching layout and holder for that number, and onBindViewHolder hands the item to
 * that holder's bind. Shop-card rows also get the ProductViewModel passed to the constructor.
 */
package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemCardshopBinding
import com.cyvedor.app.databinding.ItemLablelBinding
import com.cyvedor.app.model.remote.domain.CardShopStruct
import com.cyvedor.app.viewModel.ProductViewModel
import java.text.DecimalFormat

class ShopCardAdapter(val productViewModel: ProductViewModel) :
    DefaultDiffAdapter<ShopCardAdapter.BaseViewHolder, ShopCardAdapter.ShopCardTemplateStruct>() {

    companion object {
        enum class ShopCardEnum {
            SHOP_CARD,
            TITLE
        }
    }

    /**
     * These numbers must match those from getItemViewType: 0 inflates item_lablel for a title and
     * 1 inflates item_cardshop for a shop card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val binding: ItemLablelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_lablel,
                    parent,
                    false
                )
                LabelViewHolder(binding)
            }
            1 -> {
                val binding: ItemCardshopBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_cardshop,
                    parent,
                    false
                )
                ShopCardViewHolder(binding)
            }
            else -> return super.createViewHolder(parent, viewType) as BaseViewHolder
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder casts the item to the subclass it expects, so an item's type and its view
        // type must agree.
        holder.bind(items[position] as ShopCardTemplateStruct)
    }

    override fun getItemViewType(position: Int): Int {
        return when (((items[position]) as ShopCardTemplateStruct).type) {
            ShopCardEnum.TITLE -> {
                0
            }
            ShopCardEnum.SHOP_CARD -> {
                1
            }
        }
    }

    /**
     * Base for every row item; the type fixed at construction decides which holder binds it.
     */
    abstract class ShopCardTemplateStruct(val type: ShopCardEnum) : DiffItem

    data class LabelStruct(val marketName: String, val shipping: String) : ShopCardTemplateStruct(ShopCardEnum.TITLE) {
        /**
         * Groups the shipping digits, e.g. "1500000" gives "1,500,000" in a locale using commas,
         * then appends a fixed currency word; shipping must parse as an Int or toInt throws.
         */
        val shippingCommaSeparated: String
            get() {
                val formatter = DecimalFormat("#,###,###")
                return formatter.format(shipping.toInt()) + " تومان"
            }

        /**
         * The market name is the identity, so labels sharing a name are the same row, and only a
         * change in shipping counts as new content.
         */
        override fun id(): String {
            return marketName
        }

        override fun isSame(newItem: Any?): Boolean {
            // The other item must also be a LabelStruct, or the cast throws.
            return (newItem as LabelStruct).marketName == marketName
        }

        override fun isSameContent(newItem: Any?): Boolean {
            return (newItem as LabelStruct).shipping == shipping
        }


    }

    inner abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(shopCardTemplateStruct : ShopCardTemplateStruct)
    }

    inner class LabelViewHolder(private val binding: ItemLablelBinding) :  BaseViewHolder(binding) {
        override fun bind(shopCardTemplateStruct : ShopCardTemplateStruct) {
            binding.item = shopCardTemplateStruct as LabelStruct
            binding.executePendingBindings()
        }
    }

    inner class ShopCardViewHolder(private val binding: ItemCardshopBinding) :  BaseViewHolder(binding) {
        override fun bind(shopCardTemplateStruct : ShopCardTemplateStruct) {
            binding.shopCard = shopCardTemplateStruct as CardShopStruct
            binding.data = productViewModel
            // Applies the bindings now rather than on the next frame, so a recycled row doesn't
            // show the previous item.
            binding.executePendingBindings()
        }
    }
}
