/*
 * Converts the car scheme data model and the seat-group API models into the UI-side
 * SeatsSchemeData used to draw and select seats. mapToSeatsSchemeViewConfig copies scheme geometry
 * (picture, seat boxes, coupes, text labels, hint rectangles) field by field into UI types. It
 * hands per-seat information to buildSeats. buildSeats merges two seat-group maps and tags every
 * seat with availability and badge flags, using the small enum mappers below. The class holds no
 * state, so each result depends only on the arguments.
 */
package ru.torbetra.train.car_scheme.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.model.SeatDeck
import ru.torbetra.train.car_minischeme.data.model.SeatGenderType
import ru.torbetra.train.car_minischeme.data.model.SeatsGroupApiModel
import ru.torbetra.train.car_scheme.data.model.BackPosition
import ru.torbetra.train.car_scheme.data.model.MainSchemeData
import ru.torbetra.train.car_scheme.data.model.SeatLevel
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData
import ru.torbetra.train.car_scheme.ui.model.CarMetadata
import ru.torbetra.train.car_scheme.ui.model.CarSchemeData
import ru.torbetra.train.car_scheme.ui.model.DetailedSeatPosition
import ru.torbetra.train.car_scheme.ui.model.PictureData
import ru.torbetra.train.car_scheme.ui.model.Position
import ru.torbetra.train.car_scheme.ui.model.RangeList
import ru.torbetra.train.car_scheme.ui.model.SchemeDirection
import ru.torbetra.train.car_scheme.ui.model.SchemeRect
import ru.torbetra.train.car_scheme.ui.model.SeatInfoItem
import ru.torbetra.train.car_scheme.ui.model.Size
import ru.torbetra.train.car_scheme.ui.model.StoreyType
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType
import ru.torbetra.train.data.mapper.getLevelType

@ScreenScope
class CarSchemeDataMapper @Inject internal constructor() {

    /**
     * Nullable parts of the source, texts and hintList, stay null rather than becoming empty maps.
     * Seat numbers are turned into strings, the same key type as the seat info map built by
     * buildSeats.
     */
    fun mapToSeatsSchemeViewConfig(
        carNumber: String,
        carHash: String,
        lowestPriceSeats: List<String>,
        nonRefundableSeats: List<String>,
        direction: SchemeDirection,
        schemeData: MainSchemeData,
        seatsGroups: Map<String, SeatsGroupApiModel>,
        otherSeatsGroups: Map<String, SeatsGroupApiModel>,
        strategy: String?
    ): SeatsSchemeData = SeatsSchemeData(
        carHash = carHash,
        carMetadata = CarMetadata(
            carNumber = carNumber,
            schemeData = CarSchemeData(
                showNonRefundableSelector = getShowNonRefundableSelector(
                    lowestPriceSeats = lowestPriceSeats,
                    nonRefundableSeats = nonRefundableSeats
                ),
                schemeDirection = direction,
                type = schemeData.type,
                pic = PictureData(
                    width = schemeData.pictureData.width,
                    height = schemeData.pictureData.height,
                    src = schemeData.pictureData.backgroundSrc
                ),
                rangeList = RangeList(
                    seatList = schemeData.rangeList.seatList.mapValues { entry ->
                        with(entry.value) {
                            // Keeps the original map key. Back position and level go through the
                            // enum mappers below, which map each known value one to one.
                            ru.torbetra.train.car_scheme.ui.model.Seat(
                                number = number.toString(),
                                position = Position(x = position.x, y = position.y),
                                size = Size(width = size.width, height = size.height),
                                backPosition = getDetailedSeatPosition(backPosition),
                                level = getLevelPosition(level)
                            )
                        }
                    },
                    genderCoupeList = schemeData.rangeList.genderCoupeList.map { coupe ->
                        ru.torbetra.train.car_scheme.ui.model.Coupe(
                            coupeNumber = coupe.coupeNumber,
                            floor = coupe.floor,
                            position = Position(x = coupe.position.x, y = coupe.position.y),
                            size = Size(width = coupe.size.width, height = coupe.size.height)
                        )
                    },
                    texts = schemeData.rangeList.texts?.mapValues { (_, textLabels) ->
                        textLabels.map { textLabel ->
                            ru.torbetra.train.car_scheme.ui.model.TextLabel(
                                label = textLabel.label,
                                position = Position(
                                    x = textLabel.position.x,
                                    y = textLabel.position.y
                                ),
                                size = Size(width = textLabel.size.width, height = textLabel.size.height)
                            )
                        }
                    }
                ),
                hintList = schemeData.hintList?.mapValues { entry ->
                    entry.value.map {
                        // Each hint entry is read by index as top, right, bottom, left. An entry
                        // with fewer than four values throws an index-out-of-bounds exception, and
                        // extra values are ignored. For [10, 200, 40, 0] the rect is top 10, right
                        // 200, bottom 40, left 0.
                        SchemeRect(
                            top = it[0],
                            right = it[1],
                            bottom = it[2],
                            left = it[3],
                        )
                    }
                }
            ),
            seatsInfo = buildSeats(
                seatsGroups = seatsGroups,
                otherSeatsGroups = otherSeatsGroups,
                lowestPriceSeats = lowestPriceSeats,
                nonRefundableSeats = nonRefundableSeats
            )
        ),
        strategy = strategy,
        version = schemeData.version,
    )

