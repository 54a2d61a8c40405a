/*
 * Reads the capabilities of the active network and labels them: "none" when the connectivity
 * service, the active network or its capabilities are missing, and "unknown" when none of the
 * checked transports matches.
 */
package ru.torbetra.avia.core.logic

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The kind of network the device is on, as the avia API wants it */
object NetworkUtils {

    @JvmStatic
    fun getNetworkClass(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports is
            // labelled "wifi".
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "unknown"
        }
    }
}
