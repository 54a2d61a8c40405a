/*
 * Builds the filters button item with the real builder and compares its text as resource
 * references, not rendered strings. Because of that, no Android resources need loading.
 */
package ru.torbetra.feed.solution.presentation.feed.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource

/** The filters button shows how many filters are applied, and is plain when none is */
class FeedFilterButtonItemBuilderTest {

    private val builder = FeedFilterButtonItemBuilder()

    @Test
    fun `applied filters activate the button with their count`() {
        val applied = builder.build(appliedFiltersCount = 2)
        assertTrue(applied.isActivated)
        // The expected plural text carries the count 2 twice.
        assertEquals(PluralTextResource(R.plurals.fdsn_feed_activated_filter_button_label, 2, 2), applied.text)

        val none = builder.build(appliedFiltersCount = 0)
        assertFalse(none.isActivated)
        // Zero applied filters gives the plain string label, not a plural resource.
        assertEquals(TextResource(R.string.fdsn_offer_filters_button_label), none.text)
    }
}
