/*
 * Answers FoundationServerTypeProvider by reading service URLs from the injected ServerConfig.
 * Nearly every property is a getter that asks ServerConfig on each access, so it returns whatever
 * value ServerConfig gives at that moment. Only the golden retriever URL is a fixed constant, and
 * the telemetry URL is copied once. The stand lookup and the base URL for each stand are delegated
 * to ServerConfig as well.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

class FoundationServerTypeProviderImpl @Inject constructor(private val serverConfig: ServerConfig) :
    FoundationServerTypeProvider {

    /**
     * Hard-coded and not taken from ServerConfig, so it stays the same whatever the stand.
     */
    override val goldenRetrieverUrl: String = "https://golden-retriever.example/"
    /**
     * Stored once at construction. Unlike the getters below, it does not pick up a later change in
     * ServerConfig.telemetryUrl.
     */
    override val telemetryUrl: String = serverConfig.telemetryUrl

    /**
     * From here on, every property has a custom getter with no backing field, so each read goes to
     * ServerConfig again.
     */
    override val generalUrl: String
        get() = serverConfig.currentGeneralUrl
    override val aviaServerUrl: String
        get() = serverConfig.currentAviaServerUrl
    override val bduiUrl: String
        get() = serverConfig.bduiUrl
    override val busServerUrl: String
        get() = serverConfig.currentBusServerUrl
    override val trainServerUrl: String
        get() = serverConfig.currentTrainServerUrl
    override val calendarUrl: String
        get() = serverConfig.calendarUrl
    override val CDNUrl: String
        get() = serverConfig.currentCDNUrl
    override val analyticsUrl: String
        get() = serverConfig.currentAnalyticsUrl
    override val authApiUrl: String
        get() = serverConfig.currentAuthApiUrl
    override val configUrl: String
        get() = serverConfig.currentConfigUrl
    override val pushApiUrl: String
        get() = serverConfig.currentPushApiUrl
    override val supportUrl: String
        get() = serverConfig.currentSupportUrl
    override val userApiUrl: String
        get() = serverConfig.currentUserServerUrl
    /**
     * Some properties read a ServerConfig field with a different name: walletUrl reads
     * walletApiUrl and offersAnalyticsUrl reads offersLoggingUrl. Match each property by its
     * getter, not by its name.
     */
    override val walletUrl: String
        get() = serverConfig.walletApiUrl
    override val myTripsApiUrl: String
        get() = serverConfig.myTripsUrl
    override val offersAnalyticsUrl: String
        get() = serverConfig.offersLoggingUrl
    override val messagesCenterApiUrl: String
        get() = serverConfig.messagesCenterApiUrl
    override val offersApiUrl: String
        get() = serverConfig.offersApiUrl
    override val checkoutUrl: String
        get() = serverConfig.checkoutApiUrl
    override val hotelsServerUrl: String
        get() = serverConfig.hotelsApiUrl
    override val informersUrl: String
        get() = serverConfig.informersUrl
    override val infoserviceUrl: String
        get() = serverConfig.infoserviceUrl
    override val hotelsReviewUrl: String
        get() = serverConfig.hotelsReviewUrl
    override val hotelsFeaturesUrl: String
        get() = serverConfig.hotelsFeaturesUrl
    override val hotelsOffersApiUrl: String
        get() = serverConfig.hotelsOffersApiUrl
    override val cookieHostUrl: String
        get() = serverConfig.cookieHostUrl
    override val trainAutoticketingUrl: String
        get() = serverConfig.trainAutoticketingUrl
    override val trainSeatsGatewayUrl: String
        get() = serverConfig.trainSeatsGatewayUrl

    /**
     * Passes the stand straight through, so the URL for a given stand is whatever ServerConfig
     * computes.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = serverConfig.getCurrentBaseUrl(stand)

    /**
     * WebViewUrlProviderImpl switches on this stand when it picks a cookie URL.
     */
    override fun stand(): Stand = serverConfig.stand()
}
