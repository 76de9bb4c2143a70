/*
 * Helpers that place fragments into the activity, find the nearest enclosing NavFragment or
 * dialog, and open a fragment inside a new dialog. getDialog builds a chain: the dialog holds a
 * NavFragment, and that NavFragment holds the fragment. launchDialog then shows it on the
 * activity's fragment manager. Tab changes are posted through DataRepository.tabSwitch.
 */
package com.norlelio.pavilionbj.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.services.DataRepository

/**
 * Returns the commit identifier from FragmentTransaction.commit.
 */
fun AppCompatActivity.openFragment(fragment: Fragment): Int {
    return supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commit()
}

val Fragment.findController: NavFragment?
    get() = parentFragment?.let { parent ->
        if (parent is NavFragment) {
            parent
        } else {
            parent.findController
        }
    }

// Static form of the property above; its own JVM name keeps it apart from the getter.
@JvmName("getFindControllerOf")
fun getFindController(fragment: Fragment): NavFragment? = fragment.findController

/**
 * True when any ancestor, not only the direct parent, is a DialogFragment.
 */
fun Fragment.isInDialog(): Boolean = parentFragment?.let { parent ->
    if (parent is DialogFragment) true
    else parent.isInDialog()
} ?: false


/**
 * Checks the direct parent only, so it is true exactly for a fragment hosted as a NavFragment's
 * child.
 */
fun Fragment.isRoot(): Boolean = parentFragment is NavFragment

val Fragment.parentDialog: DialogFragment?
    get() = runCatching {
    if (isInDialog()) parentFragment as DialogFragment else null
        }.getOrNull()

var DialogFragment.root: Fragment?
    get() = when(this is ModalDialog) {
        true -> (this as ModalDialog).root
        false -> {
            when(this is BottomDialog) {
                true -> (this as BottomDialog).root
                false -> null
            }
        }
    }
    set(value) {
        when(this is ModalDialog) {
            true -> (this as ModalDialog).root = value
            false -> {
                when(this is BottomDialog) {
                    true -> (this as BottomDialog).root = value
                    false -> { }
                }
            }
        }
    }

fun Fragment.getDialog(isModal: Boolean = false): DialogFragment {
    // For example, calling it on a fragment F gives BottomDialog → NavFragment(root = F) when
    // isModal is false.
    val navFragment = NavFragment().apply {
        root = this@getDialog
    }
    return (if (isModal) ModalDialog() else BottomDialog()).apply {
        root = navFragment
    }
}

fun Fragment.launchDialog(dialog: DialogFragment): Boolean {
    // Shows the dialog only if it is not already added and the fragment has an activity; the
    // result is !isAdded read after that attempt.
    if (!dialog.isAdded) {
        activity?.let { activity ->
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }
    return !dialog.isAdded
}

// Static form of the extension above; its own JVM name keeps the two apart.
@JvmName("launchDialogOf")
fun launchDialog(fragment: Fragment, dialog: DialogFragment): Boolean = fragment.launchDialog(dialog)

fun switchTab(tab: TabSwitch) {
    DataRepository.tabSwitch.value = tab
}

fun launchFragment(fragment: Fragment) {
    // Passes the fragment as the last TabSwitch argument, with null and false for the rest.
    switchTab(TabSwitch(null, false, null, fragment))
}
