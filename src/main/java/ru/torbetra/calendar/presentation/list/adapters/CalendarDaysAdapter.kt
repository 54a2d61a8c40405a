/*
 * The calendar grid's adapter: month headers across the whole row (pinned at the top while their
 * month scrolls) and day cells with their price. Days before today, the padding days of the
 * previous month and, with an AvailableDatesRange feature, days outside that range can't be
 * picked; the picked departure and return days and the days between them are marked.
 */
package ru.torbetra.calendar.presentation.list.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.list.diff_util.CalendarDaysDiffCallback
import ru.torbetra.calendar.presentation.list.sticky_header.StickyHeaders
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.calendar.presentation.model.CalendarItem

/**
 * Items arrive through submitList. The picked range is kept apart in leftDate and rightDate, so a
 * new pick needs no new list.
 */
internal class CalendarDaysAdapter(
    private val config: CalendarConfig,
    private val onClick: (CalendarItem.Day) -> Unit,
) : ListAdapter<CalendarItem, RecyclerView.ViewHolder>(CalendarDaysDiffCallback()), StickyHeaders {

    companion object {
        private const val TYPE_MONTH = 0
        private const val TYPE_DAY = 1
        /**
         * Month headers use this as their span size, so in a grid of seven spans each header fills
         * a whole row.
         */
        private const val DAYS_IN_WEEK = 7

        /** A month header takes the whole week row, a day one column. */
        fun daysSpanSizeLookup(calendar: RecyclerView): GridLayoutManager.SpanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Asks the RecyclerView's current adapter rather than this one directly. With no
                // adapter attached, every position gets span 1.
                override fun getSpanSize(position: Int): Int =
                    if (calendar.adapter?.getItemViewType(position) == TYPE_MONTH) DAYS_IN_WEEK else 1
            }
    }

    /**
     * The picked departure and return days. Either may be null, and bindDay compares each cell
     * against both.
     */
    private var leftDate: CalendarDay? = null
    private var rightDate: CalendarDay? = null

    fun selectRange(leftDate: CalendarDay?, rightDate: CalendarDay?) {
        // Skips the full rebind when neither date changed.
        if (this.leftDate == leftDate && this.rightDate == rightDate) return
        this.leftDate = leftDate
        this.rightDate = rightDate
        // Every item is rebound, because the picked and between marks can move anywhere in the
        // list.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only month headers stay pinned. Day cells scroll under them.
     */
    override fun isStickyHeader(position: Int): Boolean = getItem(position) is CalendarItem.Month

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CalendarItem.Month -> TYPE_MONTH
        is CalendarItem.Day -> TYPE_DAY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Density turns dp into pixels for the cell heights: 40 dp for a header, 52 dp for a day.
        // At density 2.0 a day cell is 104 px tall.
        val density = context.resources.displayMetrics.density
        val view = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ((if (viewType == TYPE_MONTH) 40 else 52) * density).toInt(),
            )
            if (viewType == TYPE_MONTH) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                // Passes the current typeface, so only the style changes to bold and the font
                // family stays.
                setTypeface(typeface, Typeface.BOLD)
                setBackgroundColor(Color.WHITE)
                setTextColor(Color.BLACK)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            }
        }
        // A bare holder is enough because all binding goes through itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder wraps a TextView, so this cast holds for any view
        // type.
        val view = holder.itemView as TextView
        when (val item = getItem(position)) {
            is CalendarItem.Month -> view.text = "${item.name} ${item.year}"
            is CalendarItem.Day -> bindDay(view, item)
        }
    }

    private fun bindDay(view: TextView, day: CalendarItem.Day) {
        // Clears the listener first. A recycled view would otherwise keep the click of the day it
        // showed before.
        view.setOnClickListener(null)
        // Padding days of the neighbouring month show nothing and can't be tapped.
        if (day.isOutsideOfMonth) {
            view.text = null
            view.background = null
            view.isClickable = false
            return
        }
        // A day is enabled only if it is not before today and lies in the available range. With no
        // range feature, only the first condition counts.
        val enabled = !day.isBeforeToday && isInAvailableRange(day)
        val calendarDay = CalendarDay(day.year, day.month, day.number)
        // Picked days are matched by year, month and day number against both ends of the range.
        val isPicked = calendarDay == leftDate || calendarDay == rightDate
        view.text = SpannableStringBuilder(day.number.toString()).apply {
            val priceText = day.priceText
            if (enabled && priceText != null) {
                // start marks where the price begins, so both spans cover only the line break and
                // the price. Example: day 15 with price text "900" gives "15\n900", with spans
                // from index 2 to 6.
                val start = length
                append('\n').append(priceText)
                // The month's lowest price is green and other prices are gray. On a picked day the
                // price turns white instead, to stand out on the blue background.
                val priceColor = if (day.price?.isMinInMonth == true) Color.rgb(0, 140, 60) else Color.GRAY
                setSpan(ForegroundColorSpan(if (isPicked) Color.WHITE else priceColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.7F), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Checks run in order: picked first, then disabled, then outside the initial range. A
        // picked day stays white even when it is disabled.
        view.setTextColor(
            when {
                isPicked -> Color.WHITE
                !enabled -> Color.LTGRAY
                !day.isBetweenInitialRange -> Color.GRAY
                else -> Color.BLACK
            }
        )
        // Today is bold. Every other day is reset to normal, because recycled views keep their old
        // typeface.
        view.setTypeface(null, if (day.isToday) Typeface.BOLD else Typeface.NORMAL)
        when {
            // Picked days get dark blue and days between them light blue. Any other day's
            // background is cleared so a recycled cell keeps no color.
            isPicked -> view.setBackgroundColor(Color.rgb(30, 136, 229))
            isBetweenPicked(calendarDay) -> view.setBackgroundColor(Color.rgb(187, 222, 251))
            else -> view.background = null
        }
        if (enabled) {
            view.setOnClickListener { onClick(day) }
        } else {
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // turned off explicitly here.
            view.isClickable = false
        }
    }

    private fun isBetweenPicked(day: CalendarDay): Boolean {
        // Both dates are needed. With only one day picked, nothing lies between.
        val left = leftDate?.toLocalDate() ?: return false
        val right = rightDate?.toLocalDate() ?: return false
        val date = day.toLocalDate()
        // Exclusive at both ends, because the end days are drawn as picked instead.
        return date.isAfter(left) && date.isBefore(right)
    }

    private fun isInAvailableRange(day: CalendarItem.Day): Boolean {
        // Without an AvailableDatesRange feature, every day counts as in range.
        val feature = config.feature as? CalendarConfig.Feature.AvailableDatesRange ?: return true
        val date = CalendarDay(day.year, day.month, day.number).toLocalDate()
        // Each bound is built from its Calendar's own time and time zone.
        val from = CalendarDay(feature.fromDate.time, feature.fromDate.timeZone).toLocalDate()
        val to = CalendarDay(feature.toDate.time, feature.toDate.timeZone).toLocalDate()
        // Inclusive at both ends: the range's first and last days can be picked.
        return !date.isBefore(from) && !date.isAfter(to)
    }
}
