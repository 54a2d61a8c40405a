/*
 * Turns minischeme seat and table parameters into a scaled UI state, and recomputes seat
 * highlighting when the chosen berth levels change. buildState picks a scale factor from the
 * scheme width, scales every seat and table rectangle by it, and marks seats as selected through
 * checkSeatSelection. reduceOnSelectedLevelsChanged later runs the same check against the
 * selectedSeats stored in the state, so it only has effect on a state that buildState produced;
 * any other state passes through untouched.
 */
package ru.torbetra.train.car_minischeme.ui.builder

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.ui.config.CarSchemeSeat
import ru.torbetra.train.car_minischeme.ui.config.CarSchemeTable
import ru.torbetra.train.car_minischeme.ui.config.MinischemeParams
import ru.torbetra.train.car_minischeme.ui.config.SchemeConfig
import ru.torbetra.train.car_minischeme.ui.state.MinischemeSeatUiModel
import ru.torbetra.train.car_minischeme.ui.state.SeatsMinischemeUiState
import ru.torbetra.train.car_scheme.ui.model.LevelType
import ru.torbetra.train.car_scheme.ui.model.SchemeRect

@ScreenScope
internal class SeatsMinischemeStateBuilder @Inject constructor() {

    /**
     * When no schemeConfig is passed, a fresh SchemeConfig() supplies the coefficient and both
     * spacings.
     */
    fun buildState(
        widthOnScreenPx: Float,
        seatParams: MinischemeParams,
        schemeConfig: SchemeConfig = SchemeConfig(),
        selectedLevels: List<LevelType>,
        selectedSeats: List<String>,
    ): SeatsMinischemeUiState.ScaledSchemeUiState {
        val schemeWidthCoefficient = schemeConfig.schemeWidthCoefficient
        // Без заданного коэффициента он выбирается по ширине схемы
        val coefficient = when {
            schemeWidthCoefficient != null -> {
                schemeWidthCoefficient
            }
            seatParams.width in 0..<6 -> {
                0.4f
            }
            seatParams.width in 6..<11 -> {
                0.65f
            }
            seatParams.width in 11..<16 -> {
                0.8f
            }
            else -> {
                1f
            }
        }

        // Screen pixels per scheme unit; for example, width 10 drawn on 500 px picks 0.65, giving
        // 0.65 * (500 / 10) = 32.5.
        val sizeCoefficient = coefficient * (widthOnScreenPx / seatParams.width)

        return SeatsMinischemeUiState.ScaledSchemeUiState(
            sizeCoefficient = sizeCoefficient,
            seatSpace = schemeConfig.seatSpace,
            tableSpace = schemeConfig.tableSpace,
            schemeWidth = seatParams.width.toFloat(),
            schemeHeight = seatParams.height.toFloat(),
            seats = buildSeats(
                seats = seatParams.seats,
                sizeCoefficient = sizeCoefficient,
                selectedSeats = selectedSeats,
                selectedLevels = selectedLevels,
            ),
            selectedSeats = selectedSeats,
            tables = buildTables(
                tables = seatParams.tables,
                sizeCoefficient = sizeCoefficient,
            ),
        )
    }

    private fun buildSeats(
        seats: List<CarSchemeSeat>,
        sizeCoefficient: Float,
        selectedSeats: List<String>,
        selectedLevels: List<LevelType>,
    ) = seats.map { seat ->
        MinischemeSeatUiModel(
            seatNumber = seat.seatNumber,
            levelType = seat.levelType,
            isAvailable = seat.available,
            isSelected = checkSeatSelection(
                seatNumber = seat.seatNumber,
                seatLevel = seat.levelType,
                selectedSeats = selectedSeats,
                selectedLevels = selectedLevels,
            ),
            rect = SchemeRect(
                left = (seat.left * sizeCoefficient).toInt(),
                top = (seat.top * sizeCoefficient).toInt(),
                width = (seat.width * sizeCoefficient).toInt(),
                height = (seat.height * sizeCoefficient).toInt(),
            ),
        )
    }

    private fun buildTables(
        tables: List<CarSchemeTable>?,
        sizeCoefficient: Float
    ): List<SchemeRect> = tables.isNullOrEmpty().not().let {
        // A null list and an empty list both give an empty result, and the !! below only runs
        // after that null check.
        if (it) {
            tables!!.map { table ->
                SchemeRect(
                    left = (table.left * sizeCoefficient).toInt(),
                    top = (table.top * sizeCoefficient).toInt(),
                    width = (table.width * sizeCoefficient).toInt(),
                    height = (table.height * sizeCoefficient).toInt(),
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Перерасчитывает цвета в уже построенной схеме, если изменился [selectedLevels]
     */
    fun reduceOnSelectedLevelsChanged(
        state: SeatsMinischemeUiState,
        selectedLevels: List<LevelType>,
    ): SeatsMinischemeUiState {
        // Only the selected flags of the seats change, while rectangles, tables, spacings and the
        // scale stay as they were built.
        return when (state) {
            is SeatsMinischemeUiState.ScaledSchemeUiState -> {
                state.copy(
                    seats = state.seats.map { model ->
                        model.copy(
                            isSelected = checkSeatSelection(
                                seatNumber = model.seatNumber,
                                seatLevel = model.levelType,
                                selectedSeats = state.selectedSeats,
                                selectedLevels = selectedLevels,
                            )
                        )
                    },
                )
            }

            else -> {
                // Any state other than the scaled one is returned unchanged.
                state
            }
        }
    }

    /**
     * Choosing both TOP and BOTTOM levels turns all highlighting off, even for seats whose numbers
     * were explicitly selected.
     */
    private fun checkSeatSelection(
        seatNumber: String,
        seatLevel: LevelType?,
        selectedSeats: List<String>,
        selectedLevels: List<LevelType>,
    ) = if (selectedLevels.containsAll(
            elements = listOf(
                LevelType.TOP,
                LevelType.BOTTOM,
            )
        ) == false
    ) {
        // For example, levels [TOP] highlight every top seat plus the listed numbers, while empty
        // levels highlight only the listed numbers.
        selectedSeats.contains(seatNumber) || selectedLevels.contains(seatLevel)
    } else {
        false
    }
}
