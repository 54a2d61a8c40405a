/*
 * Builds a row-scoped composable switch that mirrors an option item's activation and enabled
 * state.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.kite.switch_.Switch

/**
 * The new checked value is dropped, so each toggle hands the item's option to onOptionClick, and a
 * null callback makes the toggle a no-op.
 */
internal fun OptionSwitch(
    option: MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem,
    onOptionClick: ((TransportOfferOption<*>) -> Unit)?,
): @Composable RowScope.() -> Unit = {
    Switch(
        isChecked = option.uiModel.isActivated,
        onClick = {
            onOptionClick?.invoke(option.option)
        },
        isEnabled = option.uiModel.isEnabled,
    )
}
