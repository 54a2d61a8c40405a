/*
 * The speech bubble that holds an order's status message: a rounded panel in the bubble's
 * background colour, with a small tail at its top start corner when the params ask for one.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.user_space.presentation.order.general.model.BubbleInfoParams

private val BubbleShape = RoundedCornerShape(16.dp)
private val TailSize = 12.dp

/** A tail that points up from the bubble's top start corner. */
private val TailShape = GenericShape { size, _ ->
    moveTo(0f, size.height)
    lineTo(0f, 0f)
    lineTo(size.width, size.height)
    close()
}

@Composable
fun Bubble(
    bubbleParams: BubbleInfoParams,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    BubbleLayout(bubbleParams, bubbleParams.backgroundColor.resolve(), modifier, content)
}

@Composable
fun BubbleKite(
    bubbleParams: BubbleInfoParams,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    BubbleLayout(bubbleParams, bubbleParams.backgroundColor.resolveKiteColor(), modifier, content)
}

@Composable
private fun BubbleLayout(
    bubbleParams: BubbleInfoParams,
    color: Color,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        if (bubbleParams.hasTail) {
            Box(
                Modifier
                    .padding(start = 24.dp)
                    .size(TailSize)
                    .clip(TailShape)
                    .background(color)
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .clip(BubbleShape)
                .background(color)
                .padding(16.dp)
        ) {
            content()
        }
    }
}
