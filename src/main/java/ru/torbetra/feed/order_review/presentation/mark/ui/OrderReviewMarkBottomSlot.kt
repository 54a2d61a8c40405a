/*
 * Fills the mark screen's bottom slot from the view state. Data gets a full-width brand button
 * that calls the next-click callback, loading gets a shimmering 64 dp placeholder, and error, idle
 * or any other state draws nothing.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewState

private class OrderReviewMarkBottomSlot(
    private val state: OrderReviewMarkViewState,
    private val onNextClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (state) {
            is OrderReviewMarkViewState.Data -> {
                // Both paddings come before fillMaxWidth, so the button spans the available width
                // less 48 dp and leaves 16 dp free below it.
                TutuBrandButton(
                    onClick = onNextClick,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                ) {
                    Text(text = stringResource(id = R.string.fdor_continue))
                }
            }

            is OrderReviewMarkViewState.Loading -> {
                // Height is set before the paddings, so the slot is 64 dp tall, while the padded
                // inner area that shimmers is 48 dp tall and 48 dp narrower than the available
                // width.
                ShimmerBox(
                    modifier = Modifier
                        .height(64.dp)
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .shimmer()
                )
            }

            is OrderReviewMarkViewState.Error -> Unit
            is OrderReviewMarkViewState.Idle -> Unit
            else -> Unit
        }
    }
}
