/*
 * Uploads image bytes as a multipart POST and hands the server-assigned file name back through a
 * callback, together with an Outcome. request wraps the bytes in one form part and enqueues the
 * call on SRMManager's Retrofit instance. The callback gets a null name whenever the upload does
 * not succeed.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.ImageUploadResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

object SRMUploadImageAPI {

    private val apiName = this.javaClass.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    interface Interface {
        @Multipart
        @POST("File/UploadImageFile")
        fun api(@Part receipt: MultipartBody.Part): Call<ImageUploadResult>
    }

    fun request(file: ByteArray, outcome: (fileName: String?, outcome: Outcome) -> Unit) {
        // Name of the method that called request
        val methodName = Thread.currentThread().stackTrace[2].methodName

        // The part is always named upload with file name upload.jpeg and a wildcard image media
        // type, whatever format the bytes actually hold.
        val filePath = MultipartBody.Part.createFormData(
            "upload",
            "upload.jpeg",
            file.toRequestBody("image/*".toMediaType())
        )

        val call = manager.api(filePath)
        call.enqueue(object : Callback<ImageUploadResult?> {
            override fun onFailure(call: Call<ImageUploadResult?>, t: Throwable) {
                logError(t, "onFailure")
                outcome(null, Outcome.Failure())
            }

            override fun onResponse(call: Call<ImageUploadResult?>, response: Response<ImageUploadResult?>) {
                // Success needs both a 2xx status and success == true in the parsed body. A 2xx
                // reply with false or no body falls to the error branch. fileName itself can still
                // be null here.
                if (response.isSuccessful && response.body()?.success == true) {
                    val fileName = response.body()?.result?.fileName
                    outcome(fileName, Outcome.Success())
                } else {
                    // params is null, so only the response, API name and caller's method name go
                    // to error parsing.
                    outcome(null, SRMManager.parseSRMError(
                        response = response,
                        apiName = apiName,
                        params = null,
                        methodName = methodName,
                    ))
                }
            }
        })
    }
}
