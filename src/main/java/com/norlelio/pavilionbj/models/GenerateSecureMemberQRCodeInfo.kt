/*
 * Holds a nullable QR code string, carried as the payload of GenerateSecureMemberQRCodeResult.
 */
package com.norlelio.pavilionbj.models

data class GenerateSecureMemberQRCodeInfo(var qrCode: String?)
