/*
 * Assembles TrainPreorderWebData from ServerConfig's cookie host and a cookie map keyed by the
 * shared cookie-name constants.
 */
package ru.torbetra.orders.domain

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.network.api.config.ServerConfig

class OrdersCookiesBuilderImpl @Inject constructor(
    private val authDataProvider: AuthDataProvider,
    private val serverConfig: ServerConfig,
) : OrdersCookiesBuilder {
    override fun getOrdersWebData(): TrainPreorderWebData {
        val cookies = mutableMapOf(
            TUTUID_ACCESS_TOKEN to authDataProvider.getTutuIdAccessToken()
        ).apply {
            // The token entry is always present, and the session entry is added only when UserWay
            // has a session id. The map therefore holds one or two entries and is never empty for
            // toNonEmptyMap.
            UserWay.getSessionId()?.let { sessionId ->
                put(SESSION_ID, sessionId)
            }
        }
        return TrainPreorderWebData(
            serverConfig.cookieHostUrl,
            cookies.toNonEmptyMap()
        )
    }
}
