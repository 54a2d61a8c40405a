/*
 * Yields dates from start to endInclusive one unit apart, passing each through dateAligner and
 * clamping it into that range. Iteration ends early once isNextPeriod is true for a stepped date.
 * Each step starts from the last emitted aligned date.
 */
package ru.torbetra.newcalendar.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

internal class PeriodicLocalDateIterator(
    private val start: LocalDate,
    private val endInclusive: LocalDate,
    private val unit: ChronoUnit,
    private val dateAligner: (LocalDate) -> LocalDate = { it },
    private val isNextPeriod: (LocalDate) -> Boolean,
) : AbstractIterator<LocalDate>() {

    // Null until the first computeNext call, which emits the aligned start.
    private var current: LocalDate? = null

    override fun computeNext() {
        val currentValue = current
        if (currentValue == null) {
            this.alignDateAndSetNext(start)
            return
        }

        val newValue = currentValue.plus(1, unit)
        val isNextPeriod = isNextPeriod(newValue)
        if (isNextPeriod) {
            done()
            return
        }

        if (newValue <= endInclusive) {
            this.alignDateAndSetNext(newValue)
            return
        }

        done()
    }

    private fun alignDateAndSetNext(newValue: LocalDate) {
        val alignedDate = dateAligner.invoke(newValue).coerceIn(start, endInclusive)
        setNext(alignedDate)
        this.current = alignedDate
    }
}
