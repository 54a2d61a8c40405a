/*
 * Drives a one-way or round-trip date pick through CalendarDialogFragment instances found in the
 * given FragmentManager. show builds a config and opens the dialog. handleOutput then reads the
 * open dialog's config and decides whether the pick is final. A forward pick with no return date,
 * for a non-hotel product, finishes at once. Any other forward pick reopens the dialog in BACKWARD
 * direction with fromDate set, and the following ReturnDateResult completes the round trip. The
 * state between the two steps lives only in the reopened dialog's config.
 */
package ru.torbetra.feed.integration.presentation.calendar

import androidx.fragment.app.FragmentManager
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.feed.integration.domain.calendar.sortDates
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper
import ru.torbetra.feed.integration.domain.mappers.toCalendarDay
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.search.solution.CalendarDialogFragment
import ru.torbetra.search.solution.SearchFormSolutionFactory
import timber.log.Timber

/**
 * CalendarDependencies is lazy and is first resolved in internalShow, when a calendar is actually
 * created.
 */
internal class FeedCalendarDelegateImpl @Inject constructor(
    private val dependenciesLazy: Lazy<CalendarDependencies>,
    private val configMapper: CalendarConfigMapper,
) : FeedCalendarDelegate {

    /**
     * Finds the calendar by type among the manager's fragments. If there are several, only the
     * first is used.
     */
    private fun getCalendarFragment(fragmentManager: FragmentManager) =
        fragmentManager.fragments
            .firstOrNull { it is CalendarDialogFragment } as? CalendarDialogFragment

    override fun show(
        fragmentManager: FragmentManager,
        feedSearchParams: FeedSearchParams,
        feedType: FeedType,
        filters: Set<PricesCalendarFilter>,
        searchDatePrice: CalendarConfig.SearchDatePrice?,
    ) {
        // Hotels open BACKWARD when the params have no return date and FORWARD when they have one.
        // Every other feed type always opens FORWARD.
        val calendarDirection = when (feedType) {
            FeedType.HOTELS -> {
                if (feedSearchParams.returnDate == null) CalendarConfig.Direction.BACKWARD
                else CalendarConfig.Direction.FORWARD
            }

            else -> CalendarConfig.Direction.FORWARD
        }
        internalShow(
            fragmentManager = fragmentManager,
            config = configMapper.createConfig(
                searchParams = feedSearchParams,
                feedType = feedType,
                direction = calendarDirection,
                filters = filters,
                searchDatePrice = searchDatePrice,
            ),
        )
    }

    /**
     * The elvis operator turns a missing fragment into Unit, so hide is a no-op when no calendar
     * is shown.
     */
    override fun hide(fragmentManager: FragmentManager) = getCalendarFragment(fragmentManager)
        ?.dismiss() ?: Unit

    override fun handleOutput(
        fragmentManager: FragmentManager,
        output: CalendarOutput,
        feedSearchParams: FeedSearchParams,
    ): FeedCalendarOutputHandlingResult? {
        // The output is read against the shown dialog's config. Without the dialog there is no
        // config, so nothing is returned.
        val calendarFragment = getCalendarFragment(fragmentManager)
        if (calendarFragment == null) {
            Timber.w("Can't handle calendar output because it is null")
            return null
        }
        val config = calendarFragment.config

        return when {
            // For example, a non-hotel search with no return date that picks a forward day gets
            // that day back, and the dialog closes.
            output is CalendarOutput.ForwardDateResult && feedSearchParams.returnDate == null &&
                config.product != CalendarConfig.Product.HOTELS -> {
                val result = FeedCalendarOutputHandlingResult(
                    date = output.day.toLocalDate(),
                )
                calendarFragment.dismiss()
                result
            }

            // Other forward picks need a second step, either because a return date already exists
            // or because the product is hotels.
            output is CalendarOutput.ForwardDateResult -> {
                handleForwardDateResultOutput(
                    output = output,
                    feedSearchParams = feedSearchParams,
                    fragmentManager = fragmentManager,
                    config = config,
                )
            }

            // The second step of a round trip, answered by the dialog that
            // handleForwardDateResultOutput reopened.
            output is CalendarOutput.ReturnDateResult -> {
                handleReturnDateResultOutput(
                    output = output,
                    config = config,
                    calendarFragment = calendarFragment,
                )
            }

            else -> {
                // Any other output type closes the calendar without producing a result.
                calendarFragment.dismiss()
                null
            }
        }
    }

    /**
     * Replaces the shown calendar with a BACKWARD one anchored at the picked day. The final result
     * then arrives as a ReturnDateResult.
     */
    private fun handleForwardDateResultOutput(
        output: CalendarOutput.ForwardDateResult,
        feedSearchParams: FeedSearchParams,
        fragmentManager: FragmentManager,
        config: CalendarConfig,
    ): FeedCalendarOutputHandlingResult? {
        val fromDate = output.day.toLocalDate()
        val fromDateCalendarDay = fromDate.toCalendarDay()
        // The old return date is kept only if it is strictly after the new forward day. For
        // example, picking the 10th with a return on the 8th drops it, and toDate becomes null.
        val returnDate = feedSearchParams.returnDate?.takeIf { fromDate.isBefore(it) }
        val toDate = returnDate?.toCalendarDay()

        // fromDate (forward) can't be greater than toDate (backward), so show toCalendar to pick that date
        internalShow(
            fragmentManager = fragmentManager,
            config = config.copy(
                fromDate = fromDateCalendarDay,
                toDate = toDate,
                direction = CalendarConfig.Direction.BACKWARD,
            ),
        )
        // Null tells the caller the selection is not finished yet.
        return null
    }

    private fun handleReturnDateResultOutput(
        output: CalendarOutput.ReturnDateResult,
        config: CalendarConfig,
        calendarFragment: CalendarDialogFragment,
    ): FeedCalendarOutputHandlingResult {
        // config.fromDate was set by handleForwardDateResultOutput before this dialog opened.
        // sortDates puts it and the picked day in order, so the result holds the two dates in the
        // order sortDates returns.
        val (fromDate, returnDate) = sortDates(
            config.fromDate!!.toLocalDate(),
            output.day.toLocalDate(),
        )
        val result = FeedCalendarOutputHandlingResult(
            date = fromDate,
            returnDate = returnDate,
        )
        calendarFragment.dismiss()
        return result
    }

    /**
     * Dismissing any current calendar first keeps at most one dialog from this delegate. That way
     * getCalendarFragment finds the new one on the next output.
     */
    private fun internalShow(fragmentManager: FragmentManager, config: CalendarConfig) {
        getCalendarFragment(fragmentManager)?.dismiss()

        SearchFormSolutionFactory.makeCalendar(
            config = config,
            dependencies = dependenciesLazy.get(),
        ).show(fragmentManager, null)
    }
}
