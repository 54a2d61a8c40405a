/*
 * Shows BackgroundIndication painting theme colours under a neutral overlay. The first sample is a
 * single 40.dp box, and the second is a lazily composed row of seven boxes, one per background
 * colour. Each indication gets its colour from a lambda that returns a value captured during
 * composition.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.samples.BackgroundIndication
import ru.torbetra.kite.indication.background
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.text.Text

@Composable
private fun ColorBackgroundIndicationSample() {
    // The overlay colour reaches the indication through LocalContentColor
    CompositionLocalProvider(LocalContentColor provides KiteTheme.colors.overlayNeutral) {
        // Read once during composition. The lambda below returns this captured value rather than
        // reading the theme again.
        val backgroundColor = KiteTheme.colors.backgroundNeutral
        Box(
            Modifier
                .size(40.dp)
                .background(
                    BackgroundIndication(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = KiteTheme.shapes.radiusR
                    ) {
                        backgroundColor
                    }
                )
        )
    }
}

@Composable
private fun ColorProducerBackgroundIndicationSample() {
    // The overlay colour reaches the indication through LocalContentColor
    CompositionLocalProvider(LocalContentColor provides KiteTheme.colors.overlayNeutral) {
        val backgroundColors = arrayOf(
            KiteTheme.colors.backgroundNeutral,
            KiteTheme.colors.backgroundPrimary,
            KiteTheme.colors.backgroundError,
            KiteTheme.colors.backgroundWarning,
            KiteTheme.colors.backgroundSuccess,
            KiteTheme.colors.backgroundEmphasis,
            KiteTheme.colors.backgroundDark
        )
        LazyRow {
            // Padding appears only between neighbours. Index 0 gets start 0 and end 4.dp, and
            // index 6 gets start 4.dp and end 0, so adjacent boxes sit 8.dp apart. Because padding
            // comes before background, the middle swatches draw 32.dp wide and the two end ones
            // 36.dp.
            itemsIndexed(backgroundColors) { index, backgroundColor ->
                Box(
                    Modifier
                        .size(40.dp)
                        .padding(
                            start = if (index != 0) 4.dp else 0.dp,
                            end = if (index != backgroundColors.lastIndex) 4.dp else 0.dp
                        )
                        .background(
                            BackgroundIndication(
                                color = KiteTheme.colors.overlayNeutral,
                                shape = KiteTheme.shapes.radiusR
                            ) {
                                // Each item's lambda closes over its own array element, so every
                                // box keeps its own colour.
                                backgroundColor
                            }
                        )
                )
            }
        }
    }
}

/*
 * Previews BackgroundIndication on three surfaces in one Column: a bare clickable Box, a simple
 * Cell, and a Cell with a label, caption and text field. The Box gets the indication as a
 * modifier, and each Cell gets it as its indication argument.
 */
@PreviewKite
@Composable
private fun BackgroundIndicationPreview() = KitePreview {
    Column {
        // kiteIndication comes before rounded(), so it sits outside that clip. clickable gets
        // indication = null, so it draws no press effect of its own. The padding comes last, so it
        // insets only the text.
        Box(
            modifier = Modifier
                .kiteIndication(BackgroundIndication)
                .rounded()
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {},
                )
                .padding(16.dp),
        ) {
            Text("Label")
        }

        Cell(
            leading = null,
            onClick = {},
            indication = kiteIndication(BackgroundIndication),
        ) {
            Label(label = { Text("Label") })
        }

        // Every handler is empty, so clicks and text edits are dropped. containerStudio is a
        // remembered lambda that only invokes its content.
        Cell(
            leading = null,
            trailing = null,
            onClick = {},
            minWidth = CellDefaults.minWidth,
            indication = kiteIndication(BackgroundIndication),
            prefix = null,
            labelValue = { Label(label = { Text("Label") }, caption = { Text("Caption") }) },
            field = {
                TextField(
                    value = State(text = "Value") {},
                    onValueChange = {},
                    modifier = Modifier.fieldSize(),
                    containerStudio = remember { { it() } },
                )
            },
        )
    }
}

/**
 * The clip runs before the background, so the fill takes the shape. RoundedCornerShape(20) means
 * corners of 20 percent of the smaller side, for example 8.8 dp on a box 44 dp tall.
 */
private fun Modifier.rounded(shape: Shape = RoundedCornerShape(20)) = clip(shape).background(GlobalStyle.colors.backgroundNeutralFaint)
