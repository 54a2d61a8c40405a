/*
 * Models a checkout cart as one immutable snapshot: its id and status, price breakdown and
 * positions, items, agreement groups per screen, notifications and a nullable booking deadline.
 */
package ru.torbetra.checkout.core.domain.models.cart

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.notification.Notifications

data class Cart(
    val id: Id,
    val status: Status,
    val detailedPrice: DetailedPrice,
    val priceList: List<UserPricePosition.Default>,
    val items: List<CartItem>,
    val agreementGroups: Map<AgreementGroup.Screen, List<AgreementGroup>>,
    val notifications: Notifications,
    val bookedUntil: ZonedDateTime?,
) {
    /**
     * The inline wrapper keeps cart ids from being mixed with plain strings at compile time.
     */
    @JvmInline
    value class Id(val value: String)

    enum class Status {
        EMPTY,
        NEW,
        BOOKED,
        EXPIRED,
        INCONSISTENT,
        READY_TO_BOOK,
        COMPLETED,
    }
}
