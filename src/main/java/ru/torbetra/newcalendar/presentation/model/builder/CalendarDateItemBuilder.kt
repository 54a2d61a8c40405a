/*
 * Turns one calendar day into its CalendarDateItem display model. build combines four things:
 * availability, a text style for the day number, an optional formatted price and position
 * payloads. Availability and text style both rest on one flag, which is true only when the date
 * lies in the available range and is not before today. Clickability can differ from availability
 * by product: for a Transport product whose transport is Train, every date from today on is
 * clickable, even outside the range. The builder keeps no state besides its injected formatter and
 * product, so build calls are independent of one another.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableSet

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.backwardDate
import ru.torbetra.newcalendar.domain.model.selection.forwardDate
import ru.torbetra.newcalendar.extensions.buildImmutableSet
import ru.torbetra.newcalendar.extensions.isFirstDayOfMonth
import ru.torbetra.newcalendar.extensions.isLastDayOfMonth
import ru.torbetra.newcalendar.presentation.model.items.CalendarDateItem

/**
 * Билдер используется для построения элементов дат в календаре
 */
@ScreenScope
class CalendarDateItemBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val product: CalendarConfig.Product
) {

    /**
     * Постоением элемент
     *
     * @param date дата для которой собирается UiModel
     * @param todayDate для проверки возможности выбрать можно дату
     * @param availableDatesRange список доступных дат
     * @param price информция о цене
     * @param isWeekend является ли дата выходным
     * @param dateSelectionStatus выбранные пользователем даты
     */
    fun build(
        date: LocalDate,
        todayDate: LocalDate,
        availableDatesRange: NonEmptyRange<LocalDate>?,
        price: Calendar.Price?,
        isWeekend: Boolean,
        dateSelectionStatus: CalendarDateSelectionStatus
    ): CalendarDateItem {
        // A null range makes every date unavailable. A date inside the range but before today is
        // also unavailable: with today the 10th and a range covering the whole month, the 9th
        // gives false and the 10th gives true.
        val isInAvailableDatesRange = availableDatesRange?.contains(date) == true && date >= todayDate
        val dateStatus = buildState(date, todayDate, isInAvailableDatesRange)
        val dateToday = date.isEqual(todayDate)
        val primaryText = buildPrimaryText(
            date = date,
            isWeekend = isWeekend,
            dateSelectionStatus = dateSelectionStatus,
            isAvailable = isInAvailableDatesRange
        )
        // Payloads depend only on the date itself, not on selection, price or availability.
        val payloads = buildPayloads(date)

        // A missing price yields no price model. Otherwise the amount is formatted without a
        // currency, and the minimal-in-month flag is passed through unchanged for the view to
        // highlight.
        val priceUiModel = price?.let {
            CalendarDateItem.Price(
                text = PlainText(priceFormatter.format(it.amount.toDouble())),
                isMinimalInMonth = it.isMinimalInMonth
            )
        }

        return CalendarDateItem(
            date = date,
            primaryText = primaryText,
            isToday = dateToday,
            state = dateStatus,
            price = priceUiModel,
            payloads = payloads
        )
    }

    /**
     * Availability needs both the in-range flag and not-before-today. Clickability is decided per
     * product by buildIsClickable, so an item can be clickable while its availability is false.
     */
    private fun buildState(date: LocalDate, todayDate: LocalDate, isInAvailable: Boolean): CalendarDateItem.Availability {
        val isTodayOrAfter = date >= todayDate
        val isClickable = buildIsClickable(date, isTodayOrAfter, isInAvailable)
        val isAvailable = isInAvailable && isTodayOrAfter

        return CalendarDateItem.Availability(isAvailable, isClickable)
    }

    private fun buildPrimaryText(
        date: LocalDate,
        isWeekend: Boolean,
        dateSelectionStatus: CalendarDateSelectionStatus,
        isAvailable: Boolean
    ): CalendarDateItem.PrimaryText {

        // Branch order matters. A selected date is styled SELECTED even when it is a weekend or
        // unavailable. A weekend keeps a weekend style whether or not it is available, so
        // UNAVAILABLE applies only to weekdays that are not selected.
        val dateStyle = when {
            dateSelectionStatus.forwardDate == date || dateSelectionStatus.backwardDate == date -> {
                // Если дата выбрана
                CalendarDateItem.PrimaryText.Style.SELECTED
            }
            isWeekend -> {
                if (isAvailable) {
                    CalendarDateItem.PrimaryText.Style.WEEKEND
                } else {
                    CalendarDateItem.PrimaryText.Style.WEEKEND_UNAVAILABLE
                }
            }
            // Если дата не выбрана, не выходной и недоступна
            !isAvailable -> {
                CalendarDateItem.PrimaryText.Style.UNAVAILABLE
            }
            /*
			 * В других случаях - возвращаем дефолный стиль
		     */
            else -> {
                CalendarDateItem.PrimaryText.Style.DEFAULT
            }
        }

        // The visible text is only the day of the month, for example 7 for the seventh, without a
        // leading zero or a month.
        return CalendarDateItem.PrimaryText(
            value = PlainText(date.dayOfMonth.toString()),
            style = dateStyle
        )
    }

    /**
     * Non-transport products are clickable exactly when they are available. Transport products
     * defer to isClickableForTransport.
     */
    private fun buildIsClickable(date: LocalDate, isTodayOrAfter: Boolean, isAvailable: Boolean): Boolean {
        return when (product) {
            is CalendarConfig.Product.Transport -> isClickableForTransport(date, isTodayOrAfter, isAvailable)
            else -> isTodayOrAfter && isAvailable
        }
    }

    /**
     * Для Ж/Д билетов кликабельны все даты начиная с сегодняшней, даже вне диапазона доступных дат.
     * Для остального транспорта дата должна быть не раньше сегодняшней и входить в диапазон доступных дат
     */
    private fun isClickableForTransport(date: LocalDate, isTodayOrAfter: Boolean, isInAvailableDatesRange: Boolean): Boolean {
        // For trains, a date after today but outside the range is clickable even though its
        // availability is false. It therefore shows an unavailable style yet still accepts taps.
        return if (isTrain(product)) {
            isTodayOrAfter
        } else isTodayOrAfter && isInAvailableDatesRange
    }

    /**
     * Collects layout markers for the grid, with weeks taken to run from Monday to Sunday. A date
     * can carry one week marker and one month marker: a Monday that is the 1st gets
     * FIRST_DAY_OF_WEEK and FIRST_DAY_OF_MONTH.
     */
    private fun buildPayloads(date: LocalDate): ImmutableSet<CalendarDateItem.Payload> {
        return buildImmutableSet {
            when (date.dayOfWeek) {
                DayOfWeek.MONDAY -> add(CalendarDateItem.Payload.FIRST_DAY_OF_WEEK)
                DayOfWeek.SUNDAY -> add(CalendarDateItem.Payload.LAST_DAY_OF_WEEK)
                else -> Unit
            }
            when {
                // The first-of-month check is tried before the last-of-month one, so at most one
                // month marker is ever added.
                date.isFirstDayOfMonth() -> add(CalendarDateItem.Payload.FIRST_DAY_OF_MONTH)
                date.isLastDayOfMonth() -> add(CalendarDateItem.Payload.LAST_DAY_OF_MONTH)
            }
        }
    }

    /**
     * Only a Transport product can count as a train. Any other product type always yields false.
     */
    private fun isTrain(product: CalendarConfig.Product): Boolean {
        return when (product) {
            // Если продукт транспорт
            is CalendarConfig.Product.Transport -> product.transport == Product.Transport.Train
            else -> false
        }
    }
}
