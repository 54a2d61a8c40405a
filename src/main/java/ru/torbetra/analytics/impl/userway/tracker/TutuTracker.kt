/*
 * The user-way tracker of the app's process: it starts the session, tracks events with the current
 * contexts and hands the auth token on.
 */
package ru.torbetra.analytics.impl.userway.tracker

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.tracker.action.Command

internal interface TutuTracker {
    fun startSession()

    fun requestPageId(): String

    fun track(event: String, args: Map<String, TutuMetricaParam>)

    fun transformContext(command: Command)

    fun updateAuthToken(token: String)

    fun interface PageIdRequestListener {
        fun onRequestPageId(): String
    }

    fun interface AuthTokenRequestListener {
        fun onRequestAuthToken(): String
    }
}
