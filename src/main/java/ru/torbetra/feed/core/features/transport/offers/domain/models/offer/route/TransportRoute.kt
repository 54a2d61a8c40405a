/*
 * Models one offered trip as a sealed, serializable route of connected segments and derives facts
 * about it: the transfer count, total travel time, operating carriers and transfer flags. The
 * constructor takes two non-empty lists: every segment of the trip, and the segments typed as the
 * concrete transport S. Derived values are lazy, so each is computed at most once per route. The
 * transfer flags are delegated to CommonTransportRouteTransferRules. That class reads back this
 * route's transfersInfo and thisTransportSegments, so those must be ready before any flag is first
 * read.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route

import java.io.Serializable

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransferInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.rules.CommonTransportRouteTransferRules
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Маршрут
 */
sealed class TransportRoute<S : Segment<*,*,*,*,*>>(
    open val id: String,
    segments: NonEmptyList<Segment<*,*,*,*,*>>,
    thisTransportSegments: NonEmptyList<S>,
) : Serializable {

    /**
     * The public segments property lazily returns this same list, so both names always refer to
     * one object.
     */
    private val _segments = segments

    /**
     * Сегменты на этом транспорте
     */
    private val _thisTransportSegments = thisTransportSegments

    /**
     * Стыковочные сегменты. При их наличии весь маршрут называют стыковочным.
     */
    val segments: NonEmptyList<Segment<*, *, *, *, *>> by lazy { _segments }

    /**
     * Unlike segments, this list is typed S. hasNextDeparturePointChange walks this list rather
     * than the full segments list.
     */
    val thisTransportSegments: NonEmptyList<S> by lazy { _thisTransportSegments }

    /**
     * Сегмент отправления во всем маршруте
     */
    val sourceSegment: Segment<*,*,*,*,*>
        get() = segments.first()

    /**
     * Сегмент прибытия во всем маршруте.
     */
    val destinationSegment: Segment<*,*,*,*,*>
        get() = segments.last()

    /**
     * Прямой ли маршрут. Маршрут прямой, если все сегменты выполняются одним транспортным средством без пересдачи на другой.
     */
    val isDirect: Boolean
        get() = transfersCount == 0

    /**
     * Количество пересадок.
     */
    val transfersCount: Int
        get() = segments.size - 1

    /**
     * Операторы всех сегментов на этом транспорте в маршруте
     */
    val operatingCarriers: Set<TransportCarrier> by lazy {
        // Flattening into a LinkedHashSet drops repeated carriers and keeps first-seen order. The
        // filter then keeps only OPERATING carriers in that order. For example, segments carrying
        // [A operating, B marketing] and [A operating] give {A}.
        this.thisTransportSegments
            .flatMapTo(LinkedHashSet<TransportCarrier>()) { segment -> segment.carriers }
            .filterTo(LinkedHashSet<TransportCarrier>()) { carrier -> carrier.type == BaseTransportCarrier.Type.OPERATING }
    }

    /**
     * Время в пути
     * Время прибытия точки назначения - время отправления точки отправления;
     * null, если данные по времени прибытия отсутствуют.
     */
    val duration: Duration? by lazy {
        // Only the arrival time is checked for null; the source segment's departure time is used
        // as is.
        val arrivalDateTime = destinationSegment.arrivalDateTime
        return@lazy if (arrivalDateTime != null) {
            // The span runs from the first segment's departure to the last segment's arrival, so
            // it includes all transfer waits. It comes out negative if the arrival lies before the
            // departure.
            Duration.between(sourceSegment.departureDateTime, arrivalDateTime)
        } else {
            null
        }
    }

    /**
     * Информация о пересадках
     */
    val transfersInfo: NonEmptyList<TransferInfo>? by lazy {
        // Built once on first access. All three rule-based flags below read this list, so the
        // first flag accessed also triggers this computation.
        TransferInfo.fromRoute(this)
    }

    /**
     * В маршруте есть ночная пересадка
     */
    val hasNightTransfer: Boolean by lazy {
        // Lazy, so the rule scans transfersInfo only once per route.
        CommonTransportRouteTransferRules.hasNightTransfer(this)
    }

    /**
     * В маршруте есть пересадка, сопровождаемая последующей сменой транспорта,
     * так как даже внутри станции/аэропорта/порта, например, происходит смена площади,
     * и пассажиру нужно будет вновь прибыть/пройти с чемоданами на следующую станцию/площадь
     * посадки последующего транспорта.
     */
    val hasNextDeparturePointChange: Boolean by lazy {
        // Depends only on thisTransportSegments, not on transfersInfo.
        CommonTransportRouteTransferRules.hasNextDeparturePointChange(this)
    }

    /**
     * В маршруте есть пересадка, пересадка чрезвычайно долгая.
     */
    val hasLongTransfer: Boolean by lazy {
        // Lazy like the other flags; the result is a single any-check over transfersInfo.
        CommonTransportRouteTransferRules.hasLongTransfer(this)
    }

}
