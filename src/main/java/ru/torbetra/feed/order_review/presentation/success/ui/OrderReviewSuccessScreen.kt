/*
 * Builds the success sheet from string resources: a title, a confirm button that calls onDismiss,
 * and a paragraph with one link whose text and URL come from resources. Link clicks are passed to
 * onUrlClick with that URL, and the preview renders the sheet with no-op callbacks.
 */
package ru.torbetra.feed.order_review.presentation.success.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.solution.foundation.presentation.model.TextLinkUiModel
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.TextWithLinks

@Composable
internal fun OrderReviewSuccessScreen(onDismiss: () -> Unit, onUrlClick: (String) -> Unit) {
  DismissibleTutuBottomSheetDialogLayout(
      title = stringResource(id = R.string.fdor_success_screen_title),
      onDismiss = onDismiss,
      dismissButtonString = stringResource(id = R.string.fdor_good),
      content = {
        TextWithLinks(
            text = stringResource(id = R.string.fdor_success_screen_content),
            links =
                persistentListOf(
                    TextLinkUiModel(
                        key = stringResource(id = R.string.fdor_success_screen_email),
                        url = stringResource(id = R.string.fdor_success_screen_email_link),
                    )
                ),
            onLinkClick = onUrlClick,
            style = TutuTextStyles.paragraphM,
        )
      },
  )
}

@Composable
private fun OrderReviewSuccessScreenPreview() {
  // Empty lambdas let the sheet render with no view model or fragment behind it.
  TutuTheme { OrderReviewSuccessScreen(onDismiss = {}, onUrlClick = {}) }
}
