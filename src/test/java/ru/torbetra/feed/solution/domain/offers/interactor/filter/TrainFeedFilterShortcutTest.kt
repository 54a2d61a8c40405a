/*
 * Drives TrainFeedFilterInteractorImpl over a real TrainFilterRepoImpl and reads the repo's
 * currentFilters after each toggle. The interactor is therefore judged by the state it leaves, not
 * by the calls it makes. Whether has-places is supported comes from the repo's starting
 * TrainFilters.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainHasPlacesFilter
import ru.torbetra.feed.core.features.transport.offers.data.repo.filter.TrainFilterRepoImpl

/** A quick filter above the train results is put on by a tap and taken off by the next; one the results can't offer stays off. */
class TrainFeedFilterShortcutTest {

    @Test
    fun `the has-places shortcut toggles the train filters`() {
        // isSupported = true is what lets the shortcut apply. The second test starts from EMPTY
        // without it.
        val repo = TrainFilterRepoImpl(TrainFilters.EMPTY.copy(hasPlaces = TrainHasPlacesFilter(isSupported = true)))
        val interactor = TrainFeedFilterInteractorImpl(repo)

        interactor.toggleFilterShortcut(TrainFeedFilterShortcut.HasPlaces)
        assertTrue(TrainFeedFilterShortcut.HasPlaces.isApplied(repo.currentFilters))
        // Applying the shortcut sets hasPlaces.selectedValue to true. The same toggle then clears
        // it again.
        assertEquals(true, repo.currentFilters.hasPlaces.selectedValue)

        interactor.toggleFilterShortcut(TrainFeedFilterShortcut.HasPlaces)
        assertFalse(TrainFeedFilterShortcut.HasPlaces.isApplied(repo.currentFilters))
    }

    @Test
    fun `a shortcut the results don't support is not applied`() {
        val repo = TrainFilterRepoImpl(TrainFilters.EMPTY)

        TrainFeedFilterInteractorImpl(repo).toggleFilterShortcut(TrainFeedFilterShortcut.HasPlaces)

        // Starting from EMPTY, the toggle leaves the filters equal to EMPTY, with no field
        // changed.
        assertEquals(TrainFilters.EMPTY, repo.currentFilters)
    }
}
