/*
 * Shows filter codes in a RecyclerView that works in one of two modes. When a selection list is
 * set, tapping a row toggles that code in the list by id, flips its check mark and passes the
 * whole list to the items listener. When the selection is null, tapping only passes the single
 * code to the item listener. The adapter owns the selection; view holders read it while binding
 * and call back into the adapter on each click.
 */
package com.norlelio.pavilionbj.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemFilterCodeBinding
import com.norlelio.pavilionbj.models.FilterCode

class DirectoryFilterRecyclerAdapter :
    ListAdapter<FilterCode, DirectoryFilterRecyclerAdapter.DirectoryFilterViewHolder>(DirectoryFilterDiffCallback()) {
    /**
     * Null means single-pick mode; non-null means multi-select, with codes matched by id rather
     * than by equality.
     */
    private var selectedItems: MutableList<FilterCode>? = null
    private var setOnItemClickListener: ((FilterCode) -> Unit)? = null
    private var setOnItemsClickListener: ((List<FilterCode>) -> Unit)? = null

    fun getSelectedItems(): MutableList<FilterCode>? {
        return selectedItems
    }

    fun setSelectedItems(selectedItems: MutableList<FilterCode>?) {
        this.selectedItems = selectedItems
    }

    fun getSetOnItemClickListener(): ((FilterCode) -> Unit)? {
        return setOnItemClickListener
    }

    fun setSetOnItemClickListener(setOnItemClickListener: ((FilterCode) -> Unit)?) {
        this.setOnItemClickListener = setOnItemClickListener
    }

    fun getSetOnItemsClickListener(): ((List<FilterCode>) -> Unit)? {
        return setOnItemsClickListener
    }

    fun setSetOnItemsClickListener(setOnItemsClickListener: ((List<FilterCode>) -> Unit)?) {
        this.setOnItemsClickListener = setOnItemsClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryFilterViewHolder {
        return DirectoryFilterViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: DirectoryFilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    // Toggles the item in the selection and returns whether it is selected afterwards
    private fun updateSelectedItems(item: FilterCode): Boolean {
        selectedItems?.let {
            // removeIf returns false when no id matched, so the code is added instead: with
            // selection [id 3], tapping id 3 empties it and tapping id 5 gives [3, 5].
            if (!it.removeIf { sc -> sc.id == item.id }) {
                it.add(item)
            }

            // The listener receives the adapter's own list, so later toggles change what it holds.
            setOnItemsClickListener?.invoke(it)
        }
        // Reads the state after the toggle; gives false when there is no selection list.
        return selectedItems?.any { it.id == item.id } ?: false
    }

    fun submitList(list: List<FilterCode>?, selectedItems: List<FilterCode>?) {
        // Copies the given selection so toggles leave the caller's list untouched; passing null
        // switches to single-pick mode.
        this.selectedItems = selectedItems?.toMutableList()
        super.submitList(list)
    }

    /**
     * Calling it with no argument clears the listener.
     */
    fun setOnItemClickListener(listener: ((FilterCode) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    fun setOnItemsClickListener(listener: ((List<FilterCode>) -> Unit)? = null) {
        setOnItemsClickListener = listener
    }

    class DirectoryFilterViewHolder private constructor(private val binding: ItemFilterCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterCode, adapter: DirectoryFilterRecyclerAdapter) {
            binding.filterCode = item
            binding.executePendingBindings()

            // Set on every bind because a recycled view keeps the check mark of the row it showed
            // before.
            binding.ivCheck.visibility =
                if (adapter.getSelectedItems()?.any { it.id == item.id } == true) View.VISIBLE else View.GONE
            binding.clParent.setOnClickListener {
                // The mode is checked at click time, so a selection set after binding still
                // applies to rows already on screen.
                if (adapter.getSelectedItems() != null) {
                    binding.ivCheck.visibility =
                        if (adapter.updateSelectedItems(item)) View.VISIBLE else View.GONE
                } else {
                    adapter.getSetOnItemClickListener()?.invoke(item)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): DirectoryFilterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Not attached to the parent here, since RecyclerView adds the row view itself.
                val binding = ItemFilterCodeBinding.inflate(
                    layoutInflater, parent, false
                )

                return DirectoryFilterViewHolder(binding)
            }
        }
    }
}
