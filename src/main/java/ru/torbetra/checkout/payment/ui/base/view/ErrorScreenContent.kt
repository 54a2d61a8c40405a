/*
 * A payment screen's error state: the error's icon, title and description in the middle of the
 * screen, and a button that carries the error's action.
 */
package ru.torbetra.checkout.payment.ui.base.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.payment.ui.base.model.ErrorViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.icon.Icon

/**
 * Stateless: it only draws the given ErrorViewState and reports clicks, so what the action does is
 * decided by the caller's onClickToAction.
 */
@Composable
internal fun ErrorScreenContent(
    errorViewState: ErrorViewState,
    onClickToAction: (ErrorViewState.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 32.dp padding is added after the caller's modifier. The 8.dp spacing with
    // CenterVertically keeps all four children grouped in the vertical middle of whatever height
    // the column gets.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon = errorViewState.icon)
        Text(text = errorViewState.title.resolve(), textAlign = TextAlign.Center)
        Text(text = errorViewState.description.resolve(), textAlign = TextAlign.Center)
        // The click hands back the state's action object itself, the same object whose text labels
        // the button.
        PrimaryButton(onClick = { onClickToAction(errorViewState.action) }) {
            Text(text = errorViewState.action.text.resolve())
        }
    }
}
