/*
 * Maps a web URL to an app Link, first by its first path segment and then by a fixed URL prefix.
 * parse first picks a product feed or a shortcut from the segment. If neither matches, prefix
 * checks send the link to one order-details helper each. The helpers read query parameters or the
 * path and return fieldNotFound when the required identifier is missing. The IS_TRUSTED_LINK
 * payload only affects the Unsupported fallback links.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.core.ext.ExternalUrlValidator
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.AppLink
import ru.torbetra.links.domain.models.Link

/**
 * Парсер для ссылок приложения
 */
internal class AppLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val uri = link.toString()
        // String?.toBoolean() is true only for "true" in any letter case, and a missing payload
        // gives false.
        val isTrustedLink = payloads["IS_TRUSTED_LINK"].toBoolean()

        val pathSegments = link.pathSegments
        val firstPathSegment = pathSegments.firstOrNull()
        // A link without a path, such as a bare domain, fails here but still carries an
        // Unsupported fallback.
        if (firstPathSegment == null) {
            return LinkParsingErrorCause.fieldNotFound("path", AppLink.Unsupported(uri, isTrustedLink)).either()
        }

        val productType = when {
            firstPathSegment == "offers" -> Product.Transport.Avia
            firstPathSegment == "flights" -> Product.Transport.Avia
            // The preorder prefix is excluded so that a URL ending in
            // /poezda/wizard/auto_ticketing/detail/abc gets a null product. It then reaches
            // parseTrainPreorder below instead of opening the train feed.
            firstPathSegment == "poezda" && !uri.contains("https://www.torbetra.ru/poezda/wizard/auto_ticketing/detail") -> Product.Transport.Train
            firstPathSegment == "расписание_автобусов" -> Product.Transport.Bus
            // The shortcut case returns from parse directly instead of yielding a product, and
            // only when the domain check on the full string passes. Otherwise "s" falls through to
            // null.
            firstPathSegment == "s" && ExternalUrlValidator.isTutuDomain(link.toString()) -> return AppLink.Shortcut(uri).either()
            else -> null
        }

        // Prefix checks use contains on the whole string and run only after the segment match
        // failed. An order URL whose path starts with /user has no product and lands here.
        return when {
            productType != null -> AppLink.Feed(link, productType).either()
            uri.contains("https://avia.torbetra.ru/user/profile/my_orders") -> parseAvia(link)
            uri.contains("https://www.torbetra.ru/user/profile/my_orders") -> parseTrain(link)
            uri.contains("https://www.torbetra.ru/poezda/wizard/auto_ticketing/detail") -> parseTrainPreorder(link)
            uri.contains("https://bus.torbetra.ru/offerDetails") -> parseBus(link)
            else -> {
                LinkParsingErrorCause.custom(
                    message = "unknown applink",
                    fallbackLink = AppLink.Unsupported(
                        rawLink = uri,
                        isTrustedLink = isTrustedLink,
                    )
                ).either()
            }
        }
    }

    /**
     * orderNumber is required and orderHash is optional. Empty values count as missing through
     * getNonEmptyOrNull, while UTM values are passed on as read, possibly null.
     */
    private fun parseAvia(uri: Uri): Either<Link, LinkParsingErrorCause> {
        val orderHash = uri.getQueryParameter(PARAM_ORDER_HASH)?.getNonEmptyOrNull()
        return uri.getQueryParameter(PARAM_ORDER_NUMBER)?.getNonEmptyOrNull()?.let { orderNumber ->
            AppLink.OrderDetails.Avia(
                orderNumber = orderNumber,
                orderHash = orderHash,
                utmSource = uri.getQueryParameter(PARAM_UTM_SOURCE),
                utmCampaign = uri.getQueryParameter(PARAM_UTM_CAMPAIGN)
            ).either()
        } ?: LinkParsingErrorCause.fieldNotFound(PARAM_ORDER_NUMBER).either()
    }

    private fun parseTrain(uri: Uri): Either<Link, LinkParsingErrorCause> {
        return uri.getQueryParameter(PARAM_ORDER_HASH)?.getNonEmptyOrNull()?.let { orderHash ->
            AppLink.OrderDetails.Train(
                orderHash = orderHash,
                isPreorder = false,
                utmSource = uri.getQueryParameter(PARAM_UTM_SOURCE),
                utmCampaign = uri.getQueryParameter(PARAM_UTM_CAMPAIGN)
            ).either()
        } ?: LinkParsingErrorCause.fieldNotFound(PARAM_ORDER_HASH).either()
    }

    /**
     * The hash comes from the last path segment, not a query parameter, yet the error still names
     * orderHash. For /detail/abc the hash is abc.
     */
    private fun parseTrainPreorder(uri: Uri): Either<Link, LinkParsingErrorCause> {
        val pathSegments = uri.pathSegments
        return pathSegments.lastOrNull()?.getNonEmptyOrNull()?.let { orderHash ->
            AppLink.OrderDetails.Train(
                orderHash = orderHash,
                isPreorder = true,
                utmSource = uri.getQueryParameter(PARAM_UTM_SOURCE),
                utmCampaign = uri.getQueryParameter(PARAM_UTM_CAMPAIGN)
            ).either()
        } ?: LinkParsingErrorCause.fieldNotFound(PARAM_ORDER_HASH).either()
    }

    private fun parseBus(uri: Uri): Either<Link, LinkParsingErrorCause> {
        // This route reads the snake-case order_number key, unlike the PARAM_ORDER_NUMBER key used
        // for flights.
        return uri.getQueryParameter("order_number")?.getNonEmptyOrNull()?.let { orderNumber ->
            AppLink.OrderDetails.Bus(
                orderNumber = orderNumber,
                utmSource = uri.getQueryParameter(PARAM_UTM_SOURCE),
                utmCampaign = uri.getQueryParameter(PARAM_UTM_CAMPAIGN)
            ).either()
        } ?: LinkParsingErrorCause.fieldNotFound("order_number").either()
    }

    private companion object {
        const val PARAM_ORDER_HASH = "orderHash"
        const val PARAM_ORDER_NUMBER = "orderNumber"
        const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        const val PARAM_UTM_SOURCE = "utm_source"
    }
}
