/*
 * Pairs a success flag with nullable upload info; both fields are mutable.
 */
package com.norlelio.pavilionbj.models

data class ImageUploadResult(var result: ImageUploadInfo?, var success: Boolean)
