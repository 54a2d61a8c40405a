/*
 * An adapter that prepares the pinned header view when StickyHeadGrid takes it, and undoes that
 * when it lets the view go.
 */
package ru.torbetra.calendar.presentation.list.sticky_header

import android.view.View

interface HeaderViewSetup {

    fun setupStickyHeaderView(stickyHeader: View)

    fun teardownStickyHeaderView(stickyHeader: View)
}
