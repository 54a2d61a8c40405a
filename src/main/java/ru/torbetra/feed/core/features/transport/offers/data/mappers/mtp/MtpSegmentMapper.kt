/*
 * Resolves one segment id from the shared response info into a domain Segment. It looks the
 * segment up in commonInfo.segments and hands it to the mapper for its transport kind. Each of the
 * three kind-specific SegmentMapper instances gets only its own transport model plus commonInfo.
 * MtpRoutesMapper calls this once per segment id of a route, in the route's order.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.SegmentApiModel.SegmentType
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment

internal class MtpSegmentMapper @Inject constructor(
    private val aviaSegmentMapper: SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>,
    private val trainSegmentMapper: SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>,
    private val busSegmentMapper: SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>
) {
    /**
     * The result type is star-projected, so callers learn the segment's kind only at runtime,
     * which is why MtpRoutesMapper checks it with is-branches.
     */
    fun map(
        segmentId: String,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel
    ): Segment<*, *, *, *, *> {
        // An unknown segmentId throws IllegalArgumentException with this message before any
        // kind-specific mapper runs.
        val segment = requireNotNull(
            value = commonInfo.segments[segmentId],
            lazyMessage = { "Segment with id=$segmentId not found" }
        )
        // The type stored on the looked-up segment picks the branch, not any argument from the
        // caller. The when has no else, so adding a SegmentType case needs a new branch and mapper
        // here.
        return when (segment.type) {
            SegmentType.AVIA -> {
                // Passes the id stored on the looked-up segment model together with the avia
                // transport model; the train and bus models are not read in this branch.
                aviaSegmentMapper.createSegment(segment.id, avia, commonInfo)
            }
            SegmentType.TRAIN -> {
                trainSegmentMapper.createSegment(segment.id, train, commonInfo)
            }
            SegmentType.BUS -> {
                busSegmentMapper.createSegment(segment.id, bus, commonInfo)
            }
        }
    }
}
