package ru.torbetra.feed.core.features.transport.filters.domain.models.train.values

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions

/** A seat filter value that asks for a service of the seat's car rather than a seat group. */
public sealed interface TrainSeatServiceFilterValue {

    public val serviceType: SegmentConditions.Train.Service.Type

    /** Seats in cars where pets may travel. */
    public data object WithPets : TrainSeatServiceFilterValue {
        override val serviceType: SegmentConditions.Train.Service.Type
            get() = SegmentConditions.Train.Service.Type.WITH_PETS
    }
}
