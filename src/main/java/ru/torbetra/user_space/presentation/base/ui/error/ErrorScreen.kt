/*
 * Shows a full-screen error inside the order scaffold, whose action button is always disabled
 * here. ErrorScreenContent centres the error panel and can also be embedded without the scaffold.
 */
package ru.torbetra.user_space.presentation.base.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderScreenScaffold

@Composable
fun ErrorScreen(onBackClick: () -> Unit, onRefresh: () -> Unit, errorType: CommonError) {
    OrderScreenScaffold(onBackClick, ClickableButtonState.Disabled) {
        // The scaffold's content padding is applied and its insets are marked consumed, so
        // inset-aware content inside does not pad for them again.
        ErrorScreenContent(
            onRefresh,
            errorType,
            Modifier
                .consumeWindowInsets(it)
                .padding(it)
        )
    }
}

@Composable
fun ErrorScreenContent(
    onRefresh: () -> Unit,
    errorType: CommonError,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .testTag("error_screen")
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The modifier is not forwarded here, so the panel keeps its own size and is centred by
        // the Box.
        CommonErrorInfo(
            errorType = errorType,
            onRefresh = onRefresh
        )
    }
}
