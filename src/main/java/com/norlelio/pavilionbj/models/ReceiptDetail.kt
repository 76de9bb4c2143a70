/*
 * Carries the detail fields that Receipt reads from its first entry.
 */
package com.norlelio.pavilionbj.models

data class ReceiptDetail(var rejectedReason: String?,
                         var imageUrls: List<String>?,
                         var location: String?,
                         var paymentMode: String?)
