/*
 * Reads the order number for a hotel review-creation link and returns a
 * HotelOrderReviewCreationDeeplink, or a fieldNotFound error naming order_number when the value is
 * missing or rejected by getNonEmptyOrNull.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.HotelOrderReviewCreationDeeplink
import ru.torbetra.links.domain.models.Link

internal class OrderReviewCreationDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        val orderNumber = link.getQueryParameter(ORDER_NUMBER_KEY)
            ?.getNonEmptyOrNull()

        return if (orderNumber != null) {
            either(
                HotelOrderReviewCreationDeeplink(
                    orderNumber = orderNumber,
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_KEY))
        }
    }

    private companion object {
        /**
         * Snake_case, unlike the camelCase orderNumber key used for avia and hotel order details.
         */
        private const val ORDER_NUMBER_KEY = "order_number"
    }
}
