/*
 * Shows promotions and vouchers as one mixed RecyclerView list. addList wraps each model in a
 * DataUniversalSearchItem subtype and submits the combined list, which ListAdapter diffs with
 * UniversalSearchDiffCallback. getItemViewType maps each subtype to a view type constant,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item to the
 * subtype that holder expects. Holders read the click callbacks from the adapter when a click
 * happens, so callbacks assigned after binding still apply.
 */
package com.norlelio.pavilionbj.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.ItemMallOfferBinding
import com.norlelio.pavilionbj.databinding.ItemVoucherBinding
import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.tools.getColor
import com.norlelio.pavilionbj.tools.getStringSafely
import com.norlelio.pavilionbj.tools.margin

/**
 * Both constants must match between getItemViewType and onCreateViewHolder, or creation throws.
 */
private const val ITEM_PROMOTION = 1
private const val ITEM_VOUCHER = 2

class VoucherSearchAdapter :
    ListAdapter<DataUniversalSearchItem, RecyclerView.ViewHolder>(UniversalSearchDiffCallback()) {

    var onPromotionItemClick: ((promotion: Promotion) -> Unit)? = null
    var onVoucherItemClick: ((voucher: Voucher) -> Unit)? = null
    /**
     * Stored by addList just before the list is submitted.
     */
    var showCount: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_PROMOTION -> PromotionViewHolder.from(parent)
            ITEM_VOUCHER -> VoucherViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so the item type has only these two subtypes.
        return when (getItem(position)) {
            is DataUniversalSearchItem.PromotionItem -> ITEM_PROMOTION
            is DataUniversalSearchItem.VoucherItem -> ITEM_VOUCHER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PromotionViewHolder -> {
                getItem(position).let {
                    // The cast holds because this holder's type was chosen from the view type of
                    // the item at the same position.
                    holder.bind(it as DataUniversalSearchItem.PromotionItem, this)
                }
            }
            is VoucherViewHolder -> {
                getItem(position).let {
                    holder.bind(it as DataUniversalSearchItem.VoucherItem, this)
                }
            }
        }
    }

    //use this when want to submit different data types into one list
    fun addList(promotions: List<Promotion>, vouchers: List<Voucher>, showCount: Boolean) {
        // Promotions come first, then vouchers, each kept in input order; for example, 2
        // promotions and 1 voucher give promotions at positions 0 and 1 and the voucher at 2.
        val universalSearchItem: MutableList<DataUniversalSearchItem> = mutableListOf()
        if (promotions.isNotEmpty()) {
            promotions.forEach {
                universalSearchItem.add(DataUniversalSearchItem.PromotionItem(it))
            }
        }
        if (vouchers.isNotEmpty()) {
            vouchers.forEach {
                universalSearchItem.add(DataUniversalSearchItem.VoucherItem(it))
            }
        }
        this.showCount = showCount
        // Replaces the whole previous list; ListAdapter diffs the old and new lists and updates
        // only the rows that changed.
        submitList(universalSearchItem)
    }

    class PromotionViewHolder private constructor(private val binding: ItemMallOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataUniversalSearchItem.PromotionItem, adapter: VoucherSearchAdapter) {
            binding.promotion = item.promotion
            // Applies the binding right away, so the views show this item before the margin change
            // and the click listener are set.
            binding.executePendingBindings()

            //set for details margins differently
            binding.llDetails.margin(top = 10f)

            // Setting the listener on every bind replaces the one from a recycled holder's earlier
            // item.
            binding.cvParent.setOnClickListener {
                // Nothing happens if no callback has been assigned.
                adapter.onPromotionItemClick?.invoke(item.promotion)
            }
        }

        companion object {
            fun from(parent: ViewGroup): PromotionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemMallOfferBinding.inflate(layoutInflater, parent, false)
                return PromotionViewHolder(binding)
            }
        }
    }

    class VoucherViewHolder private constructor(private val binding: ItemVoucherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataUniversalSearchItem.VoucherItem, adapter: VoucherSearchAdapter) {
            binding.voucher = item.voucher
            binding.executePendingBindings()

            // Any other kind leaves the label's text and background as they were.
            when (item.voucher.kind) {
                VoucherKind.REWARD -> {
                    binding.tvLabel.text = getStringSafely(R.string.voucher)
                    binding.clLabel.setBackgroundColor(getColor(R.color.colorPrimary))
                }
                VoucherKind.DEAL -> {
                    binding.tvLabel.text = getStringSafely(R.string.deals)
                    binding.clLabel.setBackgroundColor(getColor(R.color.colorSecondary))
                }
                else -> {
                }
            }

            // Like the promotion holder, this reads the callback from the adapter on each click.
            binding.cvParent.setOnClickListener {
                adapter.onVoucherItemClick?.invoke(item.voucher)
            }
        }

        companion object {
            fun from(parent: ViewGroup): VoucherViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemVoucherBinding.inflate(layoutInflater, parent, false)
                return VoucherViewHolder(binding)
            }
        }
    }
}
