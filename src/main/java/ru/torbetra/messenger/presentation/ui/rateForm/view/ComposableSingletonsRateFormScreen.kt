/*
 * Holds fixed composable pieces of the rate form screen: a title, a navigation bar title built
 * from it, a back arrow icon, a button label and a hint, each kept as one shared top-level lambda
 * value.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.messenger.R

/**
 * The string is resolved at composition time, so it follows the current locale.
 */
internal val titleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(
            R.string.msgsn_rate_form_title
        ),
        style = TutuTextStyles.directBold17
    )
}

/**
 * Wraps titleLambda, so the title text and its style are defined in one place.
 */
internal val navBarTitleLambda: @Composable () -> Unit = {
    NavBarTitle(titleLambda)
}

internal val backIconLambda: @Composable () -> Unit = {
    Icon(
        Icons.angle_arrow_small_left_outline,
        null
    )
}

/**
 * The RowScope receiver means this can only fill a row-scoped content slot, such as a button's
 * content.
 */
internal val addReviewButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.msgsn_rate_form_add_review_btn_text
        ),
        color = TutuTheme.colors.icecream,
        textAlign = TextAlign.Center,
        style = TutuTextStyles.directBold17
    )
}

/**
 * Uses the regular direct15 style, not the bold 17 style of the title and button label.
 */
internal val shareImpressionsHintLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(
            R.string.msgsn_rate_form_share_impressions_hint_text
        ),
        color = TutuTheme.colors.halva,
        textAlign = TextAlign.Center,
        style = TutuTextStyles.direct15
    )
}
