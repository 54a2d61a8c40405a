/*
 * Wraps a set of fare properties in a type for one transport kind: avia, bus or train. The wrapper
 * also implements the property interface itself, so every getter forwards to the wrapped
 * properties. Each subclass narrows the segment and conditions types and overrides the properties
 * field that those getters read.
 */
package ru.torbetra.feed.core.features.transport.offers.data.models.dto

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.models.PassengerType

internal sealed class FareDto<out SEGMENT : Segment<*, *, *, *, *>, out CONDITIONS : SegmentConditions>(
    protected open val properties: FareDtoProperties<SEGMENT, CONDITIONS>,
) : FareDtoProperties<SEGMENT, CONDITIONS> {

    override val seats: Int
        get() = properties.seats

    override val segment: SEGMENT
        get() = properties.segment

    override val serviceClass: String
        get() = properties.serviceClass

    override val passengerType: PassengerType
        get() = properties.passengerType

    override val segmentConditions: CONDITIONS
        get() = properties.segmentConditions

    data class Avia(
        override val properties: FareDtoProperties<Segment.Avia, SegmentConditions.Avia>,
    ) : FareDto<Segment.Avia, SegmentConditions.Avia>(properties)

    data class Bus(
        override val properties: FareDtoProperties<Segment.Bus, SegmentConditions.Bus>,
    ) : FareDto<Segment.Bus, SegmentConditions.Bus>(properties)

    /**
     * This is the fare kind carried by the train variants that are grouped by sale status.
     */
    data class Train(
        override val properties: FareDtoProperties<Segment.Train, SegmentConditions.Train>,
    ) : FareDto<Segment.Train, SegmentConditions.Train>(properties)
}
