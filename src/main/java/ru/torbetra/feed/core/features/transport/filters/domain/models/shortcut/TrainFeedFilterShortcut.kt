/*
 * Defines the closed set of quick filter shortcuts that can be applied to train offers in the
 * feed. Each object binds one filter value plus a predicate that recognizes that same shortcut to
 * a delegate factory, and implements BaseTransportFilterShortcut through that delegate.
 * DepartureTime instead extends the generic route time shortcut class. Because the interface is
 * sealed, a `when` over shortcuts can list every case without an else branch.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.TransportRouteTimeFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRatingFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainCarTypeFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainHasPlacesFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainSeatGroupFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainTypeFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.foundation.domain.models.TransportRatingClassification

sealed interface TrainFeedFilterShortcut :
    TransportFeedFilterShortcut<TrainFilters> {

    /**
     * The allowed rating span is taken from the HIGH classification's range, not hardcoded here.
     * The lambda is a type check, and that is enough because an object has only one instance.
     */
    object RatingAbove8 : TrainFeedFilterShortcut,
        BaseTransportFilterShortcut<TrainFilters> by transportRatingFilterShortcutDelegate(
            TransportRatingClassification.HIGH.range,
            { it is RatingAbove8 },
        )

    /**
     * Always filters the forward route's departure segment. The predicate also compares hours, so
     * DepartureTime(EVENING) matches only another DepartureTime whose hours are EVENING, never
     * some other DepartureTime shortcut.
     */
    data class DepartureTime(val hours: Hours) : TransportRouteTimeFilterShortcut<TrainOffer<*>, TrainFilters, TrainRouteTimeFilter>(
        RouteDirection.FORWARD,
        SegmentType.DEPARTURE,
        hours.timeRange,
        hours.targetBound,
        { it is DepartureTime && it.hours == hours },
    ), TrainFeedFilterShortcut {

        // Each entry forwards timeRange and targetBound to its shared TransportOfferRouteTimeHours
        // entry, so trains reuse the common hour boundaries. Only EVENING is exposed for trains.
        enum class Hours(delegated: TransportOfferRouteTimeHours) : TransportOfferRouteTimeHours by delegated {
            EVENING(TransportOfferRouteTimeHours.EVENING),
        }
    }

    /**
     * Plazcard and Coupe use the same car type delegate and differ only in the CarType passed in.
     */
    object Plazcard : TrainFeedFilterShortcut,
        BaseTransportFilterShortcut<TrainFilters> by trainCarTypeFilterShortcutDelegate(
            Voyage.TrainTrip.Car.CarType.PLAZCARD,
            { it is Plazcard },
        )

    object Coupe : TrainFeedFilterShortcut,
        BaseTransportFilterShortcut<TrainFilters> by trainCarTypeFilterShortcutDelegate(
            Voyage.TrainTrip.Car.CarType.COUPE,
            { it is Coupe },
        )

    /**
     * Passes true, so this shortcut asks for offers that have places, not for offers without them.
     */
    object HasPlaces : TrainFeedFilterShortcut,
        BaseTransportFilterShortcut<TrainFilters> by trainHasPlacesFilterShortcutDelegate(
            true,
            { it is HasPlaces },
        )

    /**
     * Sapsan and Lastochka each restrict results to a single Vehicle.Train.Type through the shared
     * train type delegate.
     */
    object Sapsan : TrainFeedFilterShortcut, BaseTransportFilterShortcut<TrainFilters> by trainTypeFilterShortcutDelegate(
        Vehicle.Train.Type.SAPSAN,
        { it is Sapsan },
    )

    object Lastochka : TrainFeedFilterShortcut, BaseTransportFilterShortcut<TrainFilters> by trainTypeFilterShortcutDelegate(
        Vehicle.Train.Type.LASTOCHKA,
        { it is Lastochka },
    )

    /**
     * Passes the Included.LOWER seat group value, so this shortcut adds lower seats as a group to
     * include.
     */
    object LowerSeats : TrainFeedFilterShortcut,
        BaseTransportFilterShortcut<TrainFilters> by trainSeatGroupFilterShortcutDelegate(
            TrainSeatsGroupFilterValue.Included.LOWER,
            { it is LowerSeats },
        )
}
