/*
 * The taxes sheet's content: one row per tax, its name at the start and its amount at the end,
 * rows parted by dividers, and a close button below.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.details.hotels.presentation.tax.model.TaxesScreenViewState
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

@Composable
internal fun TaxesScreen(state: TaxesScreenViewState, onClose: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        state.taxesNamesToValues.forEachIndexed { index, (name, value) ->
            if (index > 0) ComposableSingletons.lambda2() else ComposableSingletons.lambda1()
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = name, modifier = Modifier.weight(1f))
                Text(text = value)
            }
        }
        ComposableSingletons.lambda1()
        SecondaryButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            PrimaryLabelValue({ Text("OK") })
        }
    }
}
