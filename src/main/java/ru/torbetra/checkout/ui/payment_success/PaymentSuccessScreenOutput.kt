/*
 * Defines the closed set of outputs that the payment success screen can send to whoever handles
 * it. Each variant carries only the data that handler needs, such as the order, the purchase flow
 * or the details to show. Because the interface is sealed, a `when` over it can be exhaustive, so
 * adding a variant makes existing handlers fail to compile until they cover it.
 */
package ru.torbetra.checkout.ui.payment_success

import kotlin.jvm.JvmInline

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.customer.Guests
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface PaymentSuccessScreenOutput {
    data object OnClose : PaymentSuccessScreenOutput

    /**
     * Wraps a single order in a value class, but it is boxed whenever it is passed as the sealed
     * interface type.
     */
    @JvmInline
    value class OnManageOrder(val order: Order) : PaymentSuccessScreenOutput

    data class OnShareTrip(
        val shareTripText: TextUiModel,
        val order: Order,
        val withBookingUpsale: Boolean,
    ) : PaymentSuccessScreenOutput

    data class OnRequestOrderFeedback(
        val order: Order,
        val purchaseFlow: PurchaseFlow,
    ) : PaymentSuccessScreenOutput

    /**
     * Carries the screen that was shown for payment, typed as a `VisibleSource.Screen`, together
     * with the purchase flow.
     */
    data class OnNotConfirmed(
        val fromScreenForPayment: VisibleSource.Screen,
        val purchaseFlow: PurchaseFlow,
    ) : PaymentSuccessScreenOutput

    /**
     * Nests the two search variants, so a handler can treat both in one branch or tell them apart.
     */
    sealed interface OnSearchTickets : PaymentSuccessScreenOutput {

        data class ForHotel(
            val checkInDateTime: ZonedDateTime,
            val placeCommonGeoId: GeoInfo.Id,
            val guests: Guests,
        ) : OnSearchTickets

        data object ForWayBack : OnSearchTickets
    }

    data class OnShowBadgeInfoDetails(
        val badgeType: Badge.Type,
        val infoDetails: InfoDetails,
    ) : PaymentSuccessScreenOutput

    @JvmInline
    value class OnShowInfoTable(val value: RateInfoParameter.Info.Table) : PaymentSuccessScreenOutput

    data class OnShowHotelOnMap(
        val hotelName: String,
        val hotelAddress: String,
    ) : PaymentSuccessScreenOutput

    /**
     * `NonEmptyList` means this output always carries at least one detailed-info entry.
     */
    data class OnShowDetailedInfo(
        val title: TextUiModel,
        val content: NonEmptyList<DetailedInfo>,
    ) : PaymentSuccessScreenOutput

    @JvmInline
    value class OnShowPaymentInfoDetails(
        val infoDetails: InfoDetails,
    ) : PaymentSuccessScreenOutput

    @JvmInline
    value class OnShowMtpNotification(val notification: MtpConfig.Notification) : PaymentSuccessScreenOutput
}
