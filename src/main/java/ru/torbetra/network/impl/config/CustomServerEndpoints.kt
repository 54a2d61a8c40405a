/*
 * Builds the endpoint URLs for a stand whose name is kept in SharedPreferences. The name is read
 * again on each URL call, so a name saved through setCurrentName shows up in the next call without
 * creating a new object. Only the URLs that interpolate the name follow it; the others are fixed
 * to rc, current or shared hosts.
 */
package ru.torbetra.network.impl.config

import android.content.SharedPreferences
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerEndpoints

class CustomServerEndpoints @Inject constructor(private val preferences: SharedPreferences) :
    ServerEndpoints {
    private val customStandNameKey = "custom_tutu_stand_name"

    // Stand name stored in preferences; empty when none has been set.
    private val standName: String
        get() = preferences.getString(customStandNameKey, "") ?: ""

    fun setCurrentName(name: String) = preferences.edit().putString(customStandNameKey, name).apply()

    fun getCurrentStandName(): String = standName

    override fun getCurrentGeneralUrl(): String = "https://www.travel.${standName}.stands.example/"

    override fun getCurrentAuthServerUrl(): String =
        "https://user-api.travel.${standName}.stands.example/"

    override fun getCurrentTrainServerUrl(): String = "https://www.travel.${standName}.stands.example/"

    override fun getCurrentUserServerUrl(): String =
        "https://user-api.travel.${standName}.stands.example/"

    /**
     * This host is fixed to the rc stand whatever name is saved. The same holds for the push, bus,
     * ptt, mindbox, hotels, offers, reviews, bdui, beesender, wallet and assistant hosts below.
     */
    override fun getInformersUrl(): String = "https://informers-core.travel.rc.stands.example/"

    override fun getBusOrderDetailsWebUrl(): String =
        "https://my.travel.${standName}.stands.example/orders/bus/"

    override fun getCurrentAuthApiUrl(): String = "https://auth.travel.${standName}.stands.example/"

    override fun getCurrentPushApiUrl(): String = "https://push.travel.rc.stands.example/"

    override fun getCurrentConfigUrl(): String = "http://http-02.dock.avia.devel.travel.example:29976/"

    override fun getCurrentCDNUrl(): String = "https://static.travel.${standName}.stands.example/"

    override fun getCurrentAviaServerUrl(): String =
        "https://avia-api.travel.${standName}.stands.example/"

    override fun getCurrentAviaWebUrl(): String = "https://avia.travel.${standName}.stands.example/"

    override fun getCurrentBusServerUrl(): String = "https://api-bus.travel.rc.stands.example/"

    override fun getCurrentSupportUrl(): String =
        "https://helpscreenapi.travel.${standName}.stands.example/"

    override fun getCurrentAnalyticsUrl(): String =
        "https://api-an.travel.${standName}.stands.example/"

    override fun getCurrentPttCommonUrl(): String =
        "http://ptt.internal.travel.rc.stands.example/"

    override fun getCurrentMindboxUrl(): String =
        "http://mindbox-customer.internal.travel.rc.stands.example/"

    override fun getMyTripsUrl(): String =
        "http://mytrips-trips-gateway.personalspace-testing.hw1-platform.travel.example"

    override fun getMessagesCenterApiUrl(): String = "https://message-center.travel.example/"

    override fun getInfoserviceUrl(): String = "https://infoservice.travel.example/"

    override fun getHotelsApiUrl(): String = "http://hotels-search.internal.travel.rc.stands.example/"

    override fun getHotelsOffersApiUrl(): String =
        "https://offers-hotel-api.travel.rc.stands.example/"

    override fun getOffersApiUrl(): String = "https://offers-api.travel.rc.stands.example/"

    override fun getOffersLoggingUrl(): String =
        "https://preprod-offers-frontend-logger.travel.rc.stands.example/"

    /**
     * Uses the "current" stand host and not the saved name, as the telemetry URL does.
     */
    override fun getCheckoutApiUrl(): String =
        "https://checkout-gw-mobile.travel.current.stands.example/"

    override fun getHotelsReviewUrl(): String =
        "https://hotels-review-gateway.travel.rc.stands.example/"

    override fun getHotelsFeaturesUrl(): String =
        "https://features-gateway.travel.example/"

    override fun getCalendarUrl(): String = "https://calendar.travel.example/"

    /**
     * Delegates to the general URL, so the train gateway follows the saved stand name.
     */
    override fun getTrainGatewayUrl(): String = getCurrentGeneralUrl()

    override fun getTelemetryUrl(): String =
        "https://client-telemetry.travel.current.stands.example"

    override fun getBduiUrl(): String =
        "https://bdui.travel.rc.stands.example"

    override fun getBeeSenderUrl(): String =
        "https://beesender-ptt-api-contact-center.travel.rc.stands.example/"

    override fun getBeeSenderSupportUrl(): String =
        "https://beesender-ptt-api-contact-center.travel.rc.stands.example/api/helpscreen/"

    override fun getTrainSeatsGatewayUrl(): String =
        "https://seats-gateway-${standName}.travel.current.stands.example/"

    override fun getWalletApiUrl(): String =
        "https://wallet-gateway.travel.rc.stands.example/"

    /**
     * The stand argument is ignored, and the result is the general URL for the saved name.
     */
    override fun getCurrentBaseUrl(stand: Stand): String =
        getCurrentGeneralUrl()

    override fun stand(): Stand = Stand.CUSTOM

    /**
     * The leading dot lets the cookie domain cover every subdomain of the stand, for example
     * ".travel.dev1.stands.example" for "dev1".
     */
    override fun getCookieHostUrl(): String = ".travel.${standName}.stands.example"

    override fun getTrainAutoticketingUrl(): String =
        "https://www.travel.${standName}.stands.example/poezda/hope/auto-ticketing/register/"

    override fun getJarvelUrl() = "https://travel-assistant.travel.rc.stands.example/?mobile_web_view=1"

    /**
     * Fixed to the rc parent domain, to match getJarvelUrl, which points at the rc stand whatever
     * name is saved.
     */
    override fun getJarvelCookieHostUrl(): String = ".rc.stands.example"
}
