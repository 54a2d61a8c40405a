/*
 * Dispatches a deep link by host to the parsers the single-product train app supports. It rejects
 * details and order-details links for other products with a custom error. Each delegate is Lazy
 * and is built only when its host appears; orders and passengers links need no parsing and return
 * fixed objects.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.OrdersDeepLink
import ru.torbetra.links.domain.models.PassengersDeepLink
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser

@Suppress("DEPRECATION")
internal class MonoTrainDeepLinkParser @Inject constructor(
	private val feedDeeplinkParser: Lazy<FeedDeepLinkParser>,
	private val trainDetailsLinkParser: Lazy<TrainOfferDetailsDeeplinkParser>,
	private val orderDetailsDeeplinkParser: Lazy<OrderDetailsDeepLinkParser>,
	private val webViewDeeplinkParser: Lazy<WebViewDeepLinkParser>,
	private val supportDeeplinkParser: Lazy<SupportDeepLinkParser>,
) : ProductLinkParser {
	override fun parse(
		link: Uri,
		payloads: Map<String, String>,
	): Either<Link, LinkParsingErrorCause> {
		return when (link.host) {
			"details" -> {
				// Only the exact path "/train" is accepted. For example, "/bus" yields the error
				// "details/bus deeplink is not supported in Mono train app".
				if (link.path == "/train") {
					trainDetailsLinkParser.get().parse(link)
				} else {
					either(LinkParsingErrorCause.custom("details${link.path} deeplink is not supported in Mono train app"))
				}
			}

			"support" -> supportDeeplinkParser.get().parse(link)
			"orders" -> either(OrdersDeepLink)
			"orderDetails" -> {
				// "transport" takes precedence over "product". If both are missing, the value is
				// null and the error message reads "null transport is not supported...".
				val incomingProduct =
					link.getQueryParameter(TRANSPORT_QUERY) ?: link.getQueryParameter(
						PRODUCT_QUERY
					)
				if (incomingProduct == PRODUCT_TRAIN) {
					orderDetailsDeeplinkParser.get().parse(link, payloads)
				} else {
					either(LinkParsingErrorCause.custom("$incomingProduct transport is not supported in Mono train app"))
				}
			}

			"feed" -> feedDeeplinkParser.get().parse(link)
			"webview" -> webViewDeeplinkParser.get().parse(link)
			"passengers" -> either(PassengersDeepLink)
			// A null host and an unrecognised host produce the same unknown-host error.
			null -> either(LinkParsingErrorCause.unknownField("host"))
			else -> either(LinkParsingErrorCause.unknownField("host"))
		}
	}

	private companion object {
		const val TRANSPORT_QUERY = "transport"
		const val PRODUCT_QUERY = "product"
		const val PRODUCT_TRAIN = "train"
	}
}
