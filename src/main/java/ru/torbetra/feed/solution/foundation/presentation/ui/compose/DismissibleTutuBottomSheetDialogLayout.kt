/*
 * Builds a bottom sheet dialog whose only action is a full-width filled button that calls
 * onDismiss. The text overload wraps its body string in a roboto15 Text and hands it to the slot
 * overload. The slot overload passes title, modifier and content straight through to
 * TutuBottomSheetDialogWithActionsLayout. A preview shows the text form.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.feed.solution.foundation.R

/**
 * The default button label is read with stringResource, so it resolves from the current locale
 * each time this recomposes.
 */
@Composable
fun DismissibleTutuBottomSheetDialogLayout(
    title: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButtonString: String = stringResource(R.string.fdfn_dialog_button_positive),
    content: @Composable ColumnScope.() -> Unit,
) {
    TutuBottomSheetDialogWithActionsLayout(
        title = title,
        modifier = modifier,
        actions = {
            TutuFilledButton(
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Text(
                    text = dismissButtonString,
                )
            }
        },
        content = content,
    )
}

/**
 * The label parameter here is named dismissButtonText, while the slot overload calls it
 * dismissButtonString; the call below maps one to the other.
 */
@Composable
fun DismissibleTutuBottomSheetDialogLayout(
    title: String?,
    body: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButtonText: String = stringResource(R.string.fdfn_dialog_button_positive),
) {
    DismissibleTutuBottomSheetDialogLayout(
        title = title,
        onDismiss = onDismiss,
        modifier = modifier,
        dismissButtonString = dismissButtonText,
        content = {
            Text(
                text = body,
                style = TutuTextStyles.roboto15,
            )
        },
    )
}

@DayNightPreview
@Composable
private fun DismissibleTutuBottomSheetDialogLayoutPreview() {
    TutuTheme {
        // This shows the default label, since no dismissButtonText is passed, and the button does
        // nothing.
        DismissibleTutuBottomSheetDialogLayout(
            title = "Dummy title",
            body = "Dummy body",
            onDismiss = { },
        )
    }
}
