/*
 * Keeps the device push token in local storage and registers it with the backend. A send goes
 * through the installation-token proxy, then the response status decides the outcome: success
 * saves the token locally, and any other status fails with the first reported error.
 */
package ru.torbetra.common_app_stores_services.data

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage
import ru.torbetra.common_app_stores_services.data.api.PushTokenApi
import ru.torbetra.common_app_stores_services.data.api.PushTokenRequestBody
import ru.torbetra.common_app_stores_services.data.api.PushTokenResponse
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.token.InstallationTokenProxy

internal class PushTokenRepoImpl @Inject constructor(
    private val api: PushTokenApi,
    private val proxy: InstallationTokenProxy,
    private val pushTokenStorage: PushTokenStorage
) : PushTokenRepo {

    override fun getPushToken(): Single<String> = Single.just(pushTokenStorage.getPushToken())

    override fun sendPushTokenIfChanged(pushToken: String): Completable =
        when (pushToken) {
            // An unchanged token completes at once without a network call.
            pushTokenStorage.getPushToken() -> Completable.complete()
            else -> sendPushToken(pushToken)
        }

    override fun sendPushToken(pushToken: String): Completable =
        proxy.invoke(api.sendPushToken(PushTokenRequestBody(pushToken)))
            .flatMapCompletable {
                when (it.meta.status) {
                    RESPONSE_SUCCESS -> savePushTokenLocal(pushToken)
                    else -> parseError(it.meta.errors)
                }
            }

    /**
     * This runs only on success, so a failed send keeps the old token stored and a later
     * sendPushTokenIfChanged call sends again.
     */
    private fun savePushTokenLocal(pushToken: String) =
        Completable.fromCallable { pushTokenStorage.savePushToken(pushToken) }

    /**
     * A null or empty error list gives a generic Throwable instead of an ErrorResponse.
     */
    private fun parseError(errors: List<PushTokenResponse.Error>?) =
        Completable.error(errors?.firstOrNull()?.run { ErrorResponse(code, title, details) }
            ?: Throwable("Unknown error"))

    private companion object {
        const val RESPONSE_SUCCESS = "success"
    }
}
