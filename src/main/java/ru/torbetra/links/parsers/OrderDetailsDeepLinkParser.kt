/*
 * Turns an order-details deep link into a product-specific OrderDetailsDeepLink. It reads a
 * product type from the query and dispatches to one of four private parsers, for bus, avia, hotel
 * and train. Each branch checks its own required query keys and returns a fieldNotFound error
 * naming the first missing one. Each successful branch also tags its result with a Source taken
 * from the payload map, so the same Uri can give different Source values depending on the
 * payloads. Unknown or absent product types become an unknownField error carrying an Unsupported
 * link with the raw Uri text.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.OrderDetailsDeepLink

internal class OrderDetailsDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        // The transport key wins over product when both are present: for
        // ?transport=bus&product=avia the bus branch runs. Matching below is exact and
        // case-sensitive, so "Bus" counts as unknown.
        val productType = link.getQueryParameter(TRANSPORT_KEY)
            ?: link.getQueryParameter(PRODUCT_KEY)

        return when (productType) {
            BUS_PRODUCT_TYPE -> parseBusOrderDetailsDeeplink(link, payloads)
            AVIA_PRODUCT_TYPE -> parseAviaOrderDetailsDeeplink(link, payloads)
            HOTEL_PRODUCT_TYPE -> parseHotelOrderDetailsDeeplink(link, payloads)
            TRAIN_PRODUCT_TYPE -> parseTrainOrderDetailsDeeplink(link, payloads)
            else -> null
        } ?: run {
            // The field text always uses the product key name even when the value came from
            // transport; with neither key present it reads "product: null".
            val param = "$PRODUCT_KEY: $productType"
            val rawDeepLink = link.toString()
            val source = payloads.source()
            either(
                LinkParsingErrorCause.unknownField(
                    field = param,
                    fallbackLink = OrderDetailsDeepLink.Unsupported(rawDeepLink, source),
                )
            )
        }
    }

    private fun parseAviaOrderDetailsDeeplink(
        orderDetailsDeepLink: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {
        // orderHashID is optional for avia: it is passed on as null when absent, and orderNumber
        // alone decides success.
        val orderHashId = orderDetailsDeepLink.getQueryParameter(ORDER_HASH_ID_KEY)
            ?.getNonEmptyOrNull()
        val orderNumber = orderDetailsDeepLink.getQueryParameter(ORDER_NUMBER_KEY)
            ?.getNonEmptyOrNull()
        return if (orderNumber != null) {
            val source = payloads.source()
            either(
                OrderDetailsDeepLink.Avia(
                    orderNumber = orderNumber,
                    orderHashId = orderHashId,
                    source = source,
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_KEY))
        }
    }

    private fun parseTrainOrderDetailsDeeplink(
        orderDetailsDeepLink: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        val orderHash = orderDetailsDeepLink.getQueryParameter(ORDER_HASH_KEY)
            ?.getNonEmptyOrNull()

        return if (orderHash != null) {
            // type is optional; only the exact value trainPreorder sets isPreorder, and any other
            // or missing value gives false.
            val type = orderDetailsDeepLink.getQueryParameter(TYPE_KEY)
            val isPreorder = type == TRAIN_PREORDER_TYPE
            val source = payloads.source()
            either(
                OrderDetailsDeepLink.Train(
                    orderHash = orderHash,
                    isPreorder = isPreorder,
                    source = source,
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(ORDER_HASH_KEY))
        }
    }

    private fun parseBusOrderDetailsDeeplink(
        orderDetailsDeepLink: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        val deeplinkHash = orderDetailsDeepLink.getQueryParameter(DEEPLINK_HASH_PARAM_NAME)
            ?.getNonEmptyOrNull()

        // Bus needs both hash and order_number; hash is checked first, so a link lacking both
        // reports the hash key.
        return if (deeplinkHash != null) {
            val orderNumber = orderDetailsDeepLink.getQueryParameter(ORDER_NUMBER_BUS_KEY)
                ?.getNonEmptyOrNull()
            if (orderNumber != null) {
                val source = payloads.source()
                either(
                    OrderDetailsDeepLink.Bus(
                        hash = deeplinkHash,
                        orderNumber = orderNumber,
                        source = source,
                    )
                )
            } else {
                either(LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_BUS_KEY))
            }
        } else {
            either(LinkParsingErrorCause.fieldNotFound(DEEPLINK_HASH_PARAM_NAME))
        }
    }

    private fun parseHotelOrderDetailsDeeplink(
        orderDetailsDeepLink: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        val orderNumber = orderDetailsDeepLink.getQueryParameter(ORDER_NUMBER_KEY)
            ?.getNonEmptyOrNull()
        return if (orderNumber != null) {
            val source = payloads.source()
            either(
                OrderDetailsDeepLink.Hotel(
                    orderNumber = orderNumber,
                    source = source,
                )
            )
        } else {
            either(LinkParsingErrorCause.fieldNotFound(ORDER_NUMBER_KEY))
        }
    }

    /**
     * Only the presence of the BDUI area key matters, not its value: an empty string in the map
     * still gives BDUI, and an empty map gives DEPPLINK.
     */
    private fun Map<String, String>.source(): OrderDetailsDeepLink.Source {
        val bduiAreaName = this[BDUI_AREA_NAME_KEY]
        return if (bduiAreaName != null) OrderDetailsDeepLink.Source.BDUI
        else OrderDetailsDeepLink.Source.DEPPLINK
    }

    private companion object {
        private const val PRODUCT_KEY = "product"
        private const val TRANSPORT_KEY = "transport"
        private const val ORDER_HASH_ID_KEY = "orderHashID"
        private const val ORDER_NUMBER_KEY = "orderNumber"
        /**
         * Bus uses a snake_case order number key, while avia and hotel share the camelCase one.
         */
        private const val ORDER_NUMBER_BUS_KEY = "order_number"
        private const val ORDER_HASH_KEY = "orderHash"
        private const val DEEPLINK_HASH_PARAM_NAME = "hash"
        private const val TYPE_KEY = "type"
        private const val BDUI_AREA_NAME_KEY = "BDUI_AREA_NAME"

        private const val BUS_PRODUCT_TYPE = "bus"
        private const val AVIA_PRODUCT_TYPE = "avia"
        private const val HOTEL_PRODUCT_TYPE = "hotel"
        private const val TRAIN_PRODUCT_TYPE = "train"

        private const val TRAIN_PREORDER_TYPE = "trainPreorder"
    }
}
