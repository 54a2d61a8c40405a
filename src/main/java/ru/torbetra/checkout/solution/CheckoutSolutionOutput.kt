/*
 * Defines the closed set of outputs the checkout solution can emit, each carrying only the data
 * needed to act on it; because the hierarchy is sealed, every exhaustive when over it must be
 * updated whenever a case is added.
 */
package ru.torbetra.checkout.solution

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Guests
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface CheckoutSolutionOutput {
    data class OnShowHotelOnMap(
        val hotelName: String,
        val hotelAddress: String,
    ) : CheckoutSolutionOutput

    /**
     * Single-field outputs are value classes, so equality follows the wrapped value: two OnClose
     * with the same screen are equal.
     */
    @JvmInline
    value class OnClose(val fromScreen: VisibleSource.Screen) : CheckoutSolutionOutput

    @JvmInline
    value class OnManageOrder(val order: Order) : CheckoutSolutionOutput

    @JvmInline
    value class OnCallPhone(val phoneNumber: String) : CheckoutSolutionOutput

    @JvmInline
    value class OnOpenBank(val deeplink: String) : CheckoutSolutionOutput

    @JvmInline
    value class OnOpenUrl(val url: String) : CheckoutSolutionOutput

    data object OnLoginRequested : CheckoutSolutionOutput

    data class OnRequestOrderFeedback(
        val order: Order,
        val purchaseFlow: PurchaseFlow,
    ) : CheckoutSolutionOutput

    data class OnShareTrip(
        val shareTripText: TextUiModel,
        val order: Order,
        val withBookingUpsale: Boolean,
    ) : CheckoutSolutionOutput

    /**
     * voyagerDataItemIndex is passed through without range checks.
     */
    data class OnVoyagerDataRequested(
        val product: Product,
        val voyagerDataItemIndex: Int,
        val availableDocumentTypes: Set<DocumentInfo.Type>,
    ) : CheckoutSolutionOutput

    /**
     * OnOpenPromos and OnPromosShown have identical fields, so only the type tells opening from
     * showing.
     */
    data class OnOpenPromos(
        val sourceScreen: VisibleSource.Screen,
        val sourceProduct: OfferPackParams.Source,
    ) : CheckoutSolutionOutput

    data class OnPromosShown(
        val sourceScreen: VisibleSource.Screen,
        val sourceProduct: OfferPackParams.Source,
    ) : CheckoutSolutionOutput

    /**
     * The nested sealed group lets a when match any ticket search at once or branch on ForHotel
     * and ForWayBack.
     */
    sealed interface OnSearchTickets : CheckoutSolutionOutput {
        data class ForHotel(
            val checkInDateTime: ZonedDateTime,
            val placeCommonGeoId: GeoInfo.Id,
            val guests: Guests,
        ) : OnSearchTickets

        data object ForWayBack : OnSearchTickets
    }

    /**
     * Each enum constant is itself an output, emitted directly.
     */
    enum class OnMtpActionClicked : CheckoutSolutionOutput {
        PRIMARY,
        SECONDARY
    }
}
