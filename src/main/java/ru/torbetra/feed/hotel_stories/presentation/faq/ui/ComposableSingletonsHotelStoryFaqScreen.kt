/*
 * Holds two reusable composable lambdas: one draws the FAQ title text in the bold 17 style, the
 * other draws a left-pointing arrow icon.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal val lambda_1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.fdhs_faq_title),
        style = TutuTextStyles.directBold17
    )
}

/**
 * With a null contentDescription, accessibility services announce nothing for this icon.
 */
internal val lambda_2: @Composable () -> Unit = {
    Icon(
        painter = Icons.angle_arrow_left_outline.rememberPainter(),
        contentDescription = null
    )
}
