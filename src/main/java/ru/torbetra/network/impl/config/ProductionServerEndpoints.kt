/*
 * Maps every endpoint to a fixed production host as a stateless singleton, so callers can share it
 * without any setup. Most hosts sit under travel.example, while the CDN uses a domain of its own.
 * Every getter returns a constant string except the base URL and the assistant cookie host, which
 * delegate to other getters.
 */
package ru.torbetra.network.impl.config

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

object ProductionServerEndpoints : ServerEndpoints {
    override fun getCurrentGeneralUrl() = "https://www.travel.example/"

    override fun getCurrentAuthServerUrl() = "https://user-api.travel.example/"

    override fun getCurrentTrainServerUrl() = "https://www.travel.example/"

    override fun getCurrentUserServerUrl() = "https://user-api.travel.example/"

    override fun getCurrentAuthApiUrl() = "https://auth.travel.example/"

    override fun getCurrentPushApiUrl() = "https://push.travel.example/"

    override fun getCurrentConfigUrl() = "https://config-api.travel.example/"

    /**
     * This host lies outside the ".travel.example" cookie domain from getCookieHostUrl, so cookies
     * scoped to that domain do not cover it.
     */
    override fun getCurrentCDNUrl() = "https://cdn1.travel-cdn.example/"

    override fun getCurrentAviaServerUrl() = "https://avia-api.travel.example/"

    override fun getCurrentAviaWebUrl() = "https://avia.travel.example/"

    override fun getCurrentBusServerUrl() = "https://api-bus.travel.example/"

    override fun getCurrentSupportUrl() = "https://helpscreenapi.travel.example/"

    override fun getCurrentAnalyticsUrl() = "https://api-an.travel.example/"

    override fun getCurrentPttCommonUrl() = "https://ptt.travel.example/"

    override fun getCurrentMindboxUrl(): String = "https://mindbox.travel.example/"

    override fun getHotelsReviewUrl(): String = "https://hotels-review-gateway.travel.example/"

    override fun getHotelsFeaturesUrl(): String =
        "https://features-gateway.travel.example/"

    override fun getInformersUrl(): String =
        "https://informers.travel.example/"

    override fun getBusOrderDetailsWebUrl(): String = "https://my.travel.example/orders/bus/"

    override fun getMyTripsUrl(): String =
        "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.travel.example"

    override fun getMessagesCenterApiUrl(): String = "https://message-center.travel.example/"

    override fun getInfoserviceUrl(): String = "https://infoservice.travel.example/"

    override fun getHotelsApiUrl(): String = "https://hotels-search.travel.example/"

    override fun getHotelsOffersApiUrl(): String =
        "https://offers-hotel-api.travel.example/"

    override fun getOffersApiUrl(): String =
        "https://offers-api.travel.example/"

    override fun getOffersLoggingUrl(): String =
        "https://offers-frontend-logger.travel.example/"

    override fun getCheckoutApiUrl(): String =
        "https://checkout-gw-mobile.travel.example/"

    override fun getCalendarUrl(): String = "https://calendar.travel.example/"

    /**
     * A separate gateway host, unlike the custom set, which returns its general URL for this call.
     */
    override fun getTrainGatewayUrl(): String =
        "https://app-train-gateway.travel.example/"

    override fun getTelemetryUrl(): String =
        "https://client-telemetry.travel.example"

    override fun getBduiUrl(): String =
        "https://bdui.travel.example/"

    override fun getBeeSenderUrl(): String =
        "https://beesender-ptt-api-contact-center.travel.example/"

    override fun getBeeSenderSupportUrl(): String =
        "https://beesender-ptt-api-contact-center.travel.example/api/helpscreen/"

    override fun getTrainSeatsGatewayUrl(): String =
        "https://seats-gateway.travel.example/"

    override fun getWalletApiUrl(): String =
        "https://wallet.travel.example/"

    override fun getCurrentBaseUrl(stand: Stand): String =
        getCurrentGeneralUrl()

    /**
     * Reports PROD, while the rc and custom sets report RC and CUSTOM.
     */
    override fun stand(): Stand = Stand.PROD

    /**
     * The leading dot makes the cookie domain match travel.example and all its subdomains, such as
     * www and user-api.
     */
    override fun getCookieHostUrl(): String = ".travel.example"

    override fun getTrainAutoticketingUrl(): String =
        "https://www.travel.example/poezda/hope/auto-ticketing/register/"

    override fun getJarvelUrl() = "https://travel-assistant.travel.example/?mobile_web_view=1"

    /**
     * Delegates, so the assistant shares ".travel.example", which covers the
     * travel-assistant.travel.example host from getJarvelUrl.
     */
    override fun getJarvelCookieHostUrl(): String = getCookieHostUrl()
}
