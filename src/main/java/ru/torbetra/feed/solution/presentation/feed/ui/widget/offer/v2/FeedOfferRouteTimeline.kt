/*
 * Draws a thin horizontal route timeline: a grey line between two round end bullets and, when a
 * Timeline is given, one rounded bar per transfer. Each bar is placed in proportion to its start
 * offset and length over the total length. calculateMeasures then clamps each bar's width and
 * keeps it centred where it was scaled to be. A minimum width always applies, and a maximum
 * applies only when the timeline is not interpolated. The previews render it at a fixed width with
 * no, two or one transfers.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Lower bound for every transfer bar width, so short transfers stay visible.
 */
private val minimalTransferSize = 10.dp
/**
 * Upper bound for a transfer bar width, applied only when isInterpolatedTransferSize is false.
 */
private val maximumNotInterpolatedTransferSize = 60.dp

@Composable
fun FeedOfferRouteTimeline(
    timeline: Timeline?,
    modifier: Modifier = Modifier,
) {
    val inactiveBulletColor = TutuTheme.colors.sashagrey
    // Half-transparent raspberry blended over icecream, so bars use the blended colour instead of
    // alpha over the grey line.
    val travelColor = TutuTheme.colors.raspberry.copy(alpha = 0.5f).compositeOver(TutuTheme.colors.icecream)

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(5.dp)
    ) {
        val routeWidth = 1.dp.toPx()
        val bulletSize = 5.dp.toPx()
        val travelWidth = 3.dp.toPx()
        val travelRadius = 4.dp.toPx()
        val travelCornerRadius = CornerRadius(travelRadius, travelRadius)
        // A corner radius equal to the bullet size makes the 5dp square draw as a circle.
        val bulletCornerRadius = CornerRadius(bulletSize, bulletSize)
        val centerY = this.center.y

        // Левый буллет
        drawRoundRect(
            color = inactiveBulletColor,
            topLeft = Offset(x = 0f, y = centerY - bulletSize / 2f),
            size = Size(width = bulletSize, height = bulletSize),
            cornerRadius = bulletCornerRadius
        )

        // Линия
        drawLine(
            color = inactiveBulletColor,
            start = Offset(x = 0f, y = this.center.y),
            end = Offset(x = this.size.width, y = this.center.y),
            strokeWidth = routeWidth
        )

        // Правый буллет
        drawRoundRect(
            color = inactiveBulletColor,
            topLeft = Offset(x = this.size.width - bulletSize, y = centerY - bulletSize / 2f),
            size = Size(width = bulletSize, height = bulletSize),
            cornerRadius = bulletCornerRadius
        )

        // With no timeline, only the bullets and the base line are shown.
        if (timeline == null) return@Canvas

        val travelTopLefrY = this.center.y - travelWidth / 2f
        // Transfers are scaled into the width left between the two bullets, then shifted right by
        // one bullet size.
        val availableDrawingWidth = this.size.width - 2 * bulletSize
        timeline.transfers.forEach { transfer ->
            // Process coords
            val transferOffset = transfer.startOffset * availableDrawingWidth / timeline.totalLength + bulletSize
            // Only the offset is shifted by the bullet size; the length is scaled alone.
            val transferLength = transfer.length * availableDrawingWidth / timeline.totalLength
            val minimumTransferSize = minimalTransferSize.toPx()
            val maximumTransferSize = if (timeline.isInterpolatedTransferSize) null else maximumNotInterpolatedTransferSize.toPx()
            val (processedOffset, processedLength) = calculateMeasures(
                offset = transferOffset,
                length = transferLength,
                minimum = minimumTransferSize,
                maximum = maximumTransferSize
            )
            // Draw
            drawRoundRect(
                color = travelColor,
                topLeft = Offset(x = processedOffset, y = travelTopLefrY),
                size = Size(width = processedLength, height = travelWidth),
                cornerRadius = travelCornerRadius,
            )
        }
    }
}

/**
 * Clamps length to the range from minimum to maximum, where a null maximum means no upper bound,
 * and moves offset by half the change so the bar's centre stays put; e.g. offset 50, length 4,
 * minimum 10 gives offset 47, length 10.
 */
private fun calculateMeasures(offset: Float, length: Float, minimum: Float, maximum: Float?): Pair<Float, Float> =
    length.coerceIn(minimum, maximum).let { coerced ->
        val coercedOffset = offset - (coerced - length) / 2
        coercedOffset to coerced
    }

@Preview
@Composable
private fun Preview1() {
    BasePreview(
        totalLength = 100,
    )
}

@Preview
@Composable
private fun Preview2() {
    BasePreview(
        totalLength = 228,
        Timeline.Transfer(10, 10),
        Timeline.Transfer(30, 40),
    )
}

@Preview
@Composable
private fun Preview3() {
    BasePreview(
        totalLength = 100,
        Timeline.Transfer(70, 10),
    )
}

@Composable
private fun BasePreview(
    totalLength: Long,
    vararg transfers: Timeline.Transfer,
) {
    // Empty transfers give a null timeline, so Preview1 draws only the bullets and the line.
    FeedOfferRouteTimeline(
        timeline = transfers.toNonEmptyListOrNull()?.let { nonemptyTransfers ->
            Timeline(
                totalLength,
                nonemptyTransfers,
                isInterpolatedTransferSize = true
            )
        },
        modifier = Modifier
            .requiredWidth(250.dp)
    )
}
