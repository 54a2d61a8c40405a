/*
 * Base for train offers that keeps the id, variants, routes and warnings passed to its constructor
 * and works out train facts from them when they are first read. Route-level flags and segment sets
 * come from routes, while variant-level facts come from variants. Equality and the hash use only
 * the four constructor values, so the derived values never affect them.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties.TrainOfferProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

abstract class AbsTrainOffer<OfferVariant : TrainOfferVariant<*>>(
    override val id: String,
    override val variants: NonEmptyList<OfferVariant>,
    override val routes: Routes<TrainRoute>,
    override val warnings: List<Warning>
) : AbsTransportOffer<TrainRoute, Segment.Train, OfferVariant, TransportCarrier.Train>(),
    TrainOfferProperties<OfferVariant> {

    /**
     * Each derived value is computed once on first access and then cached, which assumes routes
     * and variants stay as they were given at construction.
     */
    override val isTransit: Boolean by lazy { routes.any { it.isTransit } }
    /**
     * Unlike the other route flags this one needs every route, so a single route lacking it makes
     * the whole offer false.
     */
    override val isECheckInAvailable: Boolean by lazy { routes.all { it.isECheckInAvailable } }
    override val hasPremiumTrain: Boolean by lazy { routes.any { it.hasPremiumTrain } }
    override val hasTutuPremiumTrain: Boolean by lazy { routes.any { it.hasTutuPremiumTrain } }
    override val hasDoubleDeckerTrain: Boolean by lazy { routes.any { it.hasDoubleDeckerTrain } }
    /**
     * True only when no variant is a MultiTrain; SingleTrain and any other variant kinds do not
     * change it.
     */
    private val isDirectValue: Boolean by lazy { variants.none { it is TrainOfferVariant.MultiTrain } }
    override fun isDirect(): Boolean = isDirectValue
    override val uniqueTrainSegments: Set<Segment.Train> by lazy {
        // Collecting into a set turns a segment shared by several routes into one entry, judged by
        // its equals.
        routes.flatMapTo(mutableSetOf()) { it.thisTransportSegments }
    }
    override val singleTrainVariants: List<TrainOfferVariant.SingleTrain> by lazy {
        variants.filterIsInstance<TrainOfferVariant.SingleTrain>()
    }

    override val uniqueTrainServices: Set<SegmentConditions.Train.Service> by lazy {
        // Variants that are not SellableTrainOfferVariant add nothing, and a service repeated
        // across variants appears once.
        variants.flatMapTo(mutableSetOf()) { variant ->
            (variant as? SellableTrainOfferVariant)?.uniqueServices.orEmpty()
        }
    }

    override val hasGenderCoupe: Boolean by lazy {
        variants.any { it is SellableTrainOfferVariant && it.hasGenderCoupe }
    }

    /**
     * The type must be in every route: routes with types {A, B} and {A} give true for A and false
     * for B.
     */
    override fun hasTrainType(trainType: Vehicle.Train.Type): Boolean =
        routes.all { trainType in it.trainTypes }

    /**
     * Compares the same four values that hashCode mixes, so equal offers always have equal hashes;
     * being final, subclasses cannot change this.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainOffer<*>) return false
        if (id != other.id) return false
        if (variants != other.variants) return false
        if (routes != other.routes) return false
        if (warnings != other.warnings) return false
        return true
    }

    final override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + variants.hashCode()
        result = 31 * result + routes.hashCode()
        result = 31 * result + warnings.hashCode()
        return result
    }
}
