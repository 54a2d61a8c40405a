/*
 * Fetches the current Firebase Cloud Messaging token, registers it with Mindbox and passes it to
 * PushTokenRepo to be sent if it changed. The task-based token request is bridged into a
 * suspending call. Failures anywhere along this path are caught, wrapped as PushError.ReadPush,
 * and reported to PushServiceAnalytics and Timber instead of propagating to the caller.
 */
package ru.torbetra.google_services

import android.content.Context
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.resume
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.app_stores_services_api.analytics.PushServiceAnalytics
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater
import ru.torbetra.app_stores_services_api.utils.PushError
import timber.log.Timber

class FirebaseTokenUpdater(
    private val appContext: Context,
    private val pushTokenRepo: PushTokenRepo,
) : AppStorePushTokenUpdater {

    override suspend fun updateToken() {
        supervisorScope {
            try {
                // The listener-based Firebase task is turned into a suspension. Success resumes it
                // with the token string.
                val pushToken = suspendCancellableCoroutine { continuation ->
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener { token ->
                            Timber.i("Firebase push token received")
                            continuation.resume(token)
                        }
                        .addOnFailureListener { exception ->
                            // Cancelling with the exception ends the suspension with an error,
                            // which the catch below reports.
                            continuation.cancel(exception)
                        }
                }

                // Mindbox is updated before the repository. A later repository failure therefore
                // does not undo the Mindbox registration.
                Mindbox.updatePushToken(appContext, pushToken, MindboxFirebase)
                onPushToken(pushToken)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                PushError.ReadPush(exception, "GMS").also {
                    PushServiceAnalytics.trackError(it)
                    Timber.e(it)
                }
            }
        }
    }

    private suspend fun onPushToken(pushToken: String) {
        // await suspends until the RxJava 2 operation finishes. Any error it emits is rethrown
        // here and caught in updateToken.
        pushTokenRepo.sendPushTokenIfChanged(pushToken).await()
    }
}
