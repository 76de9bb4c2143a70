/*
 * Holds an uploaded image's file name, which is mutable and non-null.
 */
package com.norlelio.pavilionbj.models

data class ImageUploadInfo(var fileName: String)
