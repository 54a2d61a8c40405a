/*
 * Lists one read-only base URL string per backend service and merges it with the server and stand
 * provider contracts, so a single object can answer both kinds of lookup. Nothing here fixes how
 * the values are chosen; that is left to implementations.
 */
package ru.torbetra.network.api.config

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider

interface ServerEndpoints : ServerProvider, StandProvider {

    val jarvelCookieHostUrl: String

    val cookieHostUrl: String

    val currentConfigUrl: String

    val currentSupportUrl: String

    val currentCDNUrl: String

    val currentAviaServerUrl: String

    val currentAviaWebUrl: String

    /**
     * Marked override because one of the parent provider interfaces already declares this
     * property; redeclaring it keeps it alongside the other service URLs.
     */
    override val currentBusServerUrl: String

    val currentTrainServerUrl: String

    val currentAnalyticsUrl: String

    val currentPttCommonUrl: String

    val currentAuthApiUrl: String

    val currentAuthServerUrl: String

    val currentUserServerUrl: String

    val currentPushApiUrl: String

    val currentMindboxUrl: String

    val calendarUrl: String

    val offersLoggingUrl: String

    val infoserviceUrl: String

    val checkoutApiUrl: String

    val informersUrl: String

    val hotelsApiUrl: String

    val hotelsOffersApiUrl: String

    val hotelsReviewUrl: String

    val hotelsFeaturesUrl: String

    val messagesCenterApiUrl: String

    val beeSenderSupportUrl: String

    val beeSenderUrl: String

    val trainGatewayUrl: String

    val trainSeatsGatewayUrl: String

    val trainAutoticketingUrl: String

    val walletApiUrl: String

    val offersApiUrl: String

    val busOrderDetailsWebUrl: String

    val bduiUrl: String

    val telemetryUrl: String

    val myTripsUrl: String

}
