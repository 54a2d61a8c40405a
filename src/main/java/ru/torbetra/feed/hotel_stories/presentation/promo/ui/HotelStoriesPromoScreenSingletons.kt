package ru.torbetra.feed.hotel_stories.presentation.promo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.hotel_stories.R

/**
 * Content of the promo start button.
 */
internal val startButtonContent: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(R.string.fdhs_promo_start_button))
}
