/*
 * Adds the app's supported feature names to the outgoing request's features header, then passes
 * the request down the OkHttp chain. The header holds a bracketed list of quoted names. When the
 * header is missing or empty, a new list is created. Otherwise the last character is cut off and
 * the extra names are spliced in before a new closing bracket. The card-in-PNR name is always
 * sent; the Google Pay name is sent only when isGooglePayAllowed is true.
 */
package ru.torbetra.avia.core.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

internal class AviaFeaturesHeaderInterceptor(
    private val isGooglePayAllowed: Boolean = false
) : Interceptor {

    /**
     * Добавляет фичи, которые поддерживает приложение Tutu
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        val existingFeatures = chain.request().header(FEATURES)

        if (existingFeatures.isNullOrEmpty()) {
            if (isGooglePayAllowed) {
                newRequest.addHeader(FEATURES, "[$FEATURE_GOOGLE_PAY_SUPPORTED, $FEATURE_PNR_PPPK_SUPPORTED]")
            } else {
                newRequest.addHeader(FEATURES, "[$FEATURE_PNR_PPPK_SUPPORTED]")
            }
        } else {
            if (isGooglePayAllowed) {
                // Drops the final character so more names can follow. For example, ["A"] becomes
                // ["A" and then ends as ["A", "GooglePaySupported", "CardInPnrPppkSupported"].
                val reformattedExistingFeatures = existingFeatures.substring(
                    0,
                    existingFeatures.length - 1
                )
                // header() replaces the incoming value instead of adding a second features header,
                // so the server receives one merged list.
                newRequest.header(
                    FEATURES,
                    "$reformattedExistingFeatures, $FEATURE_GOOGLE_PAY_SUPPORTED, $FEATURE_PNR_PPPK_SUPPORTED]"
                )
            } else {
                val reformattedExistingFeatures = existingFeatures.substring(
                    0,
                    existingFeatures.length - 1
                )
                newRequest.header(
                    FEATURES,
                    "$reformattedExistingFeatures, $FEATURE_PNR_PPPK_SUPPORTED]"
                )
            }
        }
        return chain.proceed(newRequest.build())
    }

    private companion object {

        private const val FEATURES = "features"
        private const val FEATURE_GOOGLE_PAY_SUPPORTED = "\"GooglePaySupported\""
        private const val FEATURE_PNR_PPPK_SUPPORTED = "\"CardInPnrPppkSupported\""
    }
}
