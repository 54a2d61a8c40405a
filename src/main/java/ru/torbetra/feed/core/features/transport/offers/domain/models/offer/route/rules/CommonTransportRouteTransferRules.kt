/*
 * Decides, for any transport route, whether it has a night transfer, a long transfer or a change
 * of boarding point between consecutive segments. The night and long checks run over the route's
 * transfersInfo, while the boarding-point check compares neighbouring thisTransportSegments by
 * point id. TransportRoute calls these lazily from its own flags. A route with a single segment
 * gives no pairs to zipWithNext, so the boarding-point check returns false.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.rules

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute

/**
 * Набор правил пересадок, общий для всех видов транспорта.
 */
object CommonTransportRouteTransferRules {

    /**
     * The limit is exclusive: a transfer of exactly 4 hours is not long, while 4 hours 1 minute
     * is.
     */
    private val longTransferDuration: Duration = Duration.ofHours(4)

    /**
     * Диапазон часов, в которые пересадка считается ночной (включительно).
     */
    private val nightTransferHours = IntRange(0, 6)

    /**
     * В маршруте есть ночная пересадка
     */
    fun hasNightTransfer(route: TransportRoute<*>): Boolean {
        // Positional destructuring takes TransferInfo's third and fourth components as arrival and
        // departure times, and hasLongTransfer takes its first as the duration. Reordering
        // TransferInfo's properties would silently change these checks.
        return route.transfersInfo.orEmpty().any { (_, _, arrivalDateTime, departureDateTime) ->
            isNightTransfer(
                arrivalDateTime,
                departureDateTime
            )
        }
    }

    /**
     * В маршруте есть пересадка, сопровождаемая последующей сменой транспорта,
     * так как даже внутри станции/аэропорта, например, происходит смена площади,
     * и пассажиру нужно будет вновь прибыть/пройти с чемоданами на следующую станцию/площадь
     * посадки последующего транспорта.
     */
    fun hasNextDeparturePointChange(route: TransportRoute<*>): Boolean =
        route.thisTransportSegments
            .zipWithNext { previous, current -> previous.arrivalPoint.id != current.departurePoint.id }
            .any { it }

    /**
     * В маршруте есть пересадка, пересадка чрезвычайно долгая.
     */
    fun hasLongTransfer(route: TransportRoute<*>): Boolean =
        route.transfersInfo.orEmpty().any { (transferDuration) -> isLongTransfer(transferDuration) }

    /**
     * Пересадка является ночной?
     * Будем считать ночной пересадкой любую, час прибытия или отправления
     * которой попадает в интервал с 0 до 6 часов включительно.
     *
     * @param[arrivalDateTime] время прибытия.
     * @param[departureDateTime] время отправления.
     */
    fun isNightTransfer(arrivalDateTime: ZonedDateTime, departureDateTime: ZonedDateTime): Boolean {
        // Only the hour field is tested, in each time's own zone. With the range 0..6 inclusive,
        // 06:59 counts as night and 07:00 does not. A transfer arriving at 23:30 and departing at
        // 07:10 is not night, even though it spans the night.
        return nightTransferHours.contains(departureDateTime.hour) || nightTransferHours.contains(
            arrivalDateTime.hour
        )
    }

    /**
     * Пересадка является долгой?
     *
     * @param[duration] длительность пересадки.
     */
    fun isLongTransfer(duration: Duration): Boolean {
        // The comparison is strict, matching the exclusive four-hour threshold above.
        return duration > longTransferDuration
    }
}
