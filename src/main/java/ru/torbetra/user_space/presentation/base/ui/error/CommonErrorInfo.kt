/*
 * Maps a CommonError to the matching design-system error panel, passing the refresh callback
 * through.
 */
package ru.torbetra.user_space.presentation.base.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.errors.ErrorInfoNoInternet
import ru.torbetra.design.compose.errors.ErrorInfoUnknown
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

@Composable
internal fun CommonErrorInfo(
    errorType: CommonError,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only NO_INTERNET and UNKNOWN draw anything; any other error value renders nothing at all.
    when (errorType) {
        CommonError.NO_INTERNET -> ErrorInfoNoInternet(onTryAgain = onRefresh, modifier = modifier)
        CommonError.UNKNOWN -> ErrorInfoUnknown(onTryAgain = onRefresh, modifier = modifier)
        else -> Unit
    }
}
