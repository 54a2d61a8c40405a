/*
 * Defines the closed set of events a details reducer consumes: Domain events deliver an MtpOffer
 * with its options grouped under string keys, and Ui events carry at most an identifier or a
 * chosen option. Because both levels are sealed, a when over MtpDetailsEvent can be exhaustive
 * without an else branch.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer

import kotlin.jvm.JvmInline
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

sealed interface MtpDetailsEvent {
    sealed interface Domain : MtpDetailsEvent {
        /**
         * Init and its three siblings carry identical payloads, so consumers can tell them apart
         * only by their type.
         */
        data class Init(
            val offer: MtpOffer,
            val options: Map<String, List<TransportOfferOption<*>>>
        ) : Domain
        data class Update(
            val offer: MtpOffer,
            val options: Map<String, List<TransportOfferOption<*>>>
        ) : Domain
        data class UpdateOfferSegments(
            val offer: MtpOffer,
            val options: Map<String, List<TransportOfferOption<*>>>
        ) : Domain
        data class UpdateAndSelectNext(
            val offer: MtpOffer,
            val options: Map<String, List<TransportOfferOption<*>>>
        ) : Domain
    }

    sealed interface Ui : MtpDetailsEvent {
        data object ExpandWarningClick : Ui
        data object TopBadgeClick : Ui
        @JvmInline value class SelectOffer(val id: String) : Ui
        /**
         * Transfer-related events are keyed by Int, while route, services, ratings and segment
         * events use String ids.
         */
        @JvmInline value class TransferBadgeClick(val id: Int) : Ui
        @JvmInline value class ExpandTransferClick(val id: Int) : Ui
        @JvmInline value class OnMapOnTransferClick(val id: Int) : Ui
        @JvmInline value class RouteClick(val id: String) : Ui
        @JvmInline value class ServicesClick(val id: String) : Ui
        @JvmInline value class RatingsClick(val id: String) : Ui
        @JvmInline value class HasBoughtMtpSegmentOffer(val segmentOfferId: String) : Ui
        @JvmInline value class BuyNextMtpSegmentOffer(val segmentOfferId: String) : Ui
        @JvmInline value class SegmentBadgeClick(val id: String) : Ui
        data class OfferSegmentOptionClick(val id: String, val option: TransportOfferOption<*>) : Ui
        data object ClickBuyNextTicketButton : Ui
        data object BackClick : Ui
    }
}
