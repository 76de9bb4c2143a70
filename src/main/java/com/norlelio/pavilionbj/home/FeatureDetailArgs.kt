/*
 * Holds the feature id for the feature detail screen, set either directly or from a Bundle.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

/**
 * BaseArgs of feature detail fragment.
 */
class FeatureDetailArgs : BaseArgs {

    constructor(featureId: String) : super() {
        this.featureId = featureId
    }

    constructor(bundle: Bundle) : super() {
        fromBundle(bundle)
    }

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var featureId: String
}
