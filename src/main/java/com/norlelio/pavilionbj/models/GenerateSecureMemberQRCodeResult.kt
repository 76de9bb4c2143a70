/*
 * Pairs a success flag with an optional QR code payload; nothing here ties a null result to
 * success.
 */
package com.norlelio.pavilionbj.models

data class GenerateSecureMemberQRCodeResult(var result: GenerateSecureMemberQRCodeInfo?, var success: Boolean)
