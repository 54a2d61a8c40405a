/*
 * Declares push-token sending, including a changed-token variant, and reporting of shown and
 * delivered notifications.
 */
package ru.torbetra.app_stores_services_api.domain

import io.reactivex.Completable

interface PushInteractor {

    fun sendPushToken(): Completable

    fun sendPushTokenIfChanged(token: String): Completable

    fun sendNotificationShown(push: Push): Completable

    suspend fun saveNotificationAndSendDeliveredStatus(push: Push)
}
