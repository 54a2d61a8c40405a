/*
 * Makes interceptors that fail a call at once with NoInternetException while the device has no
 * network connection, instead of letting it wait for a timeout.
 */
package ru.torbetra.network.impl.http.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class InternetCheckInterceptorFactory @Inject constructor(
    private val context: Context,
) {

    fun create(): Interceptor = Interceptor { chain ->
        if (!isConnected()) throw NoInternetException()
        chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return true
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
