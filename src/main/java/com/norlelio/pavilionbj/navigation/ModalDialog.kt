/*
 * Shows `root` inside a full-screen dialog, placing it in the child container on first view
 * creation. onStart stretches the window to match its parent in both directions. A system back
 * press goes to popFragment when `root` is a NavFragment; otherwise the dialog handles it as
 * usual.
 */
package com.norlelio.pavilionbj.navigation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentModalDialogBinding
import com.norlelio.pavilionbj.tools.logScreenView

class ModalDialog : DialogFragment() {

    private var default: Dialog? = null
    private var binding: FragmentModalDialogBinding? = null

    var root: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentModalDialogBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        root?.let { fragment ->
            setRootFragment(fragment)
        }
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on the activity context with this fragment's theme, so the
        // full-screen style set in onCreate applies.
        default = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Pressing back when `root` is unset or is not a NavFragment leaves the default
                // behaviour, which cancels the dialog.
                root?.let { fragment ->
                    if (fragment is NavFragment) fragment.popFragment()
                    else super.onBackPressed()
                } ?: super.onBackPressed()
            }
        }
        return default!!
    }

    private fun setRootFragment(fragment: Fragment) {
        // Adds the root only while the child back stack is empty, so view recreation does not push
        // it twice.
        if (childFragmentManager.backStackEntryCount == 0) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fcv_container, fragment, tag)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because it exists only after the dialog has started; at that
        // point it is set to full width and height.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

}
