/*
 * Builds and caches one Retrofit instance for the server address held in a system property, so
 * changing BASE_URL redirects every later request.
 */
package com.client.remindme.api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {
    /**
     * The server's address, read from the system property "remindme.server" (set with
     * -Dremindme.server=http://127.0.0.1:PORT/ or by assigning this), else the app's own server.
     */
    var BASE_URL: String
        get() = System.getProperty("remindme.server", "http://203.0.113.10/allapps/api/stickynotes/")
        set(value) {
            System.setProperty("remindme.server", value)
        }

    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null

    /**
     * A client for the current address; answers come back on the main thread, where the callers toast.
     */
    fun getClient(): Retrofit {
        val url = BASE_URL
        // The cache is rebuilt whenever the address has changed since the last build. Instances
        // handed out earlier keep the old address.
        if (retrofit == null || retrofitUrl != url) {
            val mainHandler = Handler(Looper.getMainLooper())
            // Retrofit requires the base URL to end in "/", otherwise building fails.
            retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor { mainHandler.post(it) }
                    .build()
            retrofitUrl = url
        }
        return retrofit!!
    }
}
