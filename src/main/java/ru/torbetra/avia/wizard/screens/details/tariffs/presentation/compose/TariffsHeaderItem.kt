/*
 * Draws the header of a tariff list: a 16dp gap, then a bold title and a smaller, differently
 * coloured subtitle, stacked at the left. Both texts are resolved from TextUiModel during
 * composition.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun TariffsHeaderItem(title: TextUiModel, subtitle: TextUiModel) {
    // The column fills the width but takes only the height its children need. The 8dp top padding
    // adds to the 16dp spacer, so the title sits 24dp below the top edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title.resolve(),
            style = TutuTextStyles.directBold22
        )
        // The subtitle follows the title with no spacer and uses the halva theme colour to set it
        // apart.
        Text(
            text = subtitle.resolve(),
            color = TutuTheme.colors.halva,
            style = TutuTextStyles.roboto13
        )
    }
}

@Preview
@Composable
private fun TariffsHeaderItemPreview() {
    TutuTheme {
    }
}
