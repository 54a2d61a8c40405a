/*
 * Runs as a coroutine block that jumps the list to index 0 with scrollToItem, which does not
 * animate, and suspends until the jump is applied.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list back to its first item. */
internal class ScrollToTopEffect(
    internal val `$lazyListState`: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        `$lazyListState`.scrollToItem(index = 0)
    }
}
