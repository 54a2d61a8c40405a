package ru.torbetra.train.preorder_details.details.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.HidingPayButtonUiState
import ru.torbetra.train.preorder_details.details.ui.view.HidingPayButton

/**
 * Content of the animated pay button area on the preorder details data screen.
 */
internal fun hidingPayButtonContent(
    payTickets: () -> Unit,
    sendAnalytics: (PreorderAnalyticEvent) -> Unit,
    state: HidingPayButtonUiState,
    modifier: Modifier
): @Composable AnimatedVisibilityScope.() -> Unit = {
    HidingPayButton(
        payTickets,
        sendAnalytics,
        state,
        modifier
    )
}
