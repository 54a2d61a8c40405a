/*
 * Shows a primary "buy next ticket" button next to a close icon button, with an undo-style
 * snackbar flow. Pressing close calls onCrossClick at once and then shows a snackbar. Choosing its
 * action calls onCancelClick, and letting it expire calls onClose. The snackbar state and
 * coroutine scope live inside the row and are shared by the host and the close handler.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SpecialOutlineFormIconButton
import ru.torbetra.kite.icon.Icon as TutuIcon
import ru.torbetra.kite.snackbar.SnackbarDuration
import ru.torbetra.kite.snackbar.SnackbarHost
import ru.torbetra.kite.snackbar.SnackbarHostState
import ru.torbetra.kite.snackbar.SnackbarResult
import ru.torbetra.kite.text.Text as TutuText

// How long the "ticket hidden" snackbar stays on screen, in milliseconds
private const val SNACKBAR_DURATION = 3000L

@Composable
fun BuyNextTicketButton(
    onClick: () -> Unit,
    onClose: () -> Unit,
    onCrossClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // remember keeps one state object across recompositions, so a snackbar already on screen
        // is not lost when the row redraws.
        val snackbarHostState = remember { SnackbarHostState() }
        // The scope is tied to this composition, so if the row leaves the screen the pending
        // coroutine is cancelled and neither onCancelClick nor onClose runs.
        val coroutineScope = rememberCoroutineScope()
        // Both strings are resolved during composition, so the click lambda captures plain strings
        // it can pass to showSnackbar.
        val snackbarText = TextResource(R.string.fdsn_buy_next_ticket_snackbar_text).resolve()
        val actionText = TextResource(R.string.fdsn_buy_next_ticket_snackbar_action_text).resolve()

        // The host draws whatever showSnackbar puts on the shared snackbarHostState.
        SnackbarHost(
            hostState = snackbarHostState,
        )

        // One size value is passed to both buttons so they render at the same height.
        val buttonSize = ButtonSize._400
        PrimaryButton(
            onClick = { onClick() },
            modifier = Modifier
                .padding(bottom = 24.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = ButtonDefaults.shape(LocalButtonSize.current),
                ),
            content = {
                TutuText(
                    text = "Купить следующий билет",
                )
            },
            trailingIcon = {
                TutuIcon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(ru.torbetra.kite.R.drawable.kite_ic_arrow_forward_16),
                    contentDescription = "",
                )
            },
            size = buttonSize,
        )
        SpecialOutlineFormIconButton(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = ButtonDefaults.shape(LocalButtonSize.current),
                ),
            onClick = {
                onCrossClick()
                coroutineScope.launch {
                    // showSnackbar suspends until the user taps the action or the 3000 ms duration
                    // runs out.
                    val result = snackbarHostState.showSnackbar(
                        message = snackbarText,
                        actionLabel = actionText,
                        duration = SnackbarDuration(SNACKBAR_DURATION),
                    )
                    // Each close press leads to exactly one follow-up call, made after
                    // onCrossClick: onCancelClick when the action is tapped, otherwise onClose.
                    when (result) {
                        SnackbarResult.ActionPerformed, SnackbarResult.PerformAction -> onCancelClick()
                        SnackbarResult.Dismissed -> onClose()
                    }
                }
            },
            content = {
                TutuIcon(
                    painter = painterResource(ru.torbetra.kite.R.drawable.kite_ic_close_16),
                    contentDescription = "",
                )
            },
            size = buttonSize,
        )
    }
}
