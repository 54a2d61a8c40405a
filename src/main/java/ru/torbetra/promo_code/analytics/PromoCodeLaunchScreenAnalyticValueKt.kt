/*
 * Treats every launch source except a deep link as internal.
 */
package ru.torbetra.promo_code.analytics

fun PromoCodeLaunchScreenAnalyticValue.isInternalSource(): Boolean {
    return this != PromoCodeLaunchScreenAnalyticValue.DEEPLINK
}
