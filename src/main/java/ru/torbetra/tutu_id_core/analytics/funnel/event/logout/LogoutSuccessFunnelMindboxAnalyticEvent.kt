/*
 * Builds the payload for a logout-success funnel event of type MINDBOX_API, named
 * "Mobile.EditCustomer". All data sits under a single "customer" map: the phone, the email, and
 * the account id nested under "ids". It also holds one subscription entry for each of the two
 * listed contact channels, each produced by UserSubscriptionFunnelMindboxAnalyticParam.
 */
package ru.torbetra.tutu_id_core.analytics.funnel.event.logout

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.funnel.AbsFunnelAnalyticEvent
import ru.torbetra.tutu_id_core.analytics.funnel.params.UserSubscriptionFunnelMindboxAnalyticParam

internal class LogoutSuccessFunnelMindboxAnalyticEvent(
    accountId: String,
    mobilePhone: String,
    email: String,
    firstName: String?,
    lastName: String?
) : AbsFunnelAnalyticEvent(
    "Mobile.EditCustomer",
    mapOf(
        "customer" to mutableMapOf<String, Any>(
            "mobilePhone" to mobilePhone,
            "email" to email,
            "ids" to mapOf("userIdTutu" to accountId),
            "subscriptions" to listOf(
                "Email",
                "Mobilepush"
            ).map { category ->
                UserSubscriptionFunnelMindboxAnalyticParam(category).getParamsMap()
            }
        ).apply {
            // The map is mutable only so that the optional names can be added afterwards. A null
            // name is omitted, not stored as null: a first name with a null last name yields only
            // the firstName key.
            firstName?.let { put("firstName", it) }
            lastName?.let { put("lastName", it) }
        }
    ),
    EventType.Funnel.Type.MINDBOX_API
)
