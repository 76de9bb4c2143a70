/*
 * A stack container that shows `root` first and then replaces fragments in one child container,
 * recording each step on the child back stack. Callers push and pop through pushFragment and
 * popFragment. Each change in the stack's size is reported to the listener set by
 * onBackStackChangedListener. When only the root is left, popping dismisses the enclosing dialog.
 * pushWhenReady defers a push until the next onViewCreated.
 */
package com.norlelio.pavilionbj.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentNavBinding
import com.norlelio.pavilionbj.tools.hideKeyboard
import com.norlelio.pavilionbj.tools.isResumed
import java.util.concurrent.atomic.AtomicBoolean

class NavFragment : Fragment() {

    private var binding: FragmentNavBinding? = null

    var root: Fragment? = null
    private var listener: ((Int) -> Unit)? = null
    private var onViewCreatedListener: (() -> Unit)? = null
    /**
     * Set by pushWhenReady and cleared by the first callback that pushes, so one pending push runs
     * at most once.
     */
    private val isPushReady = AtomicBoolean(false)

    var isBackEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener {
            // Passes the new entry count after each change, with the root counting as 1.
            listener?.invoke(childFragmentManager.backStackEntryCount)
        }
        // The instance is retained across configuration changes, so root, listeners and flags keep
        // their values.
        retainInstance = true
    }

    fun onBackStackChangedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun onViewCreatedListener(listener: () -> Unit) {
        this.onViewCreatedListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        root?.let { fragment ->
            setRootFragment(fragment)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedListener?.invoke()
    }

    private fun setRootFragment(fragment: Fragment) {
        // The root is placed only into an empty stack; with the root alone, the count is 1.
        if (childFragmentManager.backStackEntryCount == 0) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                .replace(R.id.fcv_container, fragment, fragment.tag)
                .addToBackStack(null)
                .commit()
        }
    }

    fun pushFragment(fragment: Fragment, tag: String? = null, removeCurrent: Boolean = false) {
        hideKeyboard()
        if (removeCurrent) {
            // The pop is queued before the replace, so the new fragment takes the current one's
            // place instead of stacking above it.
            childFragmentManager.popBackStack()
        }
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.fragment_open_enter,
                R.anim.fragment_open_exit,
                R.anim.fragment_close_enter,
                R.anim.fragment_close_exit
            )
            // Uses the fragment's own tag, which is null for a fragment not yet added. The `tag`
            // parameter only names the back stack entry that popFragment(tag) can target.
            replace(R.id.fcv_container, fragment, fragment.tag)
            addToBackStack(tag)
            commit()
        }
    }

    fun popFragment(tag: String? = null): Boolean {
        hideKeyboard()
        // Returns false when not resumed. A top child that is a NavFragmentDelegate can veto by
        // returning false from shouldBackPress, and the press then counts as handled. Stack [root,
        // A] pops A and returns true. Stack [root] dismisses the dialog and returns false.
        return lifecycle.isResumed() && run {
            (childFragmentManager.fragments.lastOrNull() as? NavFragmentDelegate)?.let { fragment ->
                if (!fragment.shouldBackPress()) return@run true
            }
            if (childFragmentManager.backStackEntryCount > 1) {
                if (isBackEnabled) {
                    // POP_BACK_STACK_INCLUSIVE removes the named entry and every entry above it.
                    if (tag != null) childFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    else childFragmentManager.popBackStack()
                }
                // True even when isBackEnabled is false, so the press is consumed without popping.
                true
            } else {
                this.parentDialog?.dismiss()
                false
            }
        }
    }

    fun pushWhenReady(fragment: Fragment) {
        isPushReady.set(true)
        // Replaces any earlier ready listener. If the view already exists, the push waits for the
        // next onViewCreated.
        onViewCreatedListener {
            if (isPushReady.compareAndSet(true, false)) pushFragment(fragment)
        }
    }

}
