package ru.torbetra.feed.mtp_details.presentation.info_common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

/**
 * Composable lambdas shared by the info common screen.
 */
@Suppress("ktlint")
object ComposableSingletonsInfoCommonScreenKt {

    // Title text
    internal val lambda_1: @Composable () -> Unit = {
        val description = stringResource(R.string.fdmd_complex_offer_title)
        Text(description)
    }

    // "OK" button label
    internal val lambda_2: @Composable () -> Unit = {
        val description = stringResource(R.string.fdmd_ok)
        Text(description)
    }

    // Primary button content
    internal val lambda_3: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(lambda_2)
    }
}
