/*
 * Shows a receipt's image paths in a RecyclerView, one ImageViewHolder per string. Each holder
 * sets the path on its binding and has Glide load the authURL of that path into its image view.
 * List updates go through ImageDiffCallback.
 */
package com.norlelio.pavilionbj.account

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norlelio.pavilionbj.databinding.ItemReceiptDetailImageBinding
import com.norlelio.pavilionbj.tools.authURL

class ReceiptDetailImageRecyclerAdapter: ListAdapter<String, ReceiptDetailImageRecyclerAdapter.ImageViewHolder>(ImageDiffCallback()) {

    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

    class ImageViewHolder private constructor (private val binding: ItemReceiptDetailImageBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, adapter: ReceiptDetailImageRecyclerAdapter) {
            binding.image = item
            // Applies the new image binding now rather than on the next frame, so a recycled row
            // doesn't show the old item.
            binding.executePendingBindings()
            // Glide.with(view) ties the request to the view, and into replaces any load still
            // pending for a recycled view.
            Glide.with(binding.ivReceipt).load(authURL(item)).into(binding.ivReceipt)
        }

        companion object {
            fun from(parent: ViewGroup): ImageViewHolder {
                val binding = ItemReceiptDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ImageViewHolder(binding)
            }
        }
    }
}
