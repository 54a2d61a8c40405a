/*
 * Routes a deep link to its target by its host alone. Hosts for screens without arguments map
 * straight to single Link objects and ignore path and query. The other hosts are handed to a
 * dedicated parser, whose Either result is returned unchanged. Each sub-parser sits behind Lazy
 * and is obtained with get() only in its own branch, so one parse builds at most one of them.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.AuthDeepLink
import ru.torbetra.links.domain.models.FeedbackDeepLink
import ru.torbetra.links.domain.models.JarvelDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.NotificationsDeepLink
import ru.torbetra.links.domain.models.OrdersDeepLink
import ru.torbetra.links.domain.models.PassengersDeepLink
import ru.torbetra.links.domain.models.ProfileDeepLink
import ru.torbetra.links.parsers.details.DetailsDeeplinkParser

/**
 * Парсер для внутренних эндпоинтов приложения
 */
internal class DeepLinkParser @Inject constructor(
    private val feedDeeplinkParser: Lazy<FeedDeepLinkParser>,
    private val mainScreenDeeplinkParser: Lazy<MainScreenDeepLinkParser>,
    private val detailsDeeplinkParser: Lazy<DetailsDeeplinkParser>,
    private val orderDetailsDeeplinkParser: Lazy<OrderDetailsDeepLinkParser>,
    private val storyDetailsDeeplinkParser: Lazy<StoryDetailsDeepLinkParser>,
    private val bduiDeeplinkParser: Lazy<BduiDeepLinkParser>,
    private val webViewDeeplinkParser: Lazy<WebViewDeepLinkParser>,
    private val supportDeeplinkParser: Lazy<SupportDeepLinkParser>,
    private val hotelStoryCreationDeepLinkParser: Lazy<HotelStoryCreationDeepLinkParser>,
    private val promoCodeLinkParser: Lazy<PromoCodeLinkParser>,
    private val orderReviewCreationDeepLinkParser: Lazy<OrderReviewCreationDeepLinkParser>,
) : ProductLinkParser {

    /**
     * Host matching is exact and case-sensitive. A missing host and an unlisted one both give
     * unknownField("host"), so the cause cannot tell them apart. Only bdui, details, orderDetails
     * and stories receive payloads, and the other delegates get just the Uri.
     */
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val host = link.host
        return when (host) {
            null -> LinkParsingErrorCause.unknownField("host").either()
            "auth" -> AuthDeepLink.either()
            "bdui" -> bduiDeeplinkParser.get().parse(link, payloads)
            "details" -> detailsDeeplinkParser.get().parse(link, payloads)
            "feed" -> feedDeeplinkParser.get().parse(link)
            "feedback" -> FeedbackDeepLink.either()
            "main" -> mainScreenDeeplinkParser.get().parse(link)
            "notifications" -> NotificationsDeepLink.either()
            "orderDetails" -> orderDetailsDeeplinkParser.get().parse(link, payloads)
            "orders" -> OrdersDeepLink.either()
            "passengers" -> PassengersDeepLink.either()
            "profile" -> ProfileDeepLink.either()
            "promocode" -> promoCodeLinkParser.get().parse(link)
            "review" -> orderReviewCreationDeepLinkParser.get().parse(link)
            "smartAssistant" -> JarvelDeepLink.either()
            "stories" -> storyDetailsDeeplinkParser.get().parse(link, payloads)
            "support" -> supportDeeplinkParser.get().parse(link)
            "webview" -> webViewDeeplinkParser.get().parse(link)
            "hotelStoryCreation" -> hotelStoryCreationDeepLinkParser.get().parse(link)
            else -> LinkParsingErrorCause.unknownField("host").either()
        }
    }
}
