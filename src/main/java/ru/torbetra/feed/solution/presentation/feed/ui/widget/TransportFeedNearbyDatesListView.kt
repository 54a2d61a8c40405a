/*
 * Shows a row with a scrollable list of nearby dates and a calendar button, and passes taps and
 * horizontal scrolls to callbacks that the owner sets. The layout is inflated into this view when
 * it is constructed. Init then sets up item spacing, fading edges, and the scroll and click
 * forwarding. setDates picks one background for the style, puts it on the calendar button, gives
 * it to the item delegate, and then builds a fresh adapter that receives the items. The three
 * callback properties are lateinit, so each must be assigned before its event fires, or reading it
 * throws.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import ru.torbetra.foundation.presentation.model.ListItem
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewFeedNearbyDatesListBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.onScrolledHorizontal
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.common.ui.adapter.decoration.RecyclerViewMarginItemDecoration
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesItemStyle
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.nearbydates.transportFeedNearbyDateItemDelegate
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class TransportFeedNearbyDatesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * The binding is inflated with this view as the parent, so the layout's views end up inside
     * this row.
     */
    private val viewBinding = FdsnViewFeedNearbyDatesListBinding.inflate(context.getLayoutInflater(), this)

    /**
     * This is assigned only in setDates, and every call to setDates replaces it with a new
     * instance.
     */
    private lateinit var datesAdapter: DiffDelegationAdapter

    lateinit var onDatePriceClicked: (item: TransportFeedNearbyDateItem) -> Unit
    lateinit var onCalendarClicked: () -> Unit
    lateinit var onScrolled: (ListScrollDirection.Horizontal) -> Unit

    init {
        // Children are placed side by side instead of stacked.
        orientation = HORIZONTAL

        val rvDates = viewBinding.rvDates
        rvDates.addItemDecoration(
            RecyclerViewMarginItemDecoration(context.getDimen(R.dimen.fdsn_margin_hor_feed_nearby_dates), 0)
        )
        // The edges of the list fade over 8 dp, converted to pixels for the current screen
        // density.
        rvDates.isHorizontalFadingEdgeEnabled = true
        rvDates.setFadingEdgeLength(context.dpToPx(8))

        // The lambda reads onScrolled only when a scroll happens. Because of this, the lateinit
        // callback can be assigned after construction.
        rvDates.onScrolledHorizontal { onScrolled(it) }

        val ibCalendar = viewBinding.ibCalendar
        ibCalendar.setIcon(Icons.calendar_outline)
        // The property is read only at click time, for the same reason as the scroll listener.
        ibCalendar.setOnClickListener { onCalendarClicked() }
    }

    fun setDates(items: NonEmptyList<TransportFeedNearbyDateItem>, style: TransportFeedNearbyDatesItemStyle) {
        // Background for the calendar button and the date items, chosen by style
        val bg: () -> Drawable = {
            when (style) {
                TransportFeedNearbyDatesItemStyle.WHITE -> {
                    requireNotNull(context.getDrawableCompat(R.drawable.fdsn_bg_feed_nearby_date_white))
                }

                TransportFeedNearbyDatesItemStyle.FILLED -> {
                    requireNotNull(context.getDrawableCompat(R.drawable.fdsn_bg_feed_nearby_date_filled))
                }
            }
        }

        // The calendar button gets the same background as the date items, so the whole row matches
        // the style.
        viewBinding.ibCalendar.background = bg()

        // A new adapter is built on each call, so DiffUtil compares items only within a single
        // setDates call.
        datesAdapter = DiffDelegationAdapter(
            arrayOf(transportFeedNearbyDateItemDelegate(bg) { onDatePriceClicked(it) }),
            diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
                // Identity and content both use equals. So if a date's price changes from 100 to
                // 120, the item counts as removed and inserted, not updated in place.
                override fun areItemsTheSame(
                    oldItem: ListItem,
                    newItem: ListItem,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: ListItem,
                    newItem: ListItem,
                ): Boolean = oldItem == newItem
            },
        )

        val rvDates = viewBinding.rvDates
        // The adapter is attached before the items are submitted.
        rvDates.adapter = datesAdapter
        datesAdapter.setItems(items)
    }
}
