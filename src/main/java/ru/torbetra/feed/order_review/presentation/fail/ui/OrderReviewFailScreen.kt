/*
 * Renders the order review failure message in a dismissible bottom-sheet layout with a title, a
 * close button and one paragraph, passing the caller's onDismiss straight through to the layout; a
 * preview wraps it in TutuTheme.
 */
package ru.torbetra.feed.order_review.presentation.fail.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout

@Composable
internal fun OrderReviewFailScreen(onDismiss: () -> Unit) {
    DismissibleTutuBottomSheetDialogLayout(
        title = stringResource(id = R.string.fdor_fail_screen_title),
        dismissButtonString = stringResource(id = R.string.fdor_close),
        onDismiss = onDismiss
    ) {
        Text(
            text = stringResource(id = R.string.fdor_fail_screen_content),
            style = TutuTextStyles.paragraphM
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun OrderReviewFailScreenPreview() {
    TutuTheme {
        // An empty lambda is enough here because the preview has no dialog to close.
        OrderReviewFailScreen(onDismiss = {})
    }
}
