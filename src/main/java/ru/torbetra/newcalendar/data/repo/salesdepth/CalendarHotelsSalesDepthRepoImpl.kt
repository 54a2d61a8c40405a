/*
 * Limits the selectable range for hotel stays. While the return date is being picked and a forward
 * date exists, the range is rebuilt around that forward date. Otherwise the incoming range passes
 * through. The upper end is tied to today through the injected date provider.
 */
package ru.torbetra.newcalendar.data.repo.salesdepth

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.nonEmptyOrNull
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.forwardDate
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo

/** Реализация [CalendarSalesDepthRepo] для гостиниц. */
class CalendarHotelsSalesDepthRepoImpl @Inject constructor(
    private val todayDateProvider: TodayDateProvider,
) : CalendarSalesDepthRepo {

    override suspend fun getSalesDepth(
        allRange: NonEmptyRange<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ): NonEmptyRange<LocalDate> {
        // Starts as the full range, so the forward direction and a missing forward date both
        // return it unchanged.
        var result = allRange

        when (dateSelectionStatus.currentDirection) {
            // Сейчас идет выбор обратной даты
            // ограничиваем обратную дату наперед +30 -30 от первой выбранной даты
            // но верхняя граница не раньше сегодняшнего дня
            CalendarDirectionType.BACKWARD -> {
                dateSelectionStatus.forwardDate?.also {
                    // If the built range turns out empty, the full range is kept instead.
                    result = it.withDaysAround(30)
                        .nonEmptyOrNull ?: result
                }
            }
            // Сейчас идет выбор прямой даты
            CalendarDirectionType.FORWARD -> Unit
        }

        return result
    }

    private fun LocalDate.withDaysAround(days: Long): ClosedRange<LocalDate> {
        // Only the upper bound is coerced. For a forward date 40 days before today, the range is
        // forward−30 to today. For a forward date 5 days ahead, it is forward−30 to forward+30.
        return minusDays(days)..plusDays(days).coerceAtLeast(todayDateProvider.get())
    }
}
