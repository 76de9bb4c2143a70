/*
 * Carries a card number as navigation arguments. It is set directly or read through fromBundle
 * when a Bundle is given.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle

import com.norlelio.pavilionbj.navigation.BaseArgs

class JuniorDetailsArgs : BaseArgs {
    var cardNo: String? = null

    constructor(cardNo: String){
        this.cardNo = cardNo
    }

    constructor(bundle : Bundle?)  : super(){
        if(bundle != null){
            fromBundle(bundle)
        }
    }
}
