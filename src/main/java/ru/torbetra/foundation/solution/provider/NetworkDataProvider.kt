/*
 * Answers whether the active network reports internet capability. The capability is read again on
 * each access and never cached.
 */
package ru.torbetra.foundation.solution.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device is online now */
interface NetworkDataProvider {
    val isConnected: Boolean
}

class NetworkDataProviderImpl(private val context: Context) : NetworkDataProvider {

    override val isConnected: Boolean
        get() {
            // A missing connectivity service, no active network, or no capabilities for that
            // network all count as offline.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            // The capability means only that the network claims internet access. It does not prove
            // that traffic actually gets through.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
