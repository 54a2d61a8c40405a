/*
 * Lists one read-only base URL string per backend service and merges it with the server and stand
 * provider contracts, so a single object can answer both kinds of lookup. Nothing here fixes how
 * the values are chosen; that is left to implementations. Declared in Java so that Kotlin
 * implementations override the getters while Kotlin callers read them as properties.
 */
package ru.torbetra.network.api.config;

import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;

public interface ServerEndpoints extends ServerProvider, StandProvider {

    String getCurrentGeneralUrl();

    String getJarvelUrl();

    String getJarvelCookieHostUrl();

    String getCookieHostUrl();

    String getCurrentConfigUrl();

    String getCurrentSupportUrl();

    String getCurrentCDNUrl();

    String getCurrentAviaServerUrl();

    String getCurrentAviaWebUrl();

    String getCurrentBusServerUrl();

    String getCurrentTrainServerUrl();

    String getCurrentAnalyticsUrl();

    String getCurrentPttCommonUrl();

    String getCurrentAuthApiUrl();

    String getCurrentAuthServerUrl();

    String getCurrentUserServerUrl();

    String getCurrentPushApiUrl();

    String getCurrentMindboxUrl();

    String getCalendarUrl();

    String getOffersLoggingUrl();

    String getInfoserviceUrl();

    String getCheckoutApiUrl();

    String getInformersUrl();

    String getHotelsApiUrl();

    String getHotelsOffersApiUrl();

    String getHotelsReviewUrl();

    String getHotelsFeaturesUrl();

    String getMessagesCenterApiUrl();

    String getBeeSenderSupportUrl();

    String getBeeSenderUrl();

    String getTrainGatewayUrl();

    String getTrainSeatsGatewayUrl();

    String getTrainAutoticketingUrl();

    String getWalletApiUrl();

    String getOffersApiUrl();

    String getBusOrderDetailsWebUrl();

    String getBduiUrl();

    String getTelemetryUrl();

    String getMyTripsUrl();

}
