package ru.torbetra.foundation.solution.network.interceptor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import ru.torbetra.foundation.solution.network.exception.NoInternetException

/** Fails a request at once with [NoInternetException] when the device has no network */
class InternetCheckInterceptor @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }
}

/** Puts [interceptor] before every interceptor added so far */
fun OkHttpClient.Builder.addFirstInterceptor(interceptor: Interceptor): OkHttpClient.Builder = apply {
    interceptors().add(0, interceptor)
}
