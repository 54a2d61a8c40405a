/*
 * Routes tracks, configurations and auth tokens to the bound analytics service, or to the offline
 * interactor while no binder is held or when a call throws RemoteException. A caller sets a
 * TrackerConnectionDelegate before binding; onServiceConnected stores the binder, runs the
 * delegate, then finishes the offline session, in that order. The nullable binder is the only
 * shared state: non-null means connected, and a disconnect clears it so later calls fall back
 * again.
 */
package ru.torbetra.analytics.impl.userway.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import javax.inject.Inject

import ru.torbetra.analytics.impl.userway.ITutuMetricBinder
import ru.torbetra.analytics.impl.userway.Logger
import ru.torbetra.analytics.impl.userway.domain.OfflineAnalyticsInteractor
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration
import ru.torbetra.analytics.impl.userway.model.memory.track.Track

internal class TrackerServiceConnection @Inject constructor(
    private val offlineInteractor: OfflineAnalyticsInteractor
) : ServiceConnection {

    private var binder: ITutuMetricBinder? = null
    private var connectionResult: TrackerConnectionDelegate? = null

    val inConnected: Boolean
        get() = binder != null

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // asInterface wraps the raw IBinder, and the delegate runs only after this assignment, so
        // its calls already reach the service.
        this.binder = ITutuMetricBinder.Stub.asInterface(service)
        connectionResult?.onConnectionComplete()
        offlineInteractor.finishSession()
    }

    override fun onServiceDisconnected(name: ComponentName) {
        binder = null
    }

    fun setConnectionResult(connectionResult: TrackerConnectionDelegate) {
        this.connectionResult = connectionResult
    }

    fun sendTrack(track: Track) {
        Logger.logSendTrack(track)
        perform(
            extraLogTag = "sendTrack",
            onBinder = { it.bindTrack(track) },
            onFallback = { it.provideTrack(track) }
        )
    }

    fun sendDeviceInfo() {
        // With no binder nothing is sent and nothing is stored offline; a RemoteException is
        // dropped silently, and any other failure is logged.
        binder?.runCatching {
            sendDeviceInfo()
        }?.onFailure {
            if (it !is RemoteException) {
                Logger.logError("sendDeviceInfo", it)
            }
        }
    }

    fun prepareConfigurations(configuration: Configuration) {
        perform(
            extraLogTag = "prepareConfigurations",
            onBinder = { it.bindConfiguration(configuration) },
            onFallback = { it.provideConfiguration(configuration) }
        )
    }

    fun updateAuthToken(token: String) {
        perform(
            "updateAuthToken",
            onBinder = { it.updateAuthToken(token) },
            onFallback = { it.updateAuthToken(token) }
        )
    }

    /**
     * Runs [onBinder] on the bound service; falls back to the offline storage
     * when the service is not bound or the remote call fails.
     */
    private inline fun perform(
        extraLogTag: String,
        onBinder: (ITutuMetricBinder) -> Unit,
        onFallback: (OfflineAnalyticsInteractor) -> Unit
    ) {
        // Copying the field to a local keeps one binder for both the null check and the call, even
        // if a disconnect clears the field in between.
        val binder = this.binder
        if (binder != null) {
            binder.runCatching {
                onBinder(this)
            }.onFailure {
                if (it is RemoteException) {
                    onFallback(offlineInteractor)
                } else {
                    // Non-remote failures are only logged, and the data is not handed to the
                    // fallback.
                    Logger.logError(extraLogTag, it)
                }
            }
        } else {
            onFallback(offlineInteractor)
        }
    }
}
