/*
 * Fills the mark screen's top bar slot from the view state. Data, loading and error all get the
 * same full-width top bar with the back callback, and idle gets a blank placeholder.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewState

private class OrderReviewMarkTopBarSlot(
    private val state: OrderReviewMarkViewState,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (state) {
            is OrderReviewMarkViewState.Data,
            is OrderReviewMarkViewState.Loading,
            is OrderReviewMarkViewState.Error -> {
                TopBar(
                    onBack = onBack,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is OrderReviewMarkViewState.Idle -> {
                // Reserves 64 dp of empty height in the idle state instead of drawing the bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                )
            }

            else -> Unit
        }
    }
}
