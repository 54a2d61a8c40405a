/*
 * Renders the bottom sheet shown after a hotel story is submitted, choosing a positive or a
 * negative variant from one boolean. The entry point that takes dependencies turns the config flag
 * into that boolean. It also turns link taps into an OpenUrl output sent through the dependencies'
 * inputOutput, so the inner composables only see plain callbacks. The positive variant has
 * continue and close buttons and a description in which the policy phrase is a tappable link. The
 * negative variant shows text and a close-titled button.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.TutuBottomSheetDialogWithActionsLayout

/**
 * Passes isStorySentOnModeration on as isPositive. Its openUrl emits
 * HotelStoriesSuccessScreenOutput.OpenUrl rather than opening the URL itself.
 */
@Composable
fun HotelStoriesSuccessScreen(
    dependencies: HotelStoriesSuccessScreenDependencies,
    config: HotelStoriesSuccessScreenConfig,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
) = HotelStoriesSuccessScreen(
    isPositive = config.isStorySentOnModeration,
    onAction = onAction,
    onDismiss = onDismiss,
    openUrl = { url ->
        dependencies.inputOutput.output(HotelStoriesSuccessScreenOutput.OpenUrl(url))
    },
)

/**
 * This overload has no dependencies and takes only callbacks, which lets the preview call it
 * directly with no-op lambdas.
 */
@Composable
fun HotelStoriesSuccessScreen(
    isPositive: Boolean,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    openUrl: (String) -> Unit,
) {
    if (isPositive) {
        PositiveScreen(
            onAction = onAction,
            onDismiss = onDismiss,
            openUrl = openUrl,
        )
    } else {
        // The negative branch hands onDismiss and the close title to the dismissible layout and
        // never uses openUrl.
        DismissibleTutuBottomSheetDialogLayout(
            title = stringResource(R.string.fdhs_hotel_stories_success_screen_negative_title),
            onDismiss = onDismiss,
            dismissButtonString = stringResource(R.string.fdhs_hotel_stories_success_screen_close),
            content = { NegativeContent() },
        )
    }
}

@Composable
private fun PositiveScreen(
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // Continue goes to onAction and close goes to onDismiss. The 8 dp spacer separates the two
    // full-width buttons.
    TutuBottomSheetDialogWithActionsLayout(
        title = stringResource(R.string.fdhs_hotel_stories_success_screen_positive_title),
        actions = {
            TutuBrandButton(
                onClick = onAction,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.fdhs_hotel_stories_success_screen_continue))
            }
            Spacer(modifier = Modifier.height(8.dp))
            TutuFilledButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.fdhs_hotel_stories_success_screen_close),
                )
            }
        },
        content = {
            PositiveContent(
                openUrl = openUrl,
            )
        },
    )
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun PositiveContent(
    openUrl: (String) -> Unit,
) {
    // The link annotation and the colour style cover the same range, the first occurrence of the
    // link text inside the description. If the link text is 8 characters long and starts at index
    // 20, both spans cover 20 until 28, with the end exclusive.
    val annotatedText = buildAnnotatedString {
        val text = stringResource(R.string.fdhs_hotel_stories_success_screen_positive_desc)
        val linkText = stringResource(R.string.fdhs_hotel_stories_success_screen_policies_hyperlink_text)
        val start = text.indexOf(linkText)
        val end = start + linkText.length
        append(text)
        addUrlAnnotation(
            urlAnnotation = UrlAnnotation(
                url = stringResource(R.string.fdhs_hotel_stories_policies_url)
            ),
            start = start,
            end = end,
        )
        addStyle(
            style = SpanStyle(
                color = TutuTheme.colors.curacao
            ),
            start = start,
            end = end
        )
    }
    // A tap looks up URL annotations only at the tapped character offset. A tap outside the link
    // range finds none and does nothing, while a tap inside passes the annotation's URL to
    // openUrl.
    ClickableText(
        text = annotatedText,
        style = TutuTextStyles.roboto15,
        onClick = { offset ->
            annotatedText
                .getUrlAnnotations(
                    start = offset,
                    end = offset
                )
                .firstOrNull()
                ?.let { annotation -> openUrl(annotation.item.url) }
        },
    )
}

@Composable
internal fun NegativeContent() {
    Text(
        text = stringResource(R.string.fdhs_hotel_stories_success_screen_negative_desc),
        style = TutuTextStyles.roboto15,
    )
}

/**
 * Renders the callback-only overload inside TutuTheme, once for each value that
 * IsStorySentOnModerationProvider supplies.
 */
@Preview
@Composable
private fun HotelStoriesSuccessScreenPreview(
    @PreviewParameter(IsStorySentOnModerationProvider::class) isStorySentOnModeration: Boolean
) {
    TutuTheme {
        HotelStoriesSuccessScreen(
            isPositive = isStorySentOnModeration,
            onAction = {},
            onDismiss = {},
            openUrl = { _ -> },
        )
    }
}

/** Supplies both outcomes of a submission to the preview: sent to moderation, and not. */
private class IsStorySentOnModerationProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
