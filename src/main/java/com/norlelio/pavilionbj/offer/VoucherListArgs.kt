/*
 * Holds the offer kind for the voucher list, set directly or restored from a navigation Bundle.
 */
package com.norlelio.pavilionbj.offer

import android.os.Bundle

import com.norlelio.pavilionbj.models.OfferKind
import com.norlelio.pavilionbj.navigation.BaseArgs

class VoucherListArgs : BaseArgs {
    lateinit var kind: OfferKind

    constructor(kind: OfferKind) : super() {
        this.kind = kind
    }

    /**
     * With a null bundle, kind stays unassigned, and reading the lateinit then throws.
     */
    constructor(bundle: Bundle?) {
        bundle?.let { fromBundle(bundle) }
    }
}
