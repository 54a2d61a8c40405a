/*
 * Domain-level handling of incoming pushes and push tokens. A push is mapped to a Notification,
 * stored, and acknowledged to the push service with a status string. This happens only when the
 * push carries a messageId. Token calls delegate to PushTokenRepo.
 */
package ru.torbetra.common_app_stores_services.domain

import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import ru.torbetra.app_stores_services_api.data.PushServiceRepo
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.domain.PushInteractor
import ru.torbetra.common_app_stores_services.data.NotificationsRepo
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapper

class PushInteractorImpl @Inject constructor(
    private val pushServiceRepo: PushServiceRepo,
    private val pushTokenRepo: PushTokenRepo,
    private val notificationsRepo: NotificationsRepo,
    private val mapper: PushServiceMapper
) : PushInteractor {

    /**
     * The notification is stored before the delivery report, so a failing report still leaves it
     * saved. The error is rethrown by await to the caller.
     */
    override suspend fun saveNotificationAndSendDeliveredStatus(push: Push) {
        val notification = mapper.toNotification(push)

        notificationsRepo.saveNotification(notification)

        push.data.messageId?.let {
            pushServiceRepo.messageResponseBody(
                it,
                push.data.messageCenterId,
                "DELIVERED"
            )
                .ignoreElement()
                .await()
        }
    }

    /**
     * Pushes without a messageId, and Mindbox pushes, produce an already completed Completable and
     * send nothing. Otherwise the SHOWN report's result is dropped and only completion or error is
     * kept.
     */
    override fun sendNotificationShown(push: Push): Completable {
        return push.data.messageId
            ?.takeUnless { push.isMindboxPush }
            ?.let { id ->
                pushServiceRepo.messageResponseBody(
                    id,
                    push.data.messageCenterId,
                    "SHOWN"
                ).ignoreElement()
            } ?: Completable.complete()
    }

    override fun sendPushTokenIfChanged(token: String): Completable =
        pushTokenRepo.sendPushTokenIfChanged(token)

    /**
     * A blank stored token, whether empty or only whitespace, completes without a request. Any
     * other token is passed to sendPushToken without a change check.
     */
    override fun sendPushToken(): Completable = pushTokenRepo.getPushToken().flatMapCompletable {
        if (it.isBlank()) {
            Completable.complete()
        } else {
            pushTokenRepo.sendPushToken(it)
        }
    }
}
