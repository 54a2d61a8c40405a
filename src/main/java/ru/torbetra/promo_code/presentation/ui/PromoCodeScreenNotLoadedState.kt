/*
 * Renders the promo-code screen's non-content states (no promo codes, unauthorized, no internet,
 * unknown error), each as a thin wrapper that passes an icon, three string resources and a click
 * callback to one private layout. That layout stacks an icon, a bold title, a description and a
 * filled button in a horizontally centred column sized from the screen width. The caller decides
 * which state to show and what the button does; the only state held here is the remembered width.
 * The previews at the end render each state through PromoCodesBottomSheetScreen with a fixed view
 * state and no-op callbacks.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.promo_code.R
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState
import ru.torbetra.design.R as DesignR

/**
 * Empty state built from this module's own strings and the percentage badge icon; the button
 * simply forwards to onOkClick.
 */
@Composable
fun PromoCodeScreenNoPromoCodesState(
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorLayout(
        icon = Icons.badge_percentage_sign,
        title = R.string.pc_promo_code_no_promo_codes_title,
        description = R.string.pc_promo_code_no_promo_codes_description,
        buttonText = R.string.pc_promo_code_no_promo_codes_button_text,
        onClick = onOkClick,
        modifier = modifier,
    )
}

/**
 * Uses the same badge icon as the empty state, so on screen the two differ only in text and in
 * which callback the button fires.
 */
@Composable
fun PromoCodeScreenUnauthorizedState(
    onAuthorizeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorLayout(
        icon = Icons.badge_percentage_sign,
        title = R.string.pc_promo_code_unauthorized_title,
        description = R.string.pc_promo_code_unauthorized_description,
        buttonText = R.string.pc_promo_code_unauthorized_button_text,
        onClick = onAuthorizeClick,
        modifier = modifier,
    )
}

/**
 * Takes its strings from the shared design resources (DesignR) rather than this module, and shows
 * a warning triangle instead of the badge.
 */
@Composable
fun PromoCodeScreenNoInternetState(
    onReloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorLayout(
        icon = Icons.exclamation_mark_triangle,
        title = DesignR.string.screen_state_error_no_internet_title,
        description = DesignR.string.screen_state_error_no_internet_description,
        buttonText = DesignR.string.screen_state_error_no_internet_button_title,
        onClick = onReloadClick,
        modifier = modifier,
    )
}

/**
 * Identical to the no-internet state apart from the string resources; both expose a reload
 * callback.
 */
@Composable
fun PromoCodeScreenUnknownErrorState(
    onReloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorLayout(
        icon = Icons.exclamation_mark_triangle,
        title = DesignR.string.screen_state_error_unknown_title,
        description = DesignR.string.screen_state_error_unknown_description,
        buttonText = DesignR.string.screen_state_error_unknown_button_title,
        onClick = onReloadClick,
        modifier = modifier,
    )
}

/**
 * Shared by all four states; every text is resolved with stringResource, so each Int must be a
 * valid string resource id.
 */
@Composable
private fun ErrorLayout(
    icon: Icon,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes buttonText: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading the configuration here ties the width to the current screen metrics.
    val configuration = LocalConfiguration.current
    // Content takes 80% of the screen width
    val width by remember(configuration.screenWidthDp) { derivedStateOf { (configuration.screenWidthDp * 0.8f).dp } }

    // The caller's modifier is chained before the computed width, so any outer modifiers wrap the
    // width constraint.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.width(width),
    ) {
        // Fully qualified because the imported ru.torbetra.icon.Icon type would otherwise clash with
        // the material Icon composable; the null description marks the icon as decorative, leaving
        // meaning to the title.
        androidx.compose.material.Icon(
            painter = rememberPainter(icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        // Gaps of 8, 4 and 16 dp separate icon, title, description and button in that order.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(title),
            textAlign = TextAlign.Center,
            style = TutuTextStyles.directBold20,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = description),
            textAlign = TextAlign.Center,
            style = TutuTextStyles.roboto15,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Medium-sized filled button whose only content is the resolved button text.
        TutuFilledButton(
            onClick = onClick,
            size = TutuButtonDefaults.mediumSize(),
        ) {
            Text(text = stringResource(id = buttonText))
        }
    }
}

/**
 * Goes through the full bottom-sheet screen rather than calling the state composable directly, so
 * it shows whatever that screen renders for NoPromoCodes.
 */
@Composable
private fun NoPromoCodesStatePreview() {
    PromoCodesBottomSheetScreen(
        viewState = PromoCodeScreenViewState.NoPromoCodes,
        onPromoCodeClick = {},
        onEmptyStateButtonClick = {},
        onRequiredAuthClick = {},
        onInputFocusChange = {},
        onInputChange = {},
        onApplyNewPromoCodeClick = {},
        onShowAllClick = {},
    )
}

/**
 * Same pattern for NoInternet, with every callback left empty.
 */
@Composable
private fun NoInternetStatePreview() {
    PromoCodesBottomSheetScreen(
        viewState = PromoCodeScreenViewState.NoInternet,
        onPromoCodeClick = {},
        onEmptyStateButtonClick = {},
        onRequiredAuthClick = {},
        onInputFocusChange = {},
        onInputChange = {},
        onApplyNewPromoCodeClick = {},
        onShowAllClick = {},
    )
}

/**
 * Same pattern for UnknownError.
 */
@Composable
private fun UnknownErrorStatePreview() {
    PromoCodesBottomSheetScreen(
        viewState = PromoCodeScreenViewState.UnknownError,
        onPromoCodeClick = {},
        onEmptyStateButtonClick = {},
        onRequiredAuthClick = {},
        onInputFocusChange = {},
        onInputChange = {},
        onApplyNewPromoCodeClick = {},
        onShowAllClick = {},
    )
}

/**
 * Same pattern for Unauthorized; onRequiredAuthClick is a no-op here.
 */
@Composable
private fun UnauthorizedStatePreview() {
    PromoCodesBottomSheetScreen(
        viewState = PromoCodeScreenViewState.Unauthorized,
        onPromoCodeClick = {},
        onEmptyStateButtonClick = {},
        onRequiredAuthClick = {},
        onInputFocusChange = {},
        onInputChange = {},
        onApplyNewPromoCodeClick = {},
        onShowAllClick = {},
    )
}
