/*
 * Keeps two composable lambdas as shared single instances; the second passes the first to
 * PrimaryLabelValue, so the OK text shows as a primary label value.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

// Shared composable lambdas used by the info badges screen.
internal object ComposableSingletonsInfoBadgesScreenKt {
	/**
	 * The string is looked up each time this is composed, from the current resources.
	 */
	internal val lambda1: @Composable () -> Unit =
		
		@Composable
		{ Text(stringResource(R.string.fdmd_ok)) }

	internal val lambda2: @Composable LabelValueListControlScope.() -> Unit =
		
		@Composable
		{ PrimaryLabelValue(lambda1) }

}
