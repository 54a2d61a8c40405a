/*
 * Previews BackgroundIndication on three surfaces in one Column: a bare clickable Box, a simple
 * Cell, and a Cell with a label, caption and text field. The Box gets the indication as a
 * modifier, and each Cell gets it as its indication argument.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.text.Text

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
