/*
 * Turns the cart API response into the domain Cart, handing prices, agreement groups,
 * notifications, offer packs and timestamps to the injected mappers. mapCart builds the cart-level
 * fields and then maps each item through mapCartItem, passing meta.references down to the
 * offer-pack mapper. Notifications are taken from the whole meta as OFFER type. An unknown cart or
 * item status string throws, so one bad status fails the whole mapping. Hotel meta info is softer:
 * a missing or malformed required rule just leaves it null.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.UserPriceViewApiModel
import ru.torbetra.checkout.core.data.api.models.cart.CartApiModel
import ru.torbetra.checkout.core.data.api.models.cart.CartItemApiModel
import ru.torbetra.checkout.core.data.api.models.cart.CartItemMetaInfoApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.data.error.UnknownCartItemStatusError
import ru.torbetra.checkout.core.data.error.UnknownCartStatusError
import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfo
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfoData
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.foundation.models.getNonEmptyOrNull

class CartMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val agreementGroupsMapper: AgreementGroupsMapper,
    private val notificationsMapper: NotificationsMapper,
    private val offerPackMapper: OfferPackMapper,
    private val zonedDateTimeMapper: ZonedDateTimeMapper
) {

    /**
     * Price positions without a usable title are dropped. A missing userPriceView gives an empty
     * list, and an absent bookedUntil stays null.
     */
    fun mapCart(cart: CartApiModel, meta: Meta): Cart {
        return Cart(
            id = Cart.Id(cart.id),
            status = mapCartStatus(cart.status),
            detailedPrice = priceMapper.map(cart.detailedPrice),
            priceList = cart.userPriceView
                ?.positions
                ?.mapNotNull(::mapUserPricePosition)
                .orEmpty(),
            items = cart.items.map { cartItem -> mapCartItem(cartItem, meta.references) },
            agreementGroups = agreementGroupsMapper.map(cart.agreementGroups.orEmpty()),
            notifications = notificationsMapper.map(meta, Notification.Type.OFFER),
            bookedUntil = cart.bookedUntil?.let(zonedDateTimeMapper::map)
        )
    }

    /**
     * Matching is exact and case-sensitive, so "booked" throws UnknownCartStatusError just like
     * any unlisted value.
     */
    fun mapCartStatus(cartStatus: String): Cart.Status {
        return when (cartStatus) {
            "INCONSISTENT" -> Cart.Status.INCONSISTENT
            "EXPIRED" -> Cart.Status.EXPIRED
            "NEW" -> Cart.Status.NEW
            "EMPTY" -> Cart.Status.EMPTY
            "READY_TO_BOOK" -> Cart.Status.READY_TO_BOOK
            "BOOKED" -> Cart.Status.BOOKED
            "COMPLETED" -> Cart.Status.COMPLETED
            else -> throw UnknownCartStatusError(cartStatus)
        }
    }

    /**
     * The item id is passed to the offer-pack mapper together with the shared references from
     * meta.
     */
    private fun mapCartItem(cartItem: CartItemApiModel, references: Meta.References): CartItem {
        return CartItem(
            id = CartItem.Id(value = cartItem.id),
            status = mapCartItemStatus(cartItem.status),
            offerPack = offerPackMapper.map(cartItem.offerPack, references, cartItem.id),
            metaInfo = mapCartItemMetaInfo(cartItem.metaInfo),
            detailedPrice = priceMapper.map(cartItem.detailedPrice),
            priceList = cartItem.userPriceView
                ?.positions
                ?.mapNotNull(::mapUserPricePosition)
                .orEmpty()
        )
    }

    /**
     * Item statuses are a narrower set than cart statuses. "EMPTY", "INCONSISTENT" and "COMPLETED"
     * are not accepted here and throw UnknownCartItemStatusError.
     */
    private fun mapCartItemStatus(cartItemStatus: String): CartItem.Status {
        return when (cartItemStatus) {
            "EXPIRED" -> CartItem.Status.EXPIRED
            "NEW" -> CartItem.Status.NEW
            "READY_TO_BOOK" -> CartItem.Status.READY_TO_BOOK
            "BOOKED" -> CartItem.Status.BOOKED
            else -> throw UnknownCartItemStatusError(cartItemStatus)
        }
    }

    /**
     * Only the "booking_meta_hotels" kind produces meta info. Any other kind gives null, and so
     * does a hotel kind that fails the rule checks below.
     */
    private fun mapCartItemMetaInfo(cartItemMetaInfo: CartItemMetaInfoApiModel): CartItemMetaInfo? {
        return when (cartItemMetaInfo.kind) {
            "booking_meta_hotels" -> mapCartItemHotelMetaInfo(cartItemMetaInfo)
            else -> null
        }
    }

    private fun mapCartItemHotelMetaInfo(
        cartItemMetaInfo: CartItemMetaInfoApiModel
    ): CartItemMetaInfo.Hotel? {
        // Without a rules block there is nothing to build, so the item gets no meta info.
        val rules = cartItemMetaInfo.rules ?: return null

        // Если хоть одно из обязательных правил отсутствует или пустое, метаинформация отеля не строится
        val minTime = rules.checkInTimeMin
            ?.takeIf(String::isNotEmpty)
            ?.let(zonedDateTimeMapper::map) ?: return null
        val maxTime = rules.checkInTimeMax
            ?.takeIf(String::isNotEmpty)
            ?.let(zonedDateTimeMapper::map) ?: return null
        // The comment limit must parse as an Int. For "abc", or "99999999999", which overflows
        // Int, runCatching gives null and the whole hotel meta info becomes null.
        val orderCommentMax = rules.commentLengthMax
            ?.takeIf(String::isNotEmpty)
            ?.let { runCatching { it.toInt() }.getOrNull() } ?: return null

        // The data fields are optional. Missing data gives a null checkInTime, an empty comment
        // and sharing set to false. String.toBoolean is true only for "true" in any letter case,
        // so "yes" or "1" also map to false.
        return CartItemMetaInfo.Hotel(
            rules = CartItemMetaInfo.Hotel.Rules(
                minCheckInTime = minTime,
                maxCheckInTime = maxTime,
                maxCommentLength = orderCommentMax
            ),
            data = CartItemMetaInfoData.Hotel(
                selectedCheckInTime = cartItemMetaInfo.data?.hotelSelectedCheckinTime
                    ?.takeIf(String::isNotEmpty)
                    ?.let(zonedDateTimeMapper::map),
                comment = cartItemMetaInfo.data?.comment.orEmpty(),
                isSendToHotel = cartItemMetaInfo.data?.sendToHotel
                    ?.takeIf(String::isNotEmpty)
                    ?.let(String::toBoolean)
                    ?: false
            )
        )
    }

    /**
     * Returns null when getNonEmptyOrNull yields no title, which lets the callers' mapNotNull drop
     * the position.
     */
    private fun mapUserPricePosition(apiModel: UserPriceViewApiModel.Position): UserPricePosition.Default? {
        return apiModel.title
            .getNonEmptyOrNull()
            ?.let { title ->
                UserPricePosition.Default(
                    title = title,
                    amount = priceMapper.map(apiModel.amount)
                )
            }
    }
}
