/*
 * Renders the collapsible header for one flight segment during seat selection. The public
 * composable overlays a title-and-details column from HeaderContent with a rotating chevron from
 * ExpandChevron, and both read the same expanded flag. The caller owns that flag and flips it
 * through onExpandClick. When the segment reports seat selection unavailable, no chevron is drawn,
 * and the details stay shown with an extra notice line.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.routes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve

@Composable
internal fun AviaSeatSelectionSegmentHeader(
    segment: SegmentUiModel,
    expanded: Boolean,
    onExpandClick: () -> Unit
) {
    // Start and top padding are always 16 dp. Bottom padding is 0 when expanded and 16 dp when
    // collapsed. The box has no end padding, so the chevron adds its own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = headerPadding,
                top = headerPadding,
                bottom = if (expanded) 0.dp else headerPadding
            )
            ) {
        HeaderContent(segment = segment, expanded = expanded)
        // Without the chevron there is nothing clickable, so headers of segments without seat
        // selection cannot be toggled from here.
        if (segment.isSeatSelectionAvailable) {
            val source = remember { MutableInteractionSource() }
            // The click handler comes after the padding, so the tap target and its ripple cover
            // only the 24 dp icon. The 16 dp end padding keeps the icon off the right edge, and
            // the clip acts on the padded bounds.
            ExpandChevron(
                expanded = expanded,
                modifier = Modifier.Companion
                    .align(Alignment.TopEnd)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .padding(end = headerPadding)
                    .clickable(
                        interactionSource = source,
                        indication = ripple(bounded = true),
                        onClick = onExpandClick
                    )
            )
        }
    }
}

@Composable
private fun HeaderContent(
    segment: SegmentUiModel,
    expanded: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            text = segment.segmentTitle.resolve(),
            style = TutuTextStyles.direct15,
        )
        // Details stay visible while expanded, or always when seat selection is unavailable
        AnimatedVisibility(visible = expanded || (segment.isSeatSelectionAvailable.not())) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    text = segment.departureDateText,
                    color = TutuTheme.colors.halva,
                    style = TutuTextStyles.direct15
                )
                // This notice shows only when seat selection is unavailable, and that same
                // condition keeps the details visible. It is cut to one ellipsized line.
                if (segment.isSeatSelectionAvailable.not()) {
                    Text(
                        text = stringResource(id = R.string.aviaseat_additional_service_seat_selection_are_not_available),
                        color = TutuTheme.colors.halva,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TutuTextStyles.direct15,
                    )
                }
            }
        }
    }
}

@Composable
private fun ExpandChevron(
    expanded: Boolean,
    modifier: Modifier
) {
    val scope = rememberCoroutineScope()
    // Chevron points up when expanded and down when collapsed
    val chevronAngle = remember { Animatable(if (expanded) 0f else 180f) }
    // The effect reruns on every change of expanded. Each new animateTo on the same Animatable
    // interrupts a running one, so rapid toggles turn back from the current angle. On first
    // composition the start value already equals the target, so nothing visibly moves.
    LaunchedEffect(expanded) {
        scope.launch {
            chevronAngle.animateTo(targetValue = if (expanded) 0f else 180f)
        }
    }
    val tint = TutuTheme.colors.curacao
    // A 10% alpha tint composited over the icecream color yields an opaque background colour for
    // the chevron.
    val backgroundColor = tint.copy(alpha = 0.1f)
        .compositeOver(background = TutuTheme.colors.icecream)
    Icon(
        imageVector = Icons.Default.KeyboardArrowUp,
        contentDescription = null,
        modifier = modifier
            .size(size = 24.dp)
            .rotate(chevronAngle.value)
            .drawBehind {
                // The rounded rectangle fills the icon's 24 dp bounds behind the glyph, with 8 dp
                // corners.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(x = 8.dp.toPx())
                )
            },
        tint = tint,
    )
}

/**
 * This single value sets both the box insets and the chevron's end padding.
 */
private val headerPadding = 16.dp
