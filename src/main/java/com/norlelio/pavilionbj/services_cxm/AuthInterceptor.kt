package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.services.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor : Interceptor {

    var retryCount: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Authorization value already on the request, so each attempt
        // carries the currently stored token.
        val request = chain.request().run {
            newBuilder()
                .header("Authorization", "${SharedPreferences.CXMToken}")
                .build()
        }
        val response = chain.proceed(request)
        // On a 400 response, renew the access token and retry the call, at most 3 times in a row
        if (response.code == 400 && synchronized(this) { retryCount++ < 3 }) {
            response.close()
            // Runs synchronously, so the renewed token is stored before the retry below is built.
            CXMGetAccessTokenAPI.request()
            // The cloned call passes through this interceptor again and picks up the renewed
            // token.
            return chain.call().clone().execute()
        }
        // Each API object keeps one interceptor for the app's life, so a call that gets through
        // starts the count again.
        synchronized(this) { retryCount = 0 }
        return response
    }

}
