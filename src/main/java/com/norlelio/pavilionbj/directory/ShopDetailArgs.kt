/*
 * Carries the id of the shop to show, set directly or restored from a Bundle through
 * BaseArgs.fromBundle.
 */
package com.norlelio.pavilionbj.directory

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class ShopDetailArgs: BaseArgs {
    lateinit var shopId: String

    constructor(shopId: String): super(){
        this.shopId = shopId
    }

    constructor(bundle: Bundle): super(){
        this.fromBundle(bundle)
    }


}
