/*
 * Stores the running Application in a companion so its context is reachable statically, and
 * records a seed taken from the creation time.
 */
package com.norlelio.pavilionbj

import android.app.Application
import android.content.Context
import android.util.Log
import java.util.Date
import kotlin.random.Random

class App : Application() {
    init {
        instance = this
        seed = Date().time
    }

    companion object {
        private var instance: App? = null
        private var seed: Long = Random.nextLong()
        /**
         * Throws NullPointerException if read before the Application is constructed.
         */
        val context: Context get() = instance!!.applicationContext
        val seedLong: Long get() = seed
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("Pavilion", "onCreate")
    }
}
