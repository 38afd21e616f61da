/*
 * Reports whether the device currently has a connected network through ConnectivityManager. On
 * Android M and later it uses the network capabilities API, and on older versions it uses the
 * NetworkInfo API.
 */
package com.client.remindme.HelperClass

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class Checknet {
    fun checkForInternet(context: Context): Boolean {

        // get the connectivity manager service
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns a Network object corresponding to
            // the currently active default data network.
            val network = connectivityManager.activeNetwork ?: return false

            // Representation of the capabilities of an active network.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Only a Wi-Fi or cellular transport counts. An active network that has any other
            // transport alone, such as Ethernet, gives false, and reachability of the internet
            // itself is not checked.
            when {
                networkCapabilities == null -> false
                // Indicates this network uses a Wi-Fi transport
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses a Cellular transport
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Below M, the answer is simply isConnected of the active NetworkInfo, with no
            // transport check; when there is no active network, the result is false.
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                return activeNetwork.isConnected
            }
            false
        }
    }
}
