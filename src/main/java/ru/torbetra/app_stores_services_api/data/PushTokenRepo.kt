/*
 * Declares push token access: a Single yields the token, and Completables send it either always or
 * only when changed.
 */
package ru.torbetra.app_stores_services_api.data

import io.reactivex.Completable
import io.reactivex.Single

interface PushTokenRepo {

    fun getPushToken(): Single<String>

    fun sendPushToken(pushToken: String): Completable

    fun sendPushTokenIfChanged(pushToken: String): Completable
}
