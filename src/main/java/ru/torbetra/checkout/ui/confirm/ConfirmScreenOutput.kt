/*
 * Defines the outputs a checkout confirm screen can emit, one nested type per event. Events with
 * no data are data objects, which gives them readable toString and equality. Events that carry
 * values are classes holding what the receiver needs to act, such as payment data, a URL, price or
 * info details, notifications, or a seat map with per-voyager prices.
 */
package ru.torbetra.checkout.ui.confirm

import kotlin.jvm.JvmInline
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * This is a plain interface, not a sealed one. A when over its values therefore needs an else
 * branch, and types declared elsewhere can also implement it.
 */
interface ConfirmScreenOutput {

    data object OnEditVoyagersClick : ConfirmScreenOutput
    data object OnEditCustomerClick : ConfirmScreenOutput

    /**
     * JvmInline value classes may hold exactly one property, so single-field events use this form.
     * Events with two or more fields, such as OnPaymentCreated, have to be data classes.
     */
    @JvmInline
    value class OnCartAlreadyPaid(val purchaseFlow: PurchaseFlow) : ConfirmScreenOutput

    data class OnPaymentCreated(val paymentData: PaymentData, val purchaseFlow: PurchaseFlow) :
        ConfirmScreenOutput

    @JvmInline
    value class OnOpenUrl(val url: String) : ConfirmScreenOutput

    data class OnShowBadgeInfoDetails(val badgeType: Badge.Type, val infoDetails: InfoDetails) : ConfirmScreenOutput

    @JvmInline
    value class OnShowCashbackInfo(val infoDetails: InfoDetails) : ConfirmScreenOutput

    @JvmInline
    value class OnShowInfoTable(val value: RateInfoParameter.Info.Table) : ConfirmScreenOutput

    @JvmInline
    value class OnShowLocalPriceInfo(val localPrice: Price) : ConfirmScreenOutput

    @JvmInline
    value class OnShowPaymentInfoDetails(val infoDetails: InfoDetails) : ConfirmScreenOutput

    data object OnBack : ConfirmScreenOutput

    data object OnClose : ConfirmScreenOutput

    data object OnOpenPromos : ConfirmScreenOutput

    data object OnPromosShown : ConfirmScreenOutput

    data class OnShowAutoPayLaterDetails(
        val detailedInfo: DetailedInfo,
        val autoPayDateTime: ZonedDateTime,
        val checkInDateTime: ZonedDateTime,
        val totalPrice: Price,
    ) : ConfirmScreenOutput

    data class OnShowDetailedInfo(
        val title: TextUiModel,
        val content: NonEmptyList<DetailedInfo>,
    ) : ConfirmScreenOutput

    /**
     * voyagersPrices, every price list inside it, and passengers are non-empty types, so this
     * event cannot be built without at least one priced key and one passenger. selectedSeats and
     * userRoutes are ordinary collections and may be empty.
     */
    data class OnAviaSeatSelectionClicked(
        val seatMap: SeatMap,
        val voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
        val passengers: NonEmptyList<Passenger>,
        val selectedSeats: List<SelectedSeat>,
        val userRoutes: Map<String, GeoInfo>
    ) : ConfirmScreenOutput

    /**
     * Pairs the modal notification with the result action that goes with it.
     */
    data class OnShowNotification(
        val notification: Notification.Modal,
        val resultAction: NotificationResult.Action
    ) : ConfirmScreenOutput

    @JvmInline
    value class OnShowMtpNotification(val notification: MtpConfig.Notification) : ConfirmScreenOutput

    data object OnTutuWalletSuggestClicked : ConfirmScreenOutput

    /**
     * Both collections are ordinary List and Map types, so either may be empty when the event is
     * created.
     */
    data class OnShowAviaSeatsOccupied(
        val selectedSeats: List<SelectedSeat>,
        val unavailableSeats: Map<String, List<Seat.Hash>>
    ) : ConfirmScreenOutput
}
