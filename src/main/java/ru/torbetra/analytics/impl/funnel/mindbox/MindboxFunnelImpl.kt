/*
 * Sends Mindbox events either through the Mindbox SDK or through an HTTP endpoint, and makes sure
 * the user's anonymous ID reaches the Mindbox customer. The sent state lives in a
 * SharedPreferences flag, which is set only when the customer API reports the ID as already
 * present; otherwise the ID is sent via the SDK and the flag stays unset, so the next call checks
 * again.
 */
package ru.torbetra.analytics.impl.funnel.mindbox

import android.content.Context
import android.content.SharedPreferences

import cloud.mindbox.mobile_sdk.Mindbox

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache

import timber.log.Timber

internal class MindboxFunnelImpl @Inject constructor(
    private val context: Context,
    private val mindboxEventsApi: MindboxEventsApi,
    private val mindboxCustomerApi: MindboxCustomerApi,
    private val userUuidCache: UserUuidCache,
    private val gson: Gson,
    @Named("MINDBOX_CUSTOMER_PREFERENCES") private val prefs: SharedPreferences,
    private val dispatchersProvider: DispatchersProvider
) : MindboxFunnel {

    override suspend fun sendEventByApi(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        params: Map<String, Any>
    ) {
        // Any failure, including params that Gson cannot turn into a JSON object, is logged and
        // swallowed, so callers never see an exception and nothing is retried here.
        runCatching {
            val eventJson = gson.toJsonTree(params).asJsonObject
            mindboxEventsApi.sendEvent(
                endpoint = mindboxIntegrationEndpoint,
                operation = eventName,
                mindboxDeviceUUID = deviceUUID,
                body = eventJson
            )
        }.onFailure {
            Timber.d("Can't send Mindbox API event $eventName")
        }
    }

    override fun sendEventBySdk(event: String, params: Map<String, Any>) {
        // Params are serialized to a JSON string for the SDK's asynchronous operation, and this
        // call returns without waiting for delivery.
        Mindbox.executeAsyncOperation(context, event, gson.toJson(params))
    }

    override fun sendAnonymousId() {
        val hasId = prefs.getBoolean(USER_ANONYMOUS_ID_WAS_SENT_KEY, false)
        if (!hasId) {
            // The check runs in a detached coroutine on the IO dispatcher, so sendAnonymousId
            // returns at once without waiting for the result.
            GlobalScope.launch(dispatchersProvider.io) {
                runCatching {
                    mindboxCustomerApi.checkAnonymousId().hasAnonymousId
                }.onSuccess { hasAnonymousId ->
                    if (hasAnonymousId) {
                        prefs.edit().putBoolean(USER_ANONYMOUS_ID_WAS_SENT_KEY, true).apply()
                    } else {
                        sendMindboxSetAnonymousId()
                    }
                }.onFailure {
                    Timber.e("Can't check Mindbox anonymousId")
                }
            }
        }
    }

    // Sends the user UUID to Mindbox as the customer's anonymous ID, if it is known
    private fun sendMindboxSetAnonymousId() {
        // An unknown UUID yields an empty string, in which case nothing is sent and the flag stays
        // unset.
        val anonymousId = userUuidCache.getUserUuid().getOrEmpty()
        if (anonymousId.isNotEmpty()) {
            sendEventBySdk(
                MOBILE_SET_ANONYMOUS_ID,
                mapOf("customer" to mapOf("customFields" to mapOf("anonymousID" to anonymousId)))
            )
        }
    }

    private companion object {
        @Deprecated("")
        const val MOBILE_SET_ANONYMOUS_ID = "Mobile.SetAnonymousID"

        @Deprecated("")
        const val USER_ANONYMOUS_ID_WAS_SENT_KEY = "USER_ANONYMOUS_ID_WAS_SENT_KEY"
    }
}
