/*
 * Defines two offer categories as a closed set of constants.
 */
package com.norlelio.pavilionbj.models

enum class OfferKind {
    MALL_OFFER,
    MEMBER_EXCLUSIVE
}
