/*
 * Draws a full-screen error state from an ErrorScreenUiState: an icon, a bold title, a description
 * and one filled button, stacked and centred on a cloud-coloured background. Every visible string
 * and the icon come from the state, and the single button hands taps to the caller's buttonAction,
 * so the screen keeps no state of its own. Three previews render the NoInternet, Unauthorized and
 * UnknownError states with their default arguments.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState

@Composable
internal fun ErrorScreen(
    state: ErrorScreenUiState,
    buttonAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied after background, so the cloud colour fills the whole area while content
    // is inset 40 dp on each side; spacedBy puts 8 dp between children and centres the whole group
    // vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TutuTheme.colors.cloud)
            .padding(start = 40.dp, end = 40.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the icon, leaving the title
        // and description to carry the meaning.
        Icon(
            painter = rememberPainter(state.icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = TutuTheme.colors.blackberry
        )

        // The title and description are resolved from the state during composition and
        // centre-aligned, so any wrapped lines stay centred.
        Text(
            text = state.title.resolve(),
            color = TutuTheme.colors.blackberry,
            textAlign = TextAlign.Center,
            style = TutuTextStyles.directBold20
        )
        Text(
            text = state.description.resolve(),
            color = TutuTheme.colors.blackberry,
            textAlign = TextAlign.Center,
            style = TutuTextStyles.roboto15
        )
        // The button fill is its content colour at 10% alpha, giving a tinted rather than solid
        // background; the vertical padding adds to the column's 8 dp spacing.
        TutuFilledButton(
            onClick = buttonAction,
            modifier = Modifier.padding(vertical = 4.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = TutuPalette.curacaoLight.copy(alpha = 0.1f),
                contentColor = TutuPalette.curacaoLight
            ),
        ) {
            Text(
                text = state.buttonText.resolve(),
                color = TutuPalette.curacaoLight,
                style = TutuTextStyles.roboto15
            )
        }
    }
}

/**
 * Previews pass an empty lambda, so tapping the button there does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ErrorScreenNoInternetErrorPreview() {
    val state = ErrorScreenUiState.NoInternet()
    ErrorScreen(state, {})
}

@Preview(showBackground = true)
@Composable
private fun ErrorScreenUnauthorizedErrorPreview() {
    val state = ErrorScreenUiState.Unauthorized()
    ErrorScreen(state, {})
}

@Preview(showBackground = true)
@Composable
private fun ErrorScreenUnknownErrorPreview() {
    val state = ErrorScreenUiState.UnknownError()
    ErrorScreen(state, {})
}
