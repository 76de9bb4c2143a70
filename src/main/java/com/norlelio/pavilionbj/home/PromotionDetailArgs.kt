/*
 * Carries a promotion id, either given directly or restored from a Bundle through fromBundle.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class PromotionDetailArgs: BaseArgs {
    lateinit var promotionId: String

    constructor(promotionId: String) {
        this.promotionId = promotionId
    }

    constructor(bundle: Bundle) {
        this.fromBundle(bundle)
    }
}
