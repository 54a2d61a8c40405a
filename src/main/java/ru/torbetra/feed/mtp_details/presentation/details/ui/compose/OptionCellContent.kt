/*
 * Builds the content of an option switcher cell inside a label–value list scope, with a primary
 * row for the option and its extra price, and an optional secondary row beneath it.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue

/**
 * The label is ellipsized only when there is no additional price text, so a present price keeps
 * its space on the single line.
 */
internal fun OptionCellContent(
    option: MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem,
): @Composable LabelValueListScope.() -> Unit = {
    PrimaryLabelValue(
        label = OptionPrimaryText(option),
        value = option.uiModel.additionalPriceText?.let {
            // The list scope receiver is passed on, so the price content is built inside the same
            // scope.
            OptionLabelText(it, this)
        },
        valueColor = KiteTheme.colors.contentBrandPrimary,
        labelMaxLines = 1,
    )
    option.uiModel.secondaryText?.let {
        // This row is added only when secondaryText is non-null, and it has no value part.
        PrimaryLabelValue(
            label = OptionSecondaryText(it),
            value = null,
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}
