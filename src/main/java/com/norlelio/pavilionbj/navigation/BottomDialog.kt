/*
 * Shows a bottom sheet that hosts `root` in its child container and opens fully expanded at screen
 * height. `root` must be assigned before the view is created, or the sheet stays empty. When
 * `root` is a NavFragment, the back key is sent to its popFragment. The sheet can be cancelled
 * only while that NavFragment's own stack holds one entry.
 */
package com.norlelio.pavilionbj.navigation

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentBottomSheetBinding
import com.norlelio.pavilionbj.tools.logScreenView

class BottomDialog : BottomSheetDialogFragment() {

    private var dialog: BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private var binding: FragmentBottomSheetBinding? = null
    var root: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.extraSpace?.apply {
            // Uses the whole display height from system resources, not the window's, so the spacer
            // is always at least one screen tall.
            minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        root?.let { fragment ->
            setRootFragment(fragment)
            if (fragment is NavFragment) {
                // the sheet can only be dismissed while showing its first screen
                (fragment as? NavFragment)?.onBackStackChangedListener { size ->
                    isCancelable = size == 1
                }
            }
        }
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                return root?.let { fragment ->
                    if (fragment is NavFragment) {
                        // The back key's result is popFragment's return value: true when the stack
                        // handled it, false when it dismissed the sheet. Every other key takes the
                        // default path.
                        if (keyCode == KeyEvent.KEYCODE_BACK) fragment.popFragment() else super.onKeyDown(keyCode, event)
                    } else super.onKeyDown(keyCode, event)
                } ?: super.onKeyDown(keyCode, event)
            }
        }
        dialog!!.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the material library's sheet container; the `!!` below
            // assumes it is present once the dialog shows.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            val height = Resources.getSystem().displayMetrics.heightPixels
            // With peek height equal to the screen and collapsing skipped, dragging down goes
            // straight from expanded to hidden.
            behavior!!.peekHeight = height
            behavior!!.skipCollapsed = true
        }
        return dialog!!
    }

    private fun setRootFragment(fragment: Fragment) {
        // The guard stops a recreated view from stacking the root a second time. The root sits on
        // the back stack as the first entry.
        if (childFragmentManager.backStackEntryCount == 0) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fcv_container, fragment, tag)
                .addToBackStack(null)
                .commit()
        }
    }

}
