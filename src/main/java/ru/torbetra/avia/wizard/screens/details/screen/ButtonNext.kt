/*
 * A full-width brand button with 16 dp padding around it. It swaps its text for a 24 dp progress
 * indicator while work is in progress.
 */
package ru.torbetra.avia.wizard.screens.details.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/** The details screen's button to go on; while isProgress it shows progress and takes no taps */
@Composable
fun ButtonNext(
    textRes: TextUiModel,
    isProgress: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so full width and padding are applied after whatever it
    // sets.
    TutuBrandButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = !isProgress,
    ) {
        // Both enabled and the content follow isProgress, so a button showing progress cannot fire
        // onClick again.
        if (isProgress) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            // The label is resolved at composition, so a new textRes shows on the next
            // recomposition.
            Text(text = textRes.resolve())
        }
    }
}
