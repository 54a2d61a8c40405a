/*
 * Reads the Google Play install referrer and delivers it through a callback. provide opens a
 * connection to the referrer service. On an OK setup result, it reads the referrer string, reports
 * it with the GOOGLE source, then ends the connection. Any other result code, or a service
 * disconnect, is ignored, and onSuccess is not called.
 */
package ru.torbetra.google_services

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import javax.inject.Inject
import ru.torbetra.app_stores_services_api.domain.InstallReferrerInfo
import ru.torbetra.app_stores_services_api.domain.InstallReferrerSource
import ru.torbetra.app_stores_services_api.provider.InstallReferrerInfoProvider

class GoogleInstallReferrerInfoProviderImpl @Inject constructor(
    private val appContext: Context,
) : InstallReferrerInfoProvider {

    /**
     * Built lazily on first use and reused by every later provide call.
     */
    private val client: InstallReferrerClient by lazy {
        InstallReferrerClient.newBuilder(appContext).build()
    }

    override fun provide(onSuccess: (InstallReferrerInfo) -> Unit) {
        client.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // Only OK leads to a delivery. Every other response code falls through to
                    // Unit.
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        onSuccess(
                            InstallReferrerInfo(
                                source = InstallReferrerSource.GOOGLE,
                                installReferrerId = client.installReferrer.installReferrer,
                            )
                        )
                        // Ends the connection once the referrer has been read and passed to
                        // onSuccess.
                        client.endConnection()
                    }
                    else -> Unit
                }
            }

            override fun onInstallReferrerServiceDisconnected() = Unit
        })
    }
}
