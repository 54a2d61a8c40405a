/*
 * Resolves every server URL for the app by picking one endpoint set from a stand type string kept
 * in SharedPreferences. setCurrentType writes that string, and every URL getter reads it again
 * through getCurrentEndpoints on each call, so a change applies to the next lookup without
 * rebuilding this object. The custom stand's name is stored and read by CustomServerEndpoints, but
 * its endpoints are used only while the stored type is CUSTOM. Setting the name never changes the
 * type, so switching to a named custom stand needs both calls.
 */
package ru.torbetra.network.impl.config

import android.content.SharedPreferences
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.config.ServerEndpoints

/**
 * Holds no state of its own: the stand type lives only in preferences, so every instance built
 * over the same preferences agrees on it.
 */
internal class ServerConfigImpl @Inject constructor(
    private val preferences: SharedPreferences,
    private val customEndpoints: CustomServerEndpoints,
) : ServerConfig {

    /**
     * Any string is accepted and stored as given. apply() updates the in-memory preferences at
     * once and writes to disk later, so the next getter in this process already sees the new type.
     */
    override fun setCurrentType(type: String) =
        preferences.edit().putString(CURRENT_TUTU_STAND_TYPE, type).apply()

    override fun setCurrentName(name: String) =
        customEndpoints.setCurrentName(name)

    override fun getCurrentStandName(): String =
        customEndpoints.getCurrentStandName()

    /**
     * Returns the stored string as written, not normalised, so an unknown value is reported here
     * as is even though getCurrentEndpoints routes it to production.
     */
    override fun getCurrentServerType(): String =
        preferences.getString(CURRENT_TUTU_STAND_TYPE, "") ?: ""

    /**
     * This and every getter below delegate to the set chosen at call time, and none caches the
     * result.
     */
    override fun stand(): Stand = getCurrentEndpoints().stand()

    /**
     * The stand argument is passed through to the chosen set, so the base URL depends on both the
     * stored type and this argument.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = getCurrentEndpoints().getCurrentBaseUrl(stand)

    override fun getInformersUrl(): String = getCurrentEndpoints().getInformersUrl()

    override fun getBusOrderDetailsWebUrl(): String = getCurrentEndpoints().getBusOrderDetailsWebUrl()

    override fun getCurrentGeneralUrl(): String = getCurrentEndpoints().getCurrentGeneralUrl()

    override fun getCurrentAuthServerUrl(): String = getCurrentEndpoints().getCurrentAuthServerUrl()

    override fun getCurrentTrainServerUrl(): String = getCurrentEndpoints().getCurrentTrainServerUrl()

    override fun getCurrentUserServerUrl(): String = getCurrentEndpoints().getCurrentUserServerUrl()

    override fun getCurrentAuthApiUrl(): String = getCurrentEndpoints().getCurrentAuthApiUrl()

    override fun getCurrentPushApiUrl(): String = getCurrentEndpoints().getCurrentPushApiUrl()

    override fun getCurrentConfigUrl(): String = getCurrentEndpoints().getCurrentConfigUrl()

    override fun getCurrentCDNUrl(): String = getCurrentEndpoints().getCurrentCDNUrl()

    override fun getCurrentAviaServerUrl(): String = getCurrentEndpoints().getCurrentAviaServerUrl()

    override fun getCurrentAviaWebUrl(): String = getCurrentEndpoints().getCurrentAviaWebUrl()

    override fun getCurrentBusServerUrl(): String = getCurrentEndpoints().getCurrentBusServerUrl()

    override fun getCurrentSupportUrl(): String = getCurrentEndpoints().getCurrentSupportUrl()

    override fun getCurrentAnalyticsUrl(): String = getCurrentEndpoints().getCurrentAnalyticsUrl()

    override fun getCurrentPttCommonUrl(): String = getCurrentEndpoints().getCurrentPttCommonUrl()

    override fun getCurrentMindboxUrl(): String = getCurrentEndpoints().getCurrentMindboxUrl()

    override fun getMyTripsUrl(): String = getCurrentEndpoints().getMyTripsUrl()

    override fun getMessagesCenterApiUrl(): String = getCurrentEndpoints().getMessagesCenterApiUrl()

    override fun getInfoserviceUrl(): String = getCurrentEndpoints().getInfoserviceUrl()

    override fun getHotelsApiUrl(): String = getCurrentEndpoints().getHotelsApiUrl()

    override fun getOffersApiUrl(): String = getCurrentEndpoints().getOffersApiUrl()

    override fun getHotelsOffersApiUrl(): String = getCurrentEndpoints().getHotelsOffersApiUrl()

    override fun getOffersLoggingUrl(): String = getCurrentEndpoints().getOffersLoggingUrl()

    override fun getCheckoutApiUrl(): String = getCurrentEndpoints().getCheckoutApiUrl()

    override fun getHotelsReviewUrl(): String = getCurrentEndpoints().getHotelsReviewUrl()

    override fun getHotelsFeaturesUrl(): String = getCurrentEndpoints().getHotelsFeaturesUrl()

    override fun getCalendarUrl(): String = getCurrentEndpoints().getCalendarUrl()

    override fun getTrainGatewayUrl(): String = getCurrentEndpoints().getTrainGatewayUrl()

    override fun getTelemetryUrl(): String = getCurrentEndpoints().getTelemetryUrl()

    override fun getBduiUrl(): String = getCurrentEndpoints().getBduiUrl()

    override fun getBeeSenderUrl(): String = getCurrentEndpoints().getBeeSenderUrl()

    override fun getBeeSenderSupportUrl(): String = getCurrentEndpoints().getBeeSenderSupportUrl()

    override fun getCookieHostUrl(): String = getCurrentEndpoints().getCookieHostUrl()

    override fun getTrainAutoticketingUrl(): String = getCurrentEndpoints().getTrainAutoticketingUrl()

    override fun getTrainSeatsGatewayUrl(): String = getCurrentEndpoints().getTrainSeatsGatewayUrl()

    override fun getWalletApiUrl(): String = getCurrentEndpoints().getWalletApiUrl()

    override fun getJarvelUrl(): String = getCurrentEndpoints().getJarvelUrl()

    override fun getJarvelCookieHostUrl(): String = getCurrentEndpoints().getJarvelCookieHostUrl()

    /**
     * The comparison is exact and case-sensitive. Stored "RC" gives RcServerEndpoints and "CUSTOM"
     * gives customEndpoints. "PROD", nothing stored, or a value such as "rc" gives
     * ProductionServerEndpoints, so no stored value makes this throw.
     */
    private fun getCurrentEndpoints(): ServerEndpoints =
        when (preferences.getString(CURRENT_TUTU_STAND_TYPE, "")) {
            RC -> RcServerEndpoints
            CUSTOM -> customEndpoints
            PROD -> ProductionServerEndpoints
            else -> ProductionServerEndpoints
        }

    companion object {
        const val SERVER_TYPE_PREFS = "server_type_prefs"
        /**
         * The key is private, so in this class only setCurrentType writes it, while
         * getCurrentServerType and getCurrentEndpoints read it.
         */
        private const val CURRENT_TUTU_STAND_TYPE = "current_tutu_stand_type"

        /**
         * These three are the only values getCurrentEndpoints tells apart. They are public so
         * callers can pass them to setCurrentType.
         */
        const val PROD = "PROD"
        const val RC = "RC"
        const val CUSTOM = "CUSTOM"
    }
}
