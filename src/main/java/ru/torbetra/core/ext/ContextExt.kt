/*
 * Context helpers that check internet reachability and open the dialer; each Java caller gets a
 * plain-function form.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

/** True when the active network reaches the internet. */
fun Context.isInternetAvailable(): Boolean {
    // Returns false rather than throwing when there is no connectivity service or no active
    // network, whose capabilities come back null.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

@JvmName("isInternetAvailableIn")
fun isInternetAvailable(context: Context): Boolean = context.isInternetAvailable()

/** Opens the dialer with [phone] filled in. */
fun Context.callToPhoneNumber(phone: String) {
    // FLAG_ACTIVITY_NEW_TASK lets this run from an application context; the number is normalized
    // by getWellFormedPhone before it goes into the tel: URI.
    startActivity(
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.getWellFormedPhone()}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
