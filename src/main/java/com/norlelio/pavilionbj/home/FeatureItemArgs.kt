/*
 * Holds the feature id and item title passed to FeatureItemFragment, built either from the two
 * values or restored from a Bundle.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class FeatureItemArgs: BaseArgs {
    lateinit var featureId: String
    lateinit var featureItemTitle: String

    constructor(featureId: String, featureItemTitle: String) {
        this.featureId = featureId
        this.featureItemTitle = featureItemTitle
    }

    constructor(bundle: Bundle) {
        fromBundle(bundle)
    }
}
