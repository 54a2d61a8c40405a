/*
 * Declares thirty read-only string properties, one per back-end service, with no defaults. An
 * implementation must supply every one, and nothing here fixes the format of the URLs. Clients
 * pick the property that matches their service and use it as the base address.
 */
package ru.torbetra.foundation.solution.provider

/**
 * Base URLs of the back end's services for the stand that the app currently uses.
 */
interface ServerTypeProvider {
    val goldenRetrieverUrl: String
    val telemetryUrl: String
    val generalUrl: String
    val aviaServerUrl: String
    val bduiUrl: String
    val busServerUrl: String
    val trainServerUrl: String
    val calendarUrl: String
    val CDNUrl: String
    val analyticsUrl: String
    val authApiUrl: String
    val configUrl: String
    val pushApiUrl: String
    val supportUrl: String
    val userApiUrl: String
    val walletUrl: String
    val myTripsApiUrl: String
    val offersAnalyticsUrl: String
    val messagesCenterApiUrl: String
    val offersApiUrl: String
    val checkoutUrl: String
    val hotelsServerUrl: String
    val informersUrl: String
    val infoserviceUrl: String
    val hotelsReviewUrl: String
    val hotelsFeaturesUrl: String
    val hotelsOffersApiUrl: String
    val cookieHostUrl: String
    val trainAutoticketingUrl: String
    val trainSeatsGatewayUrl: String
}
