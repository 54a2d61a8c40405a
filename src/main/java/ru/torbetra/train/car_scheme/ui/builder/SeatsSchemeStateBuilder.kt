/*
 * Turns a car's metadata into the state for its seat scheme screen. Seat rectangles are scaled and
 * sorted into three buckets: available, available in another service class, and the rest. Gender
 * coupe rectangles are split by storey. Those maps then feed the seat models, the gender coupe
 * data and the tooltips, so they must be filled before SeatsSchemeUiState is assembled. Icons and
 * colours come from SeatUiModelBuilder and CoupeUiModelBuilder. No state is kept between calls;
 * each call builds fresh maps.
 */
package ru.torbetra.train.car_scheme.ui.builder

import android.graphics.Rect
import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.R
import ru.torbetra.train.car_scheme.ui.model.CarMetadata
import ru.torbetra.train.car_scheme.ui.model.SchemeRect
import ru.torbetra.train.car_scheme.ui.model.Seat
import ru.torbetra.train.car_scheme.ui.model.SeatInfoItem
import ru.torbetra.train.car_scheme.ui.model.SeatLevel
import ru.torbetra.train.car_scheme.ui.model.StoreyType
import ru.torbetra.train.car_scheme.ui.model.TextLabel
import ru.torbetra.train.car_scheme.ui.state.CoupeGenderDetails
import ru.torbetra.train.car_scheme.ui.state.HintDetails
import ru.torbetra.train.car_scheme.ui.state.HintTypeDetails
import ru.torbetra.train.car_scheme.ui.state.SeatState
import ru.torbetra.train.car_scheme.ui.state.SeatTooltip
import ru.torbetra.train.car_scheme.ui.state.SeatUiModel
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeUiState

/**
 * The builder holds only its two injected helpers and no mutable fields, so repeated calls on one
 * instance do not affect each other.
 */
