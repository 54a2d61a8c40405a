/*
 * Converts a promo-code loading error into the reason string reported when the list is not loaded.
 * The exhaustive when needs a branch for each new error.
 */
package ru.torbetra.promo_code.analytics

import ru.torbetra.promo_code.domain.PromoCodeError

enum class PromoCodeListNotLoadedReasonAnalyticValue(val value: String) {
    NO_INTERNET(value = "no_internet"),
    /**
     * Produced from NoPromoCodes, so an empty result is counted as a not-loaded case.
     */
    EMPTY(value = "empty"),
    UNKNOWN(value = "unknown");

    companion object {
        fun from(error: PromoCodeError): PromoCodeListNotLoadedReasonAnalyticValue {
            return when (error) {
                PromoCodeError.NoInternet -> NO_INTERNET
                PromoCodeError.NoPromoCodes -> EMPTY
                PromoCodeError.UnknownError -> UNKNOWN
            }
        }
    }
}
