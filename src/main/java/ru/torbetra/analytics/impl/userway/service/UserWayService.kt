/*
 * Bound service that hands out the metric binder: binding initializes the dependency component,
 * registers its network connection provider as a receiver for connectivity broadcasts and returns
 * the component's binder, while destruction unregisters that receiver.
 */
package ru.torbetra.analytics.impl.userway.service

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder

import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider

internal class UserWayService : Service() {

    private var connectionProvider: NetworkConnectionProvider? = null

    override fun onBind(intent: Intent): IBinder {
        val component = TutuMetricaComponent.initAndGet(application)
        connectionProvider = component.getConnectionProvider()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // From Android 13, registerReceiver takes an export flag, and here the receiver is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectionProvider, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(connectionProvider, filter)
        }
        return component.getMetricBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectionProvider?.also(::unregisterReceiver)
    }

    companion object {

        fun start(app: Application, connection: TrackerServiceConnection) {
            val intent = Intent(app, UserWayService::class.java)
            // BIND_AUTO_CREATE creates the service if it is not running, and the connection's
            // onServiceConnected then receives the binder returned by onBind.
            app.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }
}
