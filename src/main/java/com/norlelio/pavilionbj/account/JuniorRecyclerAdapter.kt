/*
 * Shows a list of SupplementaryMember rows in a RecyclerView, with list updates diffed through
 * JuniorDiffCallback. The adapter creates a JuniorViewHolder for each row and hands it both the
 * item and itself. The holder greys out invalid members and appends " (Expired)" to their name. It
 * loads a boy or girl icon with Glide and forwards card taps to the adapter's listener. The
 * listener is read when a tap happens, so it can be set or replaced after rows are bound.
 */
package com.norlelio.pavilionbj.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.ItemPavilionJuniorBinding
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.tools.getColor
import com.norlelio.pavilionbj.tools.getColorStateList

class JuniorRecyclerAdapter :
    ListAdapter< SupplementaryMember, JuniorRecyclerAdapter.JuniorViewHolder>(JuniorDiffCallback()) {

    /**
     * A null listener means taps are ignored.
     */
    var setOnItemClickListener: ((SupplementaryMember) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JuniorViewHolder {
        return JuniorViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: JuniorViewHolder, position: Int) {
        val junior = getItem(position)
        holder.bind(junior, this)
    }

    /**
     * Does the same as assigning the property; calling it with no argument clears the listener.
     */
    fun setOnItemClickListener(listener: ((junior: SupplementaryMember) -> Unit)? = null) {
        setOnItemClickListener = listener
    }


    class JuniorViewHolder private constructor(private val binding: ItemPavilionJuniorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the inflated layout, so a valid row can restore the
         * original name colours after the holder showed an invalid row.
         */
        private val defaultNameColors = binding.tvJuniorName.textColors

        fun bind(junior: SupplementaryMember, adapter: JuniorRecyclerAdapter) {
            binding.junior = junior
            // Applies the bound values now, before the manual colour and text changes below, so a
            // later binding pass does not overwrite them.
            binding.executePendingBindings()
            // A disabled card does not deliver taps, so expired juniors never reach the click
            // listener.
            binding.cvParent.isEnabled = junior.isValid
            // Holders are recycled, so each branch sets the tint and text colours every time rather
            // than relying on the inflated defaults.
            if (!junior.isValid) {
                binding.ivGender.imageTintList = getColorStateList(R.color.colorDisabled)
                binding.tvJuniorName.setTextColor(getColor(R.color.colorDisabled))
                binding.tvCardNo.setTextColor(getColor(R.color.colorDisabled))
                binding.tvJuniorName.append(" (Expired)")
            } else {
                binding.ivGender.imageTintList = getColorStateList(R.color.colorPrimary)
                binding.ivGender.clearColorFilter()
                binding.tvJuniorName.setTextColor(defaultNameColors)
                binding.tvCardNo.setTextColor(getColor(R.color.colorPrimary))
            }
            Glide.with(binding.ivGender)
                .load(if (junior.isMale) R.drawable.ic_pavilion_boy else R.drawable.ic_pavilion_girl)
                .into(binding.ivGender)
            binding.cvParent.setOnClickListener {
                // Reads the listener through the adapter at tap time rather than capturing it at
                // bind time.
                adapter.setOnItemClickListener?.invoke(junior)
            }
        }

        companion object {
            fun from(parent: ViewGroup): JuniorViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the view itself.
                val binding = ItemPavilionJuniorBinding.inflate(layoutInflater, parent, false)
                return JuniorViewHolder(binding)
            }
        }
    }
}
