/*
 * Tells the user what went wrong, as a common error, and offers to try again.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.kite.icons.Icons

@Composable
fun CommonErrorInfo(
    commonError: CommonError,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each error gets its own icon, title and description; both branches share the action text and
    // pass onRefresh and modifier through unchanged.
    when (commonError) {
        // A missing connection gets the wifi icon and the network texts.
        CommonError.NO_INTERNET -> ErrorInfoLayout(
            icon = Icons.wifi_slash,
            title = stringResource(R.string.fdfn_network_error_title),
            desc = stringResource(R.string.fdfn_network_error_desc),
            actionText = stringResource(R.string.fdfn_error_action_text),
            onRefresh = onRefresh,
            modifier = modifier,
        )
        // Any other failure gets the warning icon and the unknown-error texts.
        CommonError.UNKNOWN -> ErrorInfoLayout(
            icon = Icons.exclamation_mark_triangle,
            title = stringResource(R.string.fdfn_unknown_error_title),
            desc = stringResource(R.string.fdfn_unknown_error_desc),
            actionText = stringResource(R.string.fdfn_error_action_text),
            onRefresh = onRefresh,
            modifier = modifier,
        )
    }
}
