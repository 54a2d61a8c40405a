/*
 * Holds two shared composable lambdas. The first draws the localized OK text, and the second wraps
 * that text as a primary label value.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.solution.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

object ComposableSingletonsFeedOfferInfoBottomSheetContentKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(stringResource(R.string.fdsn_feed_offer_v2_ok))
    }

    /**
     * This runs inside a label-value list scope and passes lambda_1 as the label's content.
     */
    internal val lambda_2: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(lambda_1)
    }
}
