package com.norlelio.pavilionbj.services_srm

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Part of SRM interfaces
 */
internal class AuthInterceptor : Interceptor {
    var retryCount = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //Modify request in origin chain and send.
        val request = chain.request().newBuilder()

        // Throws if no vendor token is stored yet.
        request.header("Authorization", SRMManager.vendorToken_!!)
        request.header("Asc.AppName", "PavilionBJ")

        val response = chain.proceed(request.build())

        // Retry in 401.
        //  this intercepts/aware of whenever there is a 401 error code, it will try to fetch vendor token for three times
        if (response.code == 401 && synchronized(this) { retryCount++ < 3 }) {
            response.close()
            SRMGetVendorTokenAPI.request()
            // Cloning re-runs the call through this interceptor, so the refreshed token is
            // attached to the retried request.
            return chain.call().clone().execute()
        }

        synchronized(this) { retryCount = 0 }
        return response
    }
}
