/*
 * Turns a seat's SeatState, plus flags for best price, editability, non-refundability and level,
 * into the icon and CarSchemeColor keys used to draw it. Each method is a pure when-mapping with
 * no shared state, so calls may come in any order. Available is the only state whose colors depend
 * on the extra flags.
 */
package ru.torbetra.train.car_scheme.ui.builder

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.ui.builder.CarSchemeColor.*
import ru.torbetra.train.car_scheme.ui.model.DetailedSeatPosition
import ru.torbetra.train.car_scheme.ui.model.SeatIcon
import ru.torbetra.train.car_scheme.ui.model.SeatLevel
import ru.torbetra.train.car_scheme.ui.state.SeatState
import ru.torbetra.train.car_scheme.ui.state.SeatState.*

/**
 * Билдер для [SeatUiModel]
 */
@ScreenScope
class SeatUiModelBuilder @Inject constructor() {

    /**
     * Функция, определяющая цвет фона для места
     */
    fun getBackgroundColor(
        state: SeatState,
    ): CarSchemeColor {
        return when (state) {
            Selected -> SelectedBgColor
            Available -> AvailableBgColor
            AvailableInOtherServiceClass -> AvailableInOtherServiceClassBgColor
            Occupied -> OccupiedBgColor
            Unavailable -> UnavailableBgColor
        }
    }

    /**
     * Возвращает иконку по уровню места, положению спинки и его состоянию
     */
    fun getSeatIcon(
        level: SeatLevel,
        backPosition: DetailedSeatPosition,
        state: SeatState,
    ): SeatIcon? = when {
        // Selected seats never get an icon, whatever their level or back position.
        state == Selected -> null
        level == SeatLevel.TOP -> SeatIcon.TOP
        // BOTTOM gets its own icon only when the back position is UNKNOWN, so a bottom seat with
        // back LEFT falls through to SeatIcon.LEFT; combinations matching no branch give null.
        level == SeatLevel.BOTTOM && backPosition == DetailedSeatPosition.UNKNOWN -> SeatIcon.BOTTOM
        backPosition == DetailedSeatPosition.LEFT -> SeatIcon.LEFT
        backPosition == DetailedSeatPosition.RIGHT -> SeatIcon.RIGHT
        backPosition == DetailedSeatPosition.UP -> SeatIcon.UP
        backPosition == DetailedSeatPosition.DOWN -> SeatIcon.DOWN
        else -> null
    }

    /**
     * Возвращает цвет текста, в зависимости от того,
     * на интерактивной схеме или нет выбрано место
     * Доступно или нет к выбору
     * Является ли цена за место лучшей
     */
    fun getTextColor(
        isBestPrice: Boolean,
        isSchemeEditable: Boolean,
        state: SeatState,
    ): CarSchemeColor {
        return when (state) {
            Selected -> SelectedAvailableTextColor
            // Only Available looks at the flags; every other state maps to one fixed color.
            Available -> getAvailableTextColor(isBestPrice, isSchemeEditable)
            AvailableInOtherServiceClass -> AvailableInOtherServiceClassTextColor
            Occupied -> OccupiedTextColor
            Unavailable -> UnavailableTextColor
        }
    }

    private fun getAvailableTextColor(isBestPrice: Boolean, isSchemeEditable: Boolean): CarSchemeColor = when {
        // Best price outranks editability: isBestPrice = true with isSchemeEditable = false still
        // gives AvailableBestPriceTextColor.
        isBestPrice -> AvailableBestPriceTextColor
        !isSchemeEditable -> NotSelectedAvailableNonSelectableTextColor
        else -> NotSelectedAvailableSelectableTextColor
    }

    /**
     * Функция, определяющая цвет границы для места
     */
    fun getBorderColor(
        isBestPrice: Boolean,
        isSchemeEditable: Boolean,
        state: SeatState,
    ): CarSchemeColor? {
        return when (state) {
            // A selected seat gets no border color at all.
            Selected -> null
            Available -> getAvailableBorderColor(isBestPrice, isSchemeEditable)
            AvailableInOtherServiceClass -> AvailableInOtherServiceClassBorderColor
            Occupied -> OccupiedBorderColor
            Unavailable -> UnavailableBorderColor
        }
    }

    private fun getAvailableBorderColor(isBestPrice: Boolean, isSchemeEditable: Boolean): CarSchemeColor = when {
        // Same precedence as the text color, so a best-price seat keeps its border even on a
        // non-editable scheme.
        isBestPrice -> NotSelectedAvailableBestPriceBorderColor
        !isSchemeEditable -> NotSelectedAvailableNonSelectableBorderColor
        else -> NotSelectedAvailableSelectableBorderColor
    }

    /**
     * Функция, определяющая дополнительную внешнюю границу для места
     */
    fun getOuterBorderColor(
        showNonRefundable: Boolean,
        isNonRefundable: Boolean,
        level: SeatLevel?,
        preselectedLevel: SeatLevel? = null,
        state: SeatState,
    ): CarSchemeColor? = when {
        // Occupied is checked first and gives null; the other branches also require Available, so
        // Selected, Unavailable and AvailableInOtherServiceClass get null too.
        state == Occupied -> null
        showNonRefundable &&
                isNonRefundable &&
                state == Available -> OuterBorderColor
        // With the default null preselectedLevel this branch never matches; since state follows
        // the defaulted parameter, callers that omit preselectedLevel must pass state by name.
        state == Available && preselectedLevel != null &&
                level == preselectedLevel -> OuterBorderColor
        else -> null
    }
}
