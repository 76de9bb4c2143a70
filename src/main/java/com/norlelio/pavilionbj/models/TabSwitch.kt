/*
 * Bundles an optional tab, reset flag, arguments and target fragment, all defaulted.
 */
package com.norlelio.pavilionbj.models

import android.os.Bundle
import androidx.fragment.app.Fragment

data class TabSwitch(
	val tab: TABS? = null,
    val reset: Boolean = false,
    val tabArgs: Bundle? = null,
    val target: Fragment? = null
)