@ScreenScope
class SeatsSchemeStateBuilder @Inject constructor(
    private val seatBuilder: SeatUiModelBuilder,
    private val coupeUiModelBuilder: CoupeUiModelBuilder,
) {
    /**
     * Builds the full scheme state in two passes. The first pass buckets every scheme seat
     * rectangle and every gender coupe rectangle. The second hands those maps to the private
     * builders that make seats, coupes, hints, labels and tooltips.
     */
    fun buildSeatsSchemeState(
        preselectedLevelType: SeatLevel?,
        showNonRefundable: Boolean,
        isSchemeEditable: Boolean,
        selectedSeats: List<String>,
        carMetadata: CarMetadata,
    ): SeatsSchemeUiState {
        // When seatsInfo is null, this set and the next one are empty, so every scheme seat falls
        // into the unavailable bucket.
        val availableSeats = carMetadata.seatsInfo
            ?.filterValues { it.isAvailable }
            ?.keys
            ?: emptySet()
        val availableInOtherServiceClassSeats = carMetadata.seatsInfo
            ?.filterValues { it.isAvailableInOtherServiceClass }
            ?.keys
            ?: emptySet()

        // Every seat in seatList ends up in exactly one of these three maps, keyed by seat number.
        // buildSeatsUiModel relies on this when it calls requireNotNull.
        val availableSeatsRect = mutableMapOf<String, Rect>()
        val availableInOtherServiceClassSeatsRect = mutableMapOf<String, Rect>()
        val unavailableSeatsRect = mutableMapOf<String, Rect>()
        // Only seats described by the scheme get a rectangle. A seat present in seatsInfo but
        // absent from seatList gets neither a rectangle nor a model.
        carMetadata.schemeData.rangeList.seatList.forEach { (seatNumber, sizeInfo) ->
            val scaledRect = convertSchemeRect(
                SIZE_COEFFICIENT,
                SchemeRect(
                    sizeInfo.position.x,
                    sizeInfo.position.y,
                    sizeInfo.size.width,
                    sizeInfo.size.height,
                ),
            )
            // Availability is checked first, so a seat flagged both available and available in
            // another class goes only into the available map. This keeps the buckets disjoint.
            when {
                availableSeats.contains(seatNumber) ->
                    availableSeatsRect[seatNumber] = scaledRect
                availableInOtherServiceClassSeats.contains(seatNumber) ->
                    availableInOtherServiceClassSeatsRect[seatNumber] = scaledRect
                else -> unavailableSeatsRect[seatNumber] = scaledRect
            }
        }

        // Keyed by coupe number. A coupe number listed twice on the same storey keeps only the
        // last rectangle.
        val firstFloorGenderRect = mutableMapOf<Int, Rect>()
        val secondFloorGenderRect = mutableMapOf<Int, Rect>()
        // Rectangles are collected whenever seatsInfo is non-null. buildGenderCoupeData later
        // discards them if no seat carries a gender.
        carMetadata.seatsInfo
            ?.filterValues { it.genderType != null }
            ?.let {
                carMetadata.schemeData.rangeList.genderCoupeList.forEach { info ->
                    val scaledRect = convertSchemeRect(
                        SIZE_COEFFICIENT,
                        SchemeRect(
                            info.position.x,
                            info.position.y,
                            info.size.width,
                            info.size.height,
                        ),
                    )
                    val coupeNumber = info.coupeNumber
                    // Storey key 2 goes to the second-floor map. Key 1 and any unrecognised key
                    // (null from convertStoreyKeyToType) go to the first-floor map.
                    when (convertStoreyKeyToType(info.floor)) {
                        StoreyType.SECOND -> secondFloorGenderRect[coupeNumber] = scaledRect
                        else -> firstFloorGenderRect[coupeNumber] = scaledRect
                    }
                }
            }

        // The same SIZE_COEFFICIENT scales seats, coupes, hints and labels, and is passed as
        // imageScale, so overlays stay aligned with the car image.
        return SeatsSchemeUiState(
            backgroundUrl = carMetadata.schemeData.pic.src,
            schemeWidth = carMetadata.schemeData.pic.width,
            schemeHeight = carMetadata.schemeData.pic.height,
            sizeCoefficient = SIZE_COEFFICIENT,
            scrollSettings = null,
            isSchemeEditable = isSchemeEditable,
            showNonRefundable = showNonRefundable,
            carNumber = carMetadata.carNumber,
            schemeDirection = carMetadata.schemeData.schemeDirection,
            seats = buildSeatsUiModel(
                selectedSeats = selectedSeats,
                preselectedLevelType = preselectedLevelType,
                availableSeatsRects = availableSeatsRect,
                availableInOtherServiceClassSeatsRects = availableInOtherServiceClassSeatsRect,
                unavailableSeatsRects = unavailableSeatsRect,
                detailedSeatsInfo = carMetadata.seatsInfo,
                schemeSeatsInfo = carMetadata.schemeData.rangeList.seatList,
                isSchemeEditable = isSchemeEditable,
                showNonRefundable = showNonRefundable,
            ),
            genderCoupeFirstStorey = buildGenderCoupeData(
                genderCoupeRect = firstFloorGenderRect,
                seatsInfo = carMetadata.seatsInfo,
                storeyType = StoreyType.FIRST,
            ),
            genderCoupeSecondStorey = buildGenderCoupeData(
                genderCoupeRect = secondFloorGenderRect,
                seatsInfo = carMetadata.seatsInfo,
                storeyType = StoreyType.SECOND,
            ),
            hints = buildHints(SIZE_COEFFICIENT, carMetadata.schemeData.hintList),
            labels = buildLabels(SIZE_COEFFICIENT, carMetadata.schemeData.rangeList.texts),
            seatTooltips = buildSeatTooltips(availableInOtherServiceClassSeatsRect),
        )
    }

    /**
     * Makes one tooltip per seat that is available only in another service class. Each starts
     * hidden and is anchored on that seat's scaled rectangle.
     */
    private fun buildSeatTooltips(availableInOtherServiceClassSeatsRects: Map<String, Rect>): Map<String, SeatTooltip> {
        val map = mutableMapOf<String, SeatTooltip>()
        for((key, value) in availableInOtherServiceClassSeatsRects) {
            map += key to SeatTooltip(
                isVisible = false,
                text = TextResource(R.string.tcs_hint_available_in_other_class),
                rect = value,
                type = SeatTooltip.Type.Permanent
            )
        }
        return map
    }

    /**
     * Converts origin plus size into left, top, right and bottom edges. Each edge is scaled, then
     * truncated toward zero. For example, x=10, y=20, width=30, height=40 with coefficient 1.5
     * gives Rect(15, 30, 60, 90). Because truncation happens on the edges, the resulting width can
     * differ by one from width times the coefficient.
     */
    private fun convertSchemeRect(sizeCoefficient: Double, rect: SchemeRect): Rect = Rect(
        (rect.x * sizeCoefficient).toInt(),
        (rect.y * sizeCoefficient).toInt(),
        ((rect.x + rect.width) * sizeCoefficient).toInt(),
        ((rect.y + rect.height) * sizeCoefficient).toInt(),
    )

    /**
     * Same edge math as the SchemeRect overload, taking plain ints for text label positions and
     * sizes.
     */
    private fun convertSchemeRect(
        sizeCoefficient: Double,
        x: Int, y: Int,
        width: Int, height: Int
    ): Rect = Rect(
        (x * sizeCoefficient).toInt(),
        (y * sizeCoefficient).toInt(),
        ((x + width) * sizeCoefficient).toInt(),
        ((y + height) * sizeCoefficient).toInt(),
    )

    /**
     * Produces one SeatUiModel per scheme seat, in the iteration order of schemeSeatsInfo. Whether
     * a seat is available is read from which rect map holds it, not from detailedSeatsInfo
     * directly.
     */
    private fun buildSeatsUiModel(
        selectedSeats: List<String>,
        preselectedLevelType: SeatLevel?,
        availableSeatsRects: Map<String, Rect>,
        availableInOtherServiceClassSeatsRects: Map<String, Rect>,
        unavailableSeatsRects: Map<String, Rect>,
        detailedSeatsInfo: Map<String, SeatInfoItem>?,
        schemeSeatsInfo: Map<String, Seat>,
        showNonRefundable: Boolean,
        isSchemeEditable: Boolean,
    ): List<SeatUiModel> {
        return buildList {
            schemeSeatsInfo.map { (seatNumber, seatInfoItem) ->
                val isSelected = selectedSeats.contains(seatNumber)
                val isAvailable = availableSeatsRects.containsKey(seatNumber)
                val isAvailableInOtherServiceClass = availableInOtherServiceClassSeatsRects.containsKey(seatNumber)
                // When a seat has no entry in detailedSeatsInfo, the non-refundable and
                // lowest-price flags default to false. Its coupe number and gender become null.
                val isNonRefundable = detailedSeatsInfo?.get(seatNumber)?.isNonRefundable ?: false
                val isLowestPrice = detailedSeatsInfo?.get(seatNumber)?.isLowestPrice ?: false
                // The state drives the icon and all the colour choices below. Because the rect
                // maps are disjoint, at most one of the two availability checks can be true for a
                // seat, and a selected seat shows as Selected unless it is in another service class.
                val seatState = when {
                    isAvailableInOtherServiceClass -> SeatState.AvailableInOtherServiceClass
                    isSelected -> SeatState.Selected
                    isAvailable -> SeatState.Available
                    isAvailable.not() -> SeatState.Occupied
                    else -> SeatState.Unavailable
                }

                add(
                    SeatUiModel(
                        detailedPosition = seatInfoItem.backPosition,
                        level = seatInfoItem.level,
                        icon = seatBuilder.getSeatIcon(
                            level = seatInfoItem.level,
                            backPosition = seatInfoItem.backPosition,
                            state = seatState,
                        ),
                        coupeNumber = detailedSeatsInfo?.get(seatNumber)?.coupeNumber,
                        genderType = detailedSeatsInfo?.get(seatNumber)?.genderType,
                        isNonRefundable = isNonRefundable,
                        isBestPrice = isLowestPrice,
                        rect = requireNotNull(
                            when {
                                // The lookup order mirrors the bucketing, so one of the three maps
                                // always holds the seat. A new Rect is built from its edges, so
                                // the model never holds the same instance used as a tooltip
                                // anchor.
                                isAvailable -> availableSeatsRects[seatNumber]
                                isAvailableInOtherServiceClass -> availableInOtherServiceClassSeatsRects[seatNumber]
                                else -> unavailableSeatsRects[seatNumber]
                            }
                        ).let { Rect(it.left, it.top, it.right, it.bottom) },
                        seatNumber = seatNumber,
                        textColor = seatBuilder.getTextColor(
                            isBestPrice = isLowestPrice,
                            isSchemeEditable = isSchemeEditable,
                            state = seatState,
                        ),
                        bgColor = seatBuilder.getBackgroundColor(
                            state = seatState,
                        ),
                        borderColor = seatBuilder.getBorderColor(
                            isBestPrice = isLowestPrice,
                            isSchemeEditable = isSchemeEditable,
                            state = seatState,
                        ),
                        outerBorderColor = seatBuilder.getOuterBorderColor(
                            showNonRefundable = showNonRefundable,
                            isNonRefundable = isNonRefundable,
                            level = schemeSeatsInfo[seatNumber]?.level,
                            preselectedLevel = preselectedLevelType,
                            state = seatState,
                        ),
                        state = seatState,
                    )
                )
            }
        }
    }

    /**
     * Pairs each coupe rectangle on one storey with a gender icon and gender type, keyed by coupe
     * number.
     */
    private fun buildGenderCoupeData(
        genderCoupeRect: Map<Int, Rect>,
        seatsInfo: Map<String, SeatInfoItem>?,
        storeyType: StoreyType,
    ): Map<Int, CoupeGenderDetails> {
        val map = mutableMapOf<Int, CoupeGenderDetails>()
        val genderCoupes = seatsInfo
            ?.filterValues { it.genderType != null }
            ?: emptyMap()

        // If no seat has a gender, the result is empty even when coupe rectangles exist.
        if (genderCoupes.isNotEmpty()) {
            genderCoupeRect.forEach { (coupeNumber, rect) ->
                val genderType = genderCoupes.values.firstOrNull {
                    it.coupeNumber == coupeNumber &&
                        (it.storey == null || it.storey == storeyType)
                }?.genderType
                val icon = coupeUiModelBuilder.getGenderLabelByType(genderType)

                map[coupeNumber] = CoupeGenderDetails(
                    text = icon,
                    rect = rect,
                    genderType = genderType,
                )
            }
        }

        return map
    }

    /**
     * Makes one HintDetails per hint name, with all its rectangles scaled. A null hint map yields
     * an empty list.
     */
    private fun buildHints(
        sizeCoefficient: Double,
        hints: Map<String, List<SchemeRect>>?,
    ): List<HintDetails> {
        return hints?.map { (hint, rects) ->
            HintDetails(
                hintTypeDetails = getDetailsForHint(hint),
                rects = rects.map { convertSchemeRect(sizeCoefficient, it) },
            )
        } ?: emptyList()
    }

    private fun buildLabels(
        sizeCoefficient: Double,
        texts: Map<String, List<TextLabel>>?,
    ): Map<TextUiModel?, List<Rect>> {
        // Each label name maps to its scaled rectangles. Unrecognised names all share the null
        // key, so toMap keeps only the last of them.
        return texts?.map { (label, rects) ->
            getTextForLabel(label) to rects.map { rect ->
                convertSchemeRect(
                    sizeCoefficient = sizeCoefficient,
                    x = rect.position.x,
                    y = rect.position.y,
                    width = rect.size.width,
                    height = rect.size.height,
                )
            }
        }?.toMap() ?: emptyMap()
    }

    private fun getDetailsForHint(hint: String): HintTypeDetails {
        // Matches on hintName; any unlisted name becomes HintTypeDetails.Unknown.
        return HintTypeDetails.all.find { it.hintName == hint } ?: HintTypeDetails.Unknown
    }

    /**
     * Only the three names in the companion object get a text; every other name returns null.
     */
    private fun getTextForLabel(name: String): TextUiModel? {
        return when (name) {
            EMERGENCY_EXIT -> TextResource(R.string.tcs_emergency_exit)
            FIRST_FLOOR -> TextResource(R.string.tcs_first_storey_name)
            SECOND_FLOOR -> TextResource(R.string.tcs_second_storey_name)
            else -> null
        }
    }

    /**
     * Storey keys 1 and 2 map to FIRST and SECOND; any other value gives null.
     */
    private fun convertStoreyKeyToType(storeyKey: Int): StoreyType? {
        return when (storeyKey) {
            1 -> StoreyType.FIRST
            2 -> StoreyType.SECOND
            else -> null
        }
    }

    /**
     * The label names are compared against the keys of the scheme's text map in getTextForLabel.
     */
    companion object {
        private const val FIRST_FLOOR = "lowerFloor"
        private const val SECOND_FLOOR = "upperFloor"
        private const val EMERGENCY_EXIT = "emergency"

        // коэффициент сжатия/растяжения рисунка и координат элементов
        private const val SIZE_COEFFICIENT = 1.0
    }
}
