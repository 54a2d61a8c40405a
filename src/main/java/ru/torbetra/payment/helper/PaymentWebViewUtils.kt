/*
 * Decides which URLs a payment web view should treat as important, and rewrites NSPK QR links.
 * Masks with * wildcards become regexes that must match the whole URL, and the caller's whitelist
 * takes priority over the built-in tracker, image and font masks.
 */
package ru.torbetra.payment.helper

import kotlin.jvm.JvmStatic

object PaymentWebViewUtils {

    internal fun String.toRegexWithMask(): Regex {
        // Dots are escaped before stars expand, so "*.png" becomes ".*\.png", which matches
        // "a/b.png" but not "a/png".
        return Regex(replace(".", "\\.").replace("*", ".*"))
    }

    internal fun List<String>.toRegexWithMask(): List<Regex> {
        return map { it.toRegexWithMask() }
    }

    internal fun List<Regex>.anyMatch(str: String): Boolean {
        return any { it.matches(str) }
    }

    @JvmStatic
    @JvmOverloads
    fun isImportantPaymentWebViewResource(
        url: String?,
        whiteList: List<String> = emptyList()
    ): Boolean {
        if (url == null) return false
        val notImportantResourceRegexList = listOf(
            "chrome-extension:*",
            "tel:*",
            "*google-analytics.com*",
            "*yandex.ru/metrika*",
            "*yastatic.net*",
            "*stats.g.doubleclick.net*",
            "*envelope/\\?sentry_key=*",
            "*.ico",
            "*.png",
            "*.webm",
            "*.jpg",
            "*.jpeg",
            "*.gif",
            "*.svg",
            "*.ttf",
            "*.woff",
            "*.woff2"
        ).toRegexWithMask()
        // Any whitelist substring makes the URL important, even one ending in ".png"; with an
        // empty whitelist only the masks decide.
        return whiteList.any { domain -> url.contains(domain) } || !notImportantResourceRegexList.anyMatch(url)
    }

    @JvmStatic
    fun isNspkUrl(url: String): Boolean = url.contains("://qr.nspk.ru")

    // Replaces the scheme before "://qr.nspk.ru" with the mapped bank value, if one is known
    @JvmStatic
    fun toNspkUrlIfNeeded(url: String): String = if (url.contains("://qr.nspk.ru")) {
        // The text before "://qr.nspk.ru" is the lookup key, and a missing or empty mapping
        // returns the URL unchanged.
        getNspkBankPackages()[url.substring(0, url.indexOf("://qr.nspk.ru"))].orEmpty().takeIf {
            it.isNotEmpty()
        }?.let {
            "$it${url.substring((url.indexOf("://qr.nspk.ru")), url.length)}"
        } ?: url
    } else url
}
