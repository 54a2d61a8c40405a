/*
 * Reports network connectivity as an Rx Single, read from the system ConnectivityManager on each
 * subscription.
 */
package ru.torbetra.web.utils.connection

import android.net.ConnectivityManager

import rx.Single

internal class SystemConnectionManager(private val manager: ConnectivityManager) : ConnectionManager {

    override fun hasConnection(): Single<Boolean> = Single.fromCallable {
        // No active network yields false, not an error.
        manager.activeNetworkInfo?.isConnected ?: false
    }
}
