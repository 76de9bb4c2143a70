/*
 * Binds SystemCode rows in a RecyclerView through ListAdapter diffing, with two click modes chosen
 * by whether selectedItems is null. When it is null, a row tap calls the single-item listener.
 * Otherwise, a tap toggles the row in selectedItems, matched by key, and shows or hides its check
 * mark. The multi-item listener then receives the updated list. A selection arrives only through
 * the two-argument submitList, which copies it.
 */
package com.norlelio.pavilionbj.account

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norlelio.pavilionbj.databinding.ItemSystemCodeBinding
import com.norlelio.pavilionbj.models.SystemCode

class SystemCodeRecyclerAdapter :
    ListAdapter<SystemCode, SystemCodeRecyclerAdapter.SystemCodeViewHolder>(SystemCodeDiffCallback()) {
    /**
     * Null means single-select mode; non-null holds the selected rows, compared by key rather than
     * equality.
     */
    var selectedItems: MutableList<SystemCode>? = null
    var setOnItemClickListener: ((SystemCode) -> Unit)? = null
    var setOnItemsClickListener: ((List<SystemCode>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemCodeViewHolder {
        return SystemCodeViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SystemCodeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    // Toggles the selection of s and returns whether it is selected afterwards.
    private fun updateSelectedItems(s: SystemCode): Boolean {
        selectedItems?.also {
            // removeIf reports whether anything matched, so a key already present is removed and a
            // new one is added; with [A], tapping A leaves [] and tapping B gives [A, B].
            if (!it.removeIf { sc ->
                    sc.key == s.key
                })
                it.add(s)

            // The listener gets this same mutable list, not a snapshot.
            setOnItemsClickListener?.invoke(it)
        }
        // Returns false when no selection list exists.
        return (selectedItems?.any { sc ->
            sc.key == s.key
        } ?: false)
    }

    fun submitList(list: List<SystemCode>?, selectedItems: List<SystemCode>?) {
        // Copying keeps toggles from changing the caller's list; a null selection switches the
        // adapter to single-select mode.
        this.selectedItems = selectedItems?.toMutableList()
        submitList(list)
    }

    fun setOnItemClickListener(listener: ((SystemCode) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    fun setOnItemsClickListener(listener: ((List<SystemCode>) -> Unit)? = null) {
        setOnItemsClickListener = listener
    }

    class SystemCodeViewHolder private constructor(private val binding: ItemSystemCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SystemCode, adapter: SystemCodeRecyclerAdapter) {
            binding.systemCode = item
            binding.executePendingBindings()
            // Recomputed on every bind because recycled holders keep the previous row's
            // visibility.
            binding.ivCheck.visibility =
                if (adapter.selectedItems?.any { sc -> sc.key == item.key } == true) VISIBLE else GONE

            binding.clParent.setOnClickListener {
                // also returns the non-null list, so the elvis branch only runs in single-select
                // mode.
                adapter.selectedItems?.also { _ ->
                    binding.ivCheck.visibility =
                        if (adapter.updateSelectedItems(item)) VISIBLE else GONE
                } ?: adapter.setOnItemClickListener?.let { listener -> listener(item) }
            }
        }

        companion object {
            fun from(parent: ViewGroup): SystemCodeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val binding = ItemSystemCodeBinding.inflate(layoutInflater, parent, false)
                return SystemCodeViewHolder(binding)
            }
        }
    }
}
