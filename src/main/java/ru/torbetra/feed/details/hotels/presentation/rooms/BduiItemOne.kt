/*
 * Wraps a plain composable so it can be used as lazy list item content, ignoring the item scope it
 * receives.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class BduiItemOne(
    private val bdui: @Composable () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        bdui()
    }
}
