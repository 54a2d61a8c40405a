/*
 * Defines the closed set of results the MTP details screen reports to its caller. Choosing an
 * offer variant yields OfferVariantSelected, which carries the route context and the offer paired
 * with its variant. The other cases each carry one payload or none. Because the interface is
 * sealed, a consumer can handle every case with an exhaustive `when`.
 */
package ru.torbetra.feed.mtp_details.presentation.details.contract

import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Location
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig

sealed interface FeedMtpDetailsScreenOutput {

    /**
     * The shared OfferVariant parameter makes the compiler require that the paired variant's type
     * matches the variant type the offer declares.
     */
    data class OfferVariantSelected<
        Offer : SellableTransportOffer<*, *, OfferVariant, *>,
        OfferVariant : SellableTransportOfferVariant
        >(
            val mtpOffer: MtpOffer,
            val departureDate: LocalDate,
            val departurePoint: Point,
            val arrivalPoint: Point,
            val offerWithVariant: TransportOfferWithSellableVariant<Offer, OfferVariant>,
        ) : FeedMtpDetailsScreenOutput {

        companion object {

            /**
             * Turns an untyped offer and variant into a typed pair by branching on the offer's
             * runtime subtype. For example, an AviaOffer yields
             * TransportOfferWithSellableVariant.Avia. If the variant is of another transport type,
             * the `as` cast throws ClassCastException.
             */
            @Suppress("UNCHECKED_CAST")
            fun create(
                mtpOffer: MtpOffer,
                departureDate: LocalDate,
                departurePoint: Point,
                arrivalPoint: Point,
                offer: SellableTransportOffer<*, *, *, *>,
                variant: SellableTransportOfferVariant,
            ): OfferVariantSelected<*, *> {
                // The variant is expected to match the offer's transport type
                val offerWithVariant = when (offer) {
                    is AviaOffer -> TransportOfferWithSellableVariant.Avia(
                        offer,
                        variant as AviaOfferVariant
                    )
                    is BusOffer -> TransportOfferWithSellableVariant.Bus(
                        offer,
                        variant as BusOfferVariant
                    )
                    is SellableTrainOffer -> TransportOfferWithSellableVariant.Train(
                        offer,
                        variant as SellableTrainOfferVariant
                    )
                }

                // The result is star-projected because the concrete Offer and OfferVariant types
                // are known only after the runtime branch above has been chosen.
                return OfferVariantSelected(
                    mtpOffer = mtpOffer,
                    departureDate = departureDate,
                    departurePoint = departurePoint,
                    arrivalPoint = arrivalPoint,
                    offerWithVariant = offerWithVariant as TransportOfferWithSellableVariant<
                        SellableTransportOffer<*, *, SellableTransportOfferVariant, *>,
                        SellableTransportOfferVariant,
                        >,
                )
            }
        }
    }

    /**
     * Carries no data, so a single shared instance serves every emission and equality is by
     * identity.
     */
    data object OpenInfoCommonScreen : FeedMtpDetailsScreenOutput

    data object Dismiss : FeedMtpDetailsScreenOutput

    /**
     * The value class wraps one value without a separate object where possible, but it is boxed
     * whenever it is handled as FeedMtpDetailsScreenOutput.
     */
    @JvmInline
    value class OpenInfoBadgesScreen(val config: MtpDetailsInfoBadgesScreenConfig) :
        FeedMtpDetailsScreenOutput

    @JvmInline
    value class OpenRatings(val offer: SellableTransportOffer<*, *, *, *>) :
        FeedMtpDetailsScreenOutput

    @JvmInline
    value class OpenServicesInfo(val offer: SellableTransportOffer<*, *, *, *>) :
        FeedMtpDetailsScreenOutput

    /**
     * Holds both route ends, so unlike the single-field cases it cannot be an inline value class.
     */
    data class OpenRouteOnMap(
        val fromLocation: Location,
        val toLocation: Location,
    ) : FeedMtpDetailsScreenOutput

    /**
     * Accepts only train offers, unlike OpenRatings and OpenServicesInfo, which take any sellable
     * offer.
     */
    @JvmInline
    value class OpenTrainRoute(val offer: SellableTrainOffer) : FeedMtpDetailsScreenOutput
}
