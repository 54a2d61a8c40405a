/*
 * Wraps the push interactor's token, delivery and shown-status calls so that none of them throws
 * to the caller. Each failure is wrapped in its own PushError kind, sent to PushServiceAnalytics
 * and logged as a warning, and the suspend function then returns normally.
 */
package ru.torbetra.common_app_stores_services.domain

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.torbetra.app_stores_services_api.analytics.PushServiceAnalytics
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.domain.PushInteractor
import ru.torbetra.app_stores_services_api.utils.PushError
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushWorkerProxy @Inject constructor(
    private val interactor: PushInteractor
) {

    suspend fun onUpdateToken(token: String) {
        interactor.sendPushTokenIfChanged(token)
            .onErrorResumeNext {
                val error = PushError.SendPush(it)
                PushServiceAnalytics.trackError(error)
                Timber.w(error)
                Completable.complete()
            }.await()
    }

    suspend fun onNotificationStatusDelivered(push: Push) {
        // Failures here are caught with runCatching instead of an Rx fallback, then reported and
        // not rethrown.
        runCatching {
            interactor.saveNotificationAndSendDeliveredStatus(push)
        }.onFailure { e ->
            val error = PushError.SendDelivery(e)
            PushServiceAnalytics.trackError(error)
            Timber.w(error)
        }
    }

    suspend fun onNotificationStatusShown(push: Push) {
        interactor.sendNotificationShown(push)
            .onErrorResumeNext {
                val error = PushError.PushShown(it)
                PushServiceAnalytics.trackError(error)
                Timber.w(error)
                Completable.complete()
            }.await()
    }
}
