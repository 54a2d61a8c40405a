/*
 * Builds a route details screen: a scrolling column with an optional top info card, a warning, the
 * transport offer blocks and, when the state holds its text, a floating "buy next ticket" button.
 * A Box overlays that button on the column. Every user action goes straight up through callbacks
 * keyed by segment id or transfer uniqueId. The composables keep only scroll and interaction state
 * themselves. TopInfoBlock turns the state's top info into a card whose badge icon and badge text
 * appear only when a top badge exists.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

/**
 * Lays out the screen from one immutable view state and passes each callback unchanged to the
 * block that raises it. All content changes come from a new state, not from local state.
 */
@Composable
internal fun MtpDetails(
    modifier: Modifier = Modifier,
    state: MtpDetailsViewState,
    onExpandInfoClick: () -> Unit,
    onSegmentBadgeClick: (segmentId: String) -> Unit,
    onSegmentRatingClick: (segmentId: String) -> Unit,
    onSegmentServicesClick: (segmentId: String) -> Unit,
    onSegmentTextLinkClick: (segmentId: String) -> Unit,
    onSegmentSelectButtonClick: (segmentId: String) -> Unit,
    onTransferExpandClick: (uniqueId: Int) -> Unit,
    onOfferSegmentOptionClick: (segmentId: String, option: TransportOfferOption<*>) -> Unit,
    onTransferOnMapClick: (uniqueId: Int) -> Unit,
    onTransferBadgeClick: (uniqueId: Int) -> Unit,
    onTopBadgeClick: () -> Unit,
    onBuyNextTicketButtonClick: () -> Unit,
) {
    Scaffold(
        modifier = modifier.fillMaxSize()
    ) { padding ->
        Box {
            // The column sits at the top start of the Box so the button can be aligned to the
            // bottom center over it. Scaffold padding is applied before verticalScroll, so the
            // insets stay outside the scrolled area instead of scrolling with the content.
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {

                Spacer(modifier = Modifier.size(8.dp))

                // When topInfo is null the card is skipped, but the 8dp and 12dp spacers around it
                // still render, so 20dp of gap remains at the top.
                state.topInfo?.let {
                    TopInfoBlock(
                        topInfo = it,
                        onTopBadgeClick = onTopBadgeClick,
                    )
                }

                Spacer(modifier = Modifier.size(12.dp))

                // The warning value is passed to ClosableWarning as it stands, so ClosableWarning
                // decides how a missing warning is shown.
                val warningInfo = state.warningInfo

                // onExpandInfoClick is wired both into ClosableWarning and into the full-width
                // clickable around it. remember keeps one MutableInteractionSource across
                // recompositions.
                ClosableWarning(
                    value = warningInfo,
                    onExpandInfoClick = onExpandInfoClick,
                    // The whole warning area expands the info, without a ripple
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onExpandInfoClick,
                        ),
                )

                Spacer(modifier = Modifier.size(12.dp))

                RoutesBlocksBlock(
                    transportOfferBlocks = state.transportOfferBlocks,
                    onSegmentBadgeClick = onSegmentBadgeClick,
                    onSegmentRatingClick = onSegmentRatingClick,
                    onSegmentServicesClick = onSegmentServicesClick,
                    onSegmentTextLinkClick = onSegmentTextLinkClick,
                    onSegmentSelectButtonClick = onSegmentSelectButtonClick,
                    onTransferExpandClick = onTransferExpandClick,
                    onOfferSegmentOptionClick = onOfferSegmentOptionClick,
                    onTransferOnMapClick = onTransferOnMapClick,
                    onTransferBadgeClick = onTransferBadgeClick,
                )

                Spacer(modifier = Modifier.size(40.dp))

                // Extra room so the floating button does not cover the last block
                state.buyNextTicketButtonText?.let {
                    // With the button shown, the bottom gap becomes 40 + 40 = 80dp. Without it the
                    // gap is 40dp.
                    Spacer(modifier = Modifier.size(40.dp))
                }
            }

            val nextTicketButtonText = state.buyNextTicketButtonText
            // The button is composed only for non-null text, so onBuyNextTicketButtonClick can
            // never fire while the text is null.
            if (nextTicketButtonText != null) {
                val size = ButtonSize._400
                // Padding comes before shadow in the chain, so the shadow wraps the button itself
                // and not the 24dp bottom margin. The 24dp spacer in the icon slot takes up icon
                // room without drawing anything.
                PrimaryButton(
                    onClick = { onBuyNextTicketButtonClick() },
                    icon = { Spacer(Modifier.size(24.dp)) },
                    size = size,
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .shadow(
                            elevation = 4.dp,
                            shape = ButtonDefaults.shape(LocalButtonSize.current),
                        )
                        .align(Alignment.BottomCenter),
                    content = {
                        PrimaryLabelValue({
                            // The text is read from state again inside the content lambda. orEmpty
                            // covers the nullable type there, although the surrounding branch
                            // already checked for null.
                            Text(text = state.buyNextTicketButtonText?.resolve().orEmpty())
                        })
                    },
                )
            }
        }
    }
}

/**
 * Draws a full-width card with 12dp of outer padding. Its elevation and shadow colors come from
 * the theme's card shadow, and its fill and border come from theme colors.
 */
@Composable
private fun ColumnScope.TopInfoBlock(
    topInfo: MtpDetailsViewState.TopInfo,
    onTopBadgeClick: () -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)

    val shadow = MainTheme.shadows.card
    val shape = RoundedCornerShape(8.dp)
    val cardColor = MainTheme.colors.bgCard
    val border = BorderStroke(1.dp, MainTheme.colors.uiBorder)

    // The same 8dp rounded shape goes to both shadow and Surface, so the shadow outline follows
    // the card's corners.
    Surface(
        modifier = modifier.shadow(
            elevation = shadow.value,
            ambientColor = shadow.ambientColor,
            spotColor = shadow.spotColor,
            shape = shape,
        ),
        shape = shape,
        color = cardColor,
        border = border,
    ) {
        // The subtitle is always present because let wraps aboutRoute in a lambda and never yields
        // null. Only the media and action slots depend on topBadge.
        BaseCardCell(
            modifier = Modifier.defaultMinSize(minHeight = 16.dp),
            title = {
                Text(
                    text = topInfo.locations.resolve(),
                )
            },
            subtitle = topInfo.aboutRoute.let { aboutRoute ->
                {
                    Text(
                        text = aboutRoute.resolve(),
                    )
                }
            },
            media = {
                when (val topBadge = topInfo.topBadge) {
                    // With no badge, a 1dp spacer fills the media slot in place of the icon.
                    null -> Spacer(modifier = Modifier.size(1.dp))
                    else -> {
                        Image(
                            model = topBadge.iconUrl,
                            modifier = Modifier.safeSize(18.dp),
                        )
                    }
                }
            },
            action = {
                when (val topBadge = topInfo.topBadge) {
                    // With no badge, the action slot also gets a 1dp spacer, so the two slots stay
                    // in step.
                    null -> Spacer(modifier = Modifier.size(1.dp))
                    else -> {
                        // The badge tap carries no id because the card has only one top badge.
                        BadgeText(
                            text = topBadge.text,
                            onClick = onTopBadgeClick,
                        )
                    }
                }
            },
            mediaSize = MediaSize.Xs,
            actionSize = SingleLineSize.L,
            enableEndSpacer = false,
        )
    }
}
