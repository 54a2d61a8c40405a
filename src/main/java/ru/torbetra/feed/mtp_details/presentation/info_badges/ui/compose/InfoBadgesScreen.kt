/*
 * Shows a modal bottom sheet that explains a list of badges, each drawn above its description
 * text, with a full-width button at the end. The caller supplies a ready view state and one
 * dismiss callback. Both the sheet's nav button and the bottom button call that same callback, so
 * closing works the same either way. The private helper draws a single entry and holds no state.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.ui.compose.MtpDetailsBadge
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.InfoBadgesScreenViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.modal.ModalBottomSheetLayout
import ru.torbetra.kite.modal.NavButton
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.Text

/**
 * Everything shown comes from viewState, and the sheet closes only if the caller acts on
 * onDismissClick.
 */
@Composable
internal fun InfoBadgesScreen(
    viewState: InfoBadgesScreenViewState,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ModalBottomSheetLayout(
        modifier = modifier,
        title = {
            Text(
                text = viewState.topTitle.resolve(),
            )
        },
        close = {
            NavButton(
                onClick = onDismissClick,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Entries appear in list order with 16dp between them; an empty list leaves only
                // the button.
                viewState.badgesWithDescription.forEach {
                    BadgeWithDescription(badge = it)
                }
                // The button sits in the same Column, so it follows the last entry with the same
                // 16dp gap.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismissClick,
                ) {
                    Text(text = stringResource(R.string.fdmd_ok))
                }
            }
        },
    )
}

@Composable
private fun BadgeWithDescription(
    badge: InfoBadgesScreenViewState.BadgeWithDescription
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The badge here is informational only, so clicks do nothing
        MtpDetailsBadge(badge = badge.badge, {}, false)
        // This keeps the description 4dp below its badge, tighter than the 16dp between entries.
        Spacer(modifier = Modifier.size(4.dp))
        SemanticText(
            text = badge.text.resolve(),
        )
    }
}
