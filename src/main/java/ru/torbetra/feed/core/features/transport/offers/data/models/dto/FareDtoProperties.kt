/*
 * Declares the common fare fields as a sealed interface: seats, segment, service class, passenger
 * type and conditions. The companion's from factory builds the only shown implementation, a
 * private data class, so callers never name that class directly. The segment and conditions type
 * arguments are inferred from the values passed in.
 */
package ru.torbetra.feed.core.features.transport.offers.data.models.dto

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.models.PassengerType

internal sealed interface FareDtoProperties<out SEGMENT : Segment<*, *, *, *, *>, out CONDITIONS : SegmentConditions> {

    val seats: Int

    val segment: SEGMENT

    val serviceClass: String

    val passengerType: PassengerType

    val segmentConditions: CONDITIONS

    companion object {
        fun <SEGMENT : Segment<*, *, *, *, *>, CONDITIONS : SegmentConditions> from(
            seats: Int,
            segment: SEGMENT,
            serviceClass: String,
            passengerType: PassengerType,
            segmentConditions: CONDITIONS,
        ): FareDtoProperties<SEGMENT, CONDITIONS> {
            // Named arguments bind by name, so listing them in a different order from the
            // constructor does not mix up values.
            return Impl(
                seats = seats,
                segment = segment,
                passengerType = passengerType,
                segmentConditions = segmentConditions,
                serviceClass = serviceClass,
            )
        }

        /**
         * Being a data class gives instances equality by value; keeping it private leaves from as
         * the only way to create one.
         */
        private data class Impl<out SEGMENT : Segment<*, *, *, *, *>, out CONDITIONS : SegmentConditions>(
            override val seats: Int,
            override val segment: SEGMENT,
            override val serviceClass: String,
            override val passengerType: PassengerType,
            override val segmentConditions: CONDITIONS,
        ) : FareDtoProperties<SEGMENT, CONDITIONS>
    }
}