    /**
     * Produces one SeatInfoItem per seat number across both group maps. A seat is available when
     * its number occurs in seatsGroups and other-available when it occurs in otherSeatsGroups, so
     * a number in both gets both flags. Example: seat "12" found only in otherSeatsGroups gives
     * isAvailable false and isAvailableInOtherServiceClass true. The badge flags are plain membership tests on
     * the two badge lists.
     */
    internal fun buildSeats(
        seatsGroups: Map<String, SeatsGroupApiModel>,
        otherSeatsGroups: Map<String, SeatsGroupApiModel>,
        lowestPriceSeats: List<String>,
        nonRefundableSeats: List<String>
    ): Map<String, SeatInfoItem> {
        val availableSeats = getAvailableSeats(seatsGroups)
        val otherAvailableSeats = getAvailableSeats(otherSeatsGroups)

        // Map plus lets otherSeatsGroups replace a group with the same key from seatsGroups, and
        // put lets a later seat overwrite an earlier one with the same number. Level, storey,
        // coupe and gender therefore come from the last occurrence. The availability lists are
        // computed from the unmerged maps, so they still include seats of a replaced group.
        val seats = buildMap<String, SeatInfoItem> {
            (seatsGroups + otherSeatsGroups).values.map { seatsGroup ->
                seatsGroup.seats.forEach { seat ->
                    put(
                        seat.number,
                        SeatInfoItem(
                            level = getLevelType(seatsGroup.type),
                            storey = getStoreyLevel(seat.deck),
                            coupeNumber = seat.coupeNumber,
                            genderType = getSeatGenderType(seat.genderType),
                            isAvailable = availableSeats.contains(seat.number),
                            isAvailableInOtherServiceClass = otherAvailableSeats.contains(seat.number),
                            isNonRefundable = nonRefundableSeats.contains(seat.number),
                            isLowestPrice = lowestPriceSeats.contains(seat.number)
                        )
                    )
                }
            }
        }
        return seats
    }

    /**
     * Can hold duplicate numbers when a seat appears in several groups. Here it is only tested
     * with contains, so duplicates change no result.
     */
    internal fun getAvailableSeats(seatsGroups: Map<String, SeatsGroupApiModel>): List<String> {
        return seatsGroups.values.flatMap { seatGroup -> seatGroup.seats.map { it.number } }
    }

    /**
     * Any deck other than lower or upper gives null, meaning no storey for that seat.
     */
    internal fun getStoreyLevel(deck: SeatDeck): StoreyType? {
        return when (deck) {
            SeatDeck.LOWER_DECK -> StoreyType.FIRST
            SeatDeck.UPPER_DECK -> StoreyType.SECOND
            else -> null
        }
    }

    /**
     * The four known gender types map one to one, and any other value gives null.
     */
    internal fun getSeatGenderType(genderType: SeatGenderType): UserChoiceGenderType? {
        return when (genderType) {
            SeatGenderType.MALE -> UserChoiceGenderType.MALE
            SeatGenderType.FEMALE -> UserChoiceGenderType.FEMALE
            SeatGenderType.MIXED -> UserChoiceGenderType.MIXED
            SeatGenderType.UNDEFINED -> UserChoiceGenderType.UNDEFINED
            else -> null
        }
    }

    /**
     * This when has no else branch and is used as an expression, so it must be exhaustive. A new
     * BackPosition value will not compile until it is mapped here.
     */
    internal fun getDetailedSeatPosition(position: BackPosition): DetailedSeatPosition = when (position) {
        BackPosition.LEFT -> DetailedSeatPosition.LEFT
        BackPosition.RIGHT -> DetailedSeatPosition.RIGHT
        BackPosition.UP -> DetailedSeatPosition.UP
        BackPosition.DOWN -> DetailedSeatPosition.DOWN
        BackPosition.UNKNOWN -> DetailedSeatPosition.UNKNOWN
    }

    /**
     * Both the data and UI packages define SeatLevel, so the UI type is written fully qualified.
     * This when is exhaustive in the same way as the one above.
     */
    internal fun getLevelPosition(level: SeatLevel): ru.torbetra.train.car_scheme.ui.model.SeatLevel =
        when (level) {
            SeatLevel.TOP -> ru.torbetra.train.car_scheme.ui.model.SeatLevel.TOP
            SeatLevel.BOTTOM -> ru.torbetra.train.car_scheme.ui.model.SeatLevel.BOTTOM
            SeatLevel.MIDDLE -> ru.torbetra.train.car_scheme.ui.model.SeatLevel.MIDDLE
            SeatLevel.UNKNOWN -> ru.torbetra.train.car_scheme.ui.model.SeatLevel.UNKNOWN
        }

    // True when some non-refundable seat is not also a lowest-price seat.
    internal fun getShowNonRefundableSelector(
        lowestPriceSeats: List<String>,
        nonRefundableSeats: List<String>
    ) = nonRefundableSeats.any { !lowestPriceSeats.contains(it) }
}
