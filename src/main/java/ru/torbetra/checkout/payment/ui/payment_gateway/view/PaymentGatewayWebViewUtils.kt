/*
 * Decides whether a failed WebView resource matters to the payment flow. An empty URL never does,
 * and a URL that contains any whitelist entry always does. Any other URL matters unless its whole
 * text matches a blacklist mask.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.view

object PaymentGatewayWebViewUtils {

    // Resource masks whose loading errors are not considered important for the payment flow
    private val blackList = listOf(
        "chrome-extension:*",
        "tel:*",
        "*google-analytics.com*",
        "*yandex.ru/metrika*",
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
        "*.woff2",
    )

    @Suppress("ReturnCount")
    fun isImportantPaymentWebViewResource(url: String, whiteList: List<String> = emptyList()): Boolean {
        if (url.isEmpty()) return false
        if (whiteList.any { url.contains(it) }) return true
        val matchedToBlackList = blackList.toRegexWithMask().anyMatch(it = url)
        return if (matchedToBlackList) false else true
    }

    private fun List<String>.toRegexWithMask() = map { it.toRegexWithMask() }

    private fun String.toRegexWithMask() = replace(".", "\\.").replace("*", ".*").toRegex()

    private fun List<Regex>.anyMatch(it: String) = any { regex -> it.matches(regex) }
}
