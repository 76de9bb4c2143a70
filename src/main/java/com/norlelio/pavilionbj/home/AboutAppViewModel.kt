/*
 * Holds the about screen's version text: "Version 1.3.3 Build #77".
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.ViewModel

class AboutAppViewModel : ViewModel() {

    val version = String.format("Version %s Build #%s", "1.3.3", 77)
}
