/*
 * A button view that inflates its own layout and forwards clicks and the enabled state to the
 * inner ConstraintLayout, so callers can treat the whole view as one button. Enabling or disabling
 * changes the label colour, and isLoading swaps the label for a spinner.
 */
package com.norlelio.pavilionbj.tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norlelio.pavilionbj.R

class LoadingDoneButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

	private val defaultColor = context.getColor(R.color.colorAccent)
	private val red = context.getColor(R.color.editTextErrorBorder)
	private val clParent: ConstraintLayout
	private val tvDone: TextView
	private val pbProgress: ProgressBar

	// - Behaviours -----------------------------------------------------------------------
	override fun setOnClickListener(l: OnClickListener?) {
		clParent.setOnClickListener(l)
	}

	override fun setEnabled(enabled: Boolean) {
		clParent.isEnabled = enabled
		// A disabled button shows its label in the error colour rather than being greyed out.
		tvDone.setTextColor(if (enabled) defaultColor else red)
	}

	override fun isEnabled() = clParent.isEnabled

	var isLoading = false
		set(value) {
			// Loading blocks clicks through isClickable and leaves isEnabled untouched, so the
			// loading and disabled states can be set independently.
			clParent.isClickable = !value
			tvDone.visibility = if (value) View.GONE else View.VISIBLE
			pbProgress.visibility = if (value) View.VISIBLE else View.GONE
			field = value
		}

	init {
		LayoutInflater.from(context).inflate(R.layout.view_loading_done_button, this, true)
		clParent = findViewById(R.id.cl_parent)
		tvDone = findViewById(R.id.tv_done)
		pbProgress = findViewById(R.id.pb_progress)
		tvDone.setTextColor(defaultColor)
	}

}
