/*
 * Builds a single-selection meals filter with Breakfast checked and places it in a HotelFilters
 * with one food group. A fake HotelsFeedCoreFiltersApi serves it, and its state flow already holds
 * the loaded filters. HotelFiltersGroupInteractor reads that state when an option changes and
 * passes the resulting HotelFilters to the apply use case. The fake use case only stores the
 * filters in applied. The test checks that choosing All inclusive leaves only that option checked
 * and marks the meals filter as applied.
 */
package ru.torbetra.feed.filters.hotels

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.filters.hotels.group.domain.interactor.HotelFiltersGroupInteractor
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc
import ru.torbetra.foundation.utils.Either

/** A tap on a hotel filter's option is applied to the search at once, as the filter's kind of choice allows. */
class HotelFilterChoiceTest {

    private val mealId = FilterId("meal")
    private val meals = HotelFilter.Options(
        mealId, "Meals", HotelFilter.Options.SelectionType.SINGLE,
        listOf(
            HotelFilter.Options.Option("bb", "Breakfast", isChecked = true, isEnabled = true, count = null, parentId = mealId),
            HotelFilter.Options.Option("ai", "All inclusive", isChecked = false, isEnabled = true, count = null, parentId = mealId),
        ),
    )
    /**
     * The same meals filter sits in the first list and in the food group; the other three lists
     * are empty.
     */
    private val filters = HotelFilters(listOf(meals), emptyList(), emptyList(), emptyList(), listOf(HotelFilters.Group(FilterId("food"), "Food", listOf(meals))))

    /**
     * Null until the interactor applies something; the assertions then dereference it with !!.
     */
    private var applied: HotelFilters? = null
    private val api = object : HotelsFeedCoreFiltersApi {
        // Nested Either: the outer Left carries a result rather than Unit, and the inner Left
        // carries loaded filters rather than an error, so the interactor starts from a ready
        // state.
        override val filtersStateFlow = MutableStateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>(Either.Left(Either.Left(filters)))
        // Records the filters instead of running a search; the reset, retry and shortcut use cases
        // do nothing.
        override val applyFiltersUc = object : ApplyHotelFiltersUc {
            override fun invoke(filters: HotelFilters) {
                applied = filters
            }
        }
        override val resetFiltersUc = object : ResetHotelsFiltersUc {
            override fun invoke() = Unit
        }
        override val retryFilteringUc = object : RetryHotelsFilteringUc {
            override fun invoke() = Unit
        }
        override val applyShortcutsUc = object : ApplyHotelFilterShortcutsUc {
            override fun invoke(shortcut: ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut) = Unit
        }
    }

    @Test
    fun choosingAnotherSingleChoiceOptionReplacesTheChosenOne() {
        // Passes the unchecked All inclusive option at index 1; applying happens within this call,
        // so applied is already set when it returns.
        HotelFiltersGroupInteractor(api).changeFilter(meals.options[1])

        // Reads the meals filter back out of the applied filters and keeps only its checked
        // options; single selection should leave exactly the new one.
        val chosen = (applied!!.findFilterFromGroup(mealId) as HotelFilter.Options).options.filter { it.isChecked }
        assertEquals(listOf("ai"), chosen.map { it.value })
        // The changed filter's id is the only one recorded as applied.
        assertEquals(setOf(mealId), applied!!.appliedGroupIds)
    }
}
