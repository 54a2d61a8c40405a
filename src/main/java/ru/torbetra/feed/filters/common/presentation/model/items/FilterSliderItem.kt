/*
 * Models one range-filter row of a list: display texts, optional raw text-field contents, the
 * filter object being controlled, a slider description and optional histogram data. The slider
 * description is a sealed family that ties a value type (price, date-time, duration, distance) to
 * its chosen range, available range and step, and Update pairs a newly chosen range with the item
 * it came from. Nothing here checks that the chosen range lies within the available one.
 */
package ru.torbetra.feed.filters.common.presentation.model.items

import kotlin.ranges.ClosedRange

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.utils.Either

/**
 * Элемент с фильтром-диапазоном.
 */
data class FilterSliderItem<FILTER>(
    val nameText: TextUiModel?,
    val valuesText: TextUiModel?,
    /**
     * Состояние полей с текстом.
     */
    val inputsState: InputsState?,
    /**
     * Фильтр, управляемый через слайдер.
     */
    val filter: FILTER,
    /**
     * Тип значений, которые фильтруются.
     */
    val sliderType: SliderType<*, *>,
    /**
     * Значения для рисования гистограммы. Может быть null.
     */
    val histogram: FilterHistogram?,
) : ListItem {

    /**
     * The item stores this as SliderType<*, *>, so readers must match on the concrete subtype to
     * get typed ranges and steps.
     */
    sealed interface SliderType<VALUE : Comparable<VALUE>, STEP> {
        val chosenRange: ClosedRange<VALUE>
        val availableRange: ClosedRange<VALUE>
        /**
         * Kept apart from VALUE because a step need not share the value's type, as DateTime shows
         * with ZonedDateTime values and Duration steps.
         */
        val stepSize: STEP

        data class Price(
            override val chosenRange: ClosedRange<Double>,
            override val availableRange: ClosedRange<Double>,
            override val stepSize: Double,
        ) : SliderType<Double, Double>

        /**
         * The nested Duration class shadows the threeten Duration, hence the fully qualified names
         * here and in the next class.
         */
        data class DateTime(
            override val chosenRange: ClosedRange<ZonedDateTime>,
            override val availableRange: ClosedRange<ZonedDateTime>,
            override val stepSize: org.threeten.bp.Duration,
        ) : SliderType<ZonedDateTime, org.threeten.bp.Duration>

        data class Duration(
            override val chosenRange: ClosedRange<org.threeten.bp.Duration>,
            override val availableRange: ClosedRange<org.threeten.bp.Duration>,
            override val stepSize: org.threeten.bp.Duration,
        ) : SliderType<org.threeten.bp.Duration, org.threeten.bp.Duration>

        data class Distance(
            override val chosenRange: ClosedRange<ru.torbetra.feed.solution.foundation.domain.models.Distance>,
            override val availableRange: ClosedRange<ru.torbetra.feed.solution.foundation.domain.models.Distance>,
            override val stepSize: ru.torbetra.feed.solution.foundation.domain.models.Distance,
        ) : SliderType<ru.torbetra.feed.solution.foundation.domain.models.Distance, ru.torbetra.feed.solution.foundation.domain.models.Distance>
    }

    /**
     * Plain strings rather than parsed values, so they may hold text that is not a valid bound.
     */
    data class InputsState(
        val leftInput: String,
        val rightInput: String,
    )

    /**
     * Транспортная модель для UI. Позволяет узнать, какой bound был изменен,
     * и какие новые значения диапазона.
     */
    data class Update<VALUE : Comparable<VALUE>, FILTER>(
        val change: Either<VALUE, VALUE>?,
        val chosenRange: ClosedRange<VALUE>,
        val item: FilterSliderItem<FILTER>,
    )
}
