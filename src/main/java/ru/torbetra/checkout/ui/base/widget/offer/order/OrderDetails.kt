/*
 * Renders an order summary in Compose from an OrderDetailsState: a separator, one cell per content
 * block, a row with the order number and price, then action buttons. The public OrderDetails
 * splits the state into its contentBlocks, info and actions parts and passes each part to a
 * private composable. It also passes the three click callbacks down to those composables and holds
 * no state of its own. Clicks reach the caller only through these callbacks, and the price
 * callback receives the InfoDetails taken from the state at composition time.
 */
package ru.torbetra.checkout.ui.base.widget.offer.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.ui.payment_success.model.state.OrderDetailsState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.FlatButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Stateless entry point: it recomposes whenever the caller passes a new state, and the caller owns
 * every reaction to a click.
 */
@Composable
internal fun OrderDetails(
    state: OrderDetailsState,
    modifier: Modifier = Modifier,
    onOrderPriceInfoClick: (InfoDetails) -> Unit,
    onManageOrderClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalSeparator()

        Spacer(modifier = Modifier.height(8.dp))

        // One cell is emitted per block, in list order. An empty list leaves only the separator
        // and the 8 dp spacer above the info row.
        for (block in state.contentBlocks) {
            OrderDetailsContentBlock(
                state = block,
            )
        }

        OrderDetailsInfo(
            state = state.info,
            onOrderPriceInfoClick = onOrderPriceInfoClick
        )

        OrderDetailsActions(
            state = state.actions,
            onManageOrderClick = onManageOrderClick,
            onShareClick = onShareClick,
        )
    }
}

@Composable
private fun OrderDetailsContentBlock(
    state: OrderDetailsState.ContentBlock,
    modifier: Modifier = Modifier,
) {
    // A null subtitle is skipped entirely, so a block with no titles and both subtitles null
    // renders an empty cell.
    Cell(
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Small,
        modifier = modifier,
    ) {
        // Top subtitle
        state.topSubtitle?.let { textModel ->
            SecondaryLabelValue(
                color = KiteTheme.colors.contentNeutralSecondary,
                label = {
                    topSubtitleText(
                        state = textModel,
                    )
                },
            )
        }

        // Titles
        for (title in state.titles) {
            PrimaryLabelValue(
                style = TypographyStyle.Accent,
                modifier = Modifier.testTag(getTitleTestTag(state = state)),
                label = {
                    contentBlockTitleText(
                        state = title,
                    )
                },
            )
        }

        // Bottom subtitle
        state.bottomSubtitle?.let { textModel ->
            SecondaryLabelValue(
                color = KiteTheme.colors.contentNeutralSecondary,
                label = {
                    bottomSubtitleText(
                        state = textModel,
                    )
                },
            )
        }
    }
}

/**
 * Gets the test tag for the title based on the content block type.
 */
private fun getTitleTestTag(state: OrderDetailsState.ContentBlock): String {
    // The when is used as an expression over the enum, so it must stay exhaustive: adding a Type
    // value fails to compile until it gets a tag here.
    return when (state.type) {
        OrderDetailsState.ContentBlock.Type.VOYAGERS -> "OrderDetails.VoyagersContentBlock.Title"
        OrderDetailsState.ContentBlock.Type.UPSALES -> "OrderDetails.UpsalesContentBlock.Title"
    }
}

@Composable
private fun OrderDetailsInfo(
    state: OrderDetailsState.Info,
    modifier: Modifier = Modifier,
    onOrderPriceInfoClick: (InfoDetails) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both bars take weight 1f, so after the 8 dp gap the row width is split evenly between
        // the order number and the price.
        OrderDetailsInfoBar(
            title = state.orderNumberTitle,
            subtitle = state.orderNumber,
            modifier = Modifier.weight(1f),
        )

        // The price is clickable only when there are details to show
        OrderDetailsInfoBar(
            title = state.orderPriceTitle,
            subtitle = state.orderPrice,
            onInfoClick = state.orderPriceInfoDetails?.let { details -> { onOrderPriceInfoClick(details) } },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun OrderDetailsInfoBar(
    title: TextUiModel,
    subtitle: TextUiModel,
    modifier: Modifier = Modifier,
    onInfoClick: (() -> Unit)? = null,
) {
    Cell(
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Small,
        modifier = modifier,
    ) {
        SecondaryLabelValue(
            color = KiteTheme.colors.contentNeutralSecondary,
            label = {
                infoBarTitleText(
                    state = title,
                )
            },
        )

        // Only the subtitle line becomes a click target, not the title or the whole cell. The same
        // nullable callback is also passed to infoBarSubtitleText.
        val subtitleModifier = if (onInfoClick != null) {
            Modifier.clickable(onClick = onInfoClick)
        } else {
             Modifier
        }

        PrimaryLabelValue(
            style = TypographyStyle.Accent,
            modifier = subtitleModifier,
            label = {
                infoBarSubtitleText(
                    onInfoClick = onInfoClick,
                    state = subtitle,
                )
            },
        )
    }
}

@Composable
private fun OrderDetailsActions(
    state: OrderDetailsState.Actions,
    modifier: Modifier = Modifier,
    onManageOrderClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 16 dp gap is always emitted, even when neither button is shown.
        Spacer(modifier = Modifier.height(16.dp))

        if (state.isManageOrderButtonVisible) {
            OrderDetailsManageOrderButton(
                title = state.manageOrderButtonTitle,
                onClick = onManageOrderClick,
                modifier = Modifier.fillMaxWidth(),
            )
            // The gap is emitted together with the manage button, so hiding the button leaves no
            // stray spacing before the share button.
            Spacer(Modifier.height(8.dp))
        }

        // Visibility is decided by the resolved shareTripText, not by the button's own title. A
        // blank or whitespace-only text hides the button even when shareButtonTitle is set.
        if (state.shareTripText.resolve().isNotBlank()) {
            OrderDetailsShareTripButton(
                title = state.shareButtonTitle,
                onClick = onShareClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun OrderDetailsManageOrderButton(
    title: TextUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    SecondaryButton(
        onClick = onClick,
        size = ButtonSize._600,
        modifier = modifier.testTag("OrderDetails.ManageOrderButton"),
    ) {
        manageOrderButtonText(state = title)
    }
}

@Composable
private fun OrderDetailsShareTripButton(
    title: TextUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FlatButton(
        onClick = onClick,
        modifier = modifier.testTag("OrderDetails.ShareTripButton"),
    ) {
        shareTripButtonText(state = title)
    }
}

@Composable
private fun topSubtitleText(state: TextUiModel) = Text(text = state.resolve())

@Composable
private fun contentBlockTitleText(state: TextUiModel) = Text(text = state.resolve())

@Composable
private fun bottomSubtitleText(state: TextUiModel) = Text(text = state.resolve())

@Composable
private fun infoBarTitleText(state: TextUiModel) = Text(text = state.resolve())

/** The subtitle, with an info icon after it when it opens details. */
@Composable
private fun infoBarSubtitleText(onInfoClick: (() -> Unit)?, state: TextUiModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = state.resolve())
        if (onInfoClick != null) {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(icon = Icons.info_circle_outline, modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
private fun manageOrderButtonText(state: TextUiModel) = Text(text = state.resolve())

@Composable
private fun shareTripButtonText(state: TextUiModel) = Text(text = state.resolve())
