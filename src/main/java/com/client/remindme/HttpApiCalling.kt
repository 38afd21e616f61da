/*
 * Sends a map as a URL-encoded form in a blocking POST and returns the answer's text, so it cannot
 * run on Android's main thread.
 */
package com.client.remindme

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class HttpApiCalling {

    /**
     * Posts the map as a form to the URL and returns the body of the answer.
     */
    fun apicall(map: Map<String, String>, url: URL): String {
        // Keys and values are encoded in UTF-8 and joined with "&", so {a: "x y", b: "1"} becomes
        // a=x+y&b=1.
        val form = map.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray(Charsets.UTF_8)) }
            // inputStream throws for error status codes, so only a successful body is returned.
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
