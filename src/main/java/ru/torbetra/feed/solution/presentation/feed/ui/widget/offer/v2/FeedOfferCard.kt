/*
 * Renders a transport offer card in Compose from a prepared FeedOfferCardUiModel. Two public entry
 * points, one for V2 transport items and one for multi-transport (MTP) items, bind their item into
 * parameterless callbacks and hand the model to one private layout function. That function stacks
 * optional blocks top to bottom: label tab, tags with rating, forward and backward routes,
 * services, booking, option switchers, variants, an optional divider, request buttons and the
 * price block. Each optional block appears only when its model field is non-null or non-empty, and
 * the padding and divider rules depend on which neighbouring blocks are present.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.button.TutuOutlineButton
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.UserRating
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariants
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesUiModel
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icons.Icons

/**
 * Entry point for V2 transport offers. Every callback the private card exposes is wired to one of
 * these listeners, and the private card never sees the item itself. Each lambda below captures the
 * item and passes it back on click. Option and variant clicks also forward the chosen value along
 * with the item.
 */
@Composable
fun FeedOfferCard(
    item: FeedTransportOfferItem.V2,
    modifier: Modifier = Modifier,
    onServicesTextLinkClick: (FeedTransportOfferItem.V2) -> Unit,
    onServicesClick: (FeedTransportOfferItem.V2) -> Unit,
    onPriceButtonClick: (FeedTransportOfferItem.V2) -> Unit,
    onRatingClick: (FeedTransportOfferItem.V2) -> Unit,
    onWholeOfferClick: (FeedTransportOfferItem.V2) -> Unit,
    onBookingButtonClick: (FeedTransportOfferItem.V2) -> Unit,
    onOfferOptionChange: (FeedTransportOfferItem.V2, TransportOfferOption<*>) -> Unit,
    onRequestNotificationClick: (FeedTransportOfferItem.V2) -> Unit,
    onRequestPreorderClick: (FeedTransportOfferItem.V2) -> Unit,
    onOfferVariantCLickListener: (FeedTransportOfferItem.V2, FeedTransportOfferVariantItemV2<*>) -> Unit,
) {
    // The caller's modifier is tagged "offer" before it reaches the framed card column, so UI
    // tests can find the card whichever entry point built it. The price block divider is turned on
    // for this variant.
    FeedOfferCard(
        model = item.uiModel,
        modifier = modifier.testTag("offer"),
        onServicesTextLinkClick = { onServicesTextLinkClick(item) },
        onServicesClick = { onServicesClick(item) },
        onPriceButtonClick = { onPriceButtonClick(item) },
        onRatingClick = { onRatingClick(item) },
        onWholeOfferClick = { onWholeOfferClick(item) },
        onBookingButtonClick = { onBookingButtonClick(item) },
        onOfferOptionChange = { onOfferOptionChange(item, it) },
        onRequestNotificationClick = { onRequestNotificationClick(item) },
        onRequestPreorderClick = { onRequestPreorderClick(item) },
        onOfferVariantClick = { onOfferVariantCLickListener(item, it) },
        hasPriceBlockDivider = true,
    )
}

/**
 * Entry point for MTP offers. Only price, rating and whole-card clicks reach the caller. Services,
 * booking, option switching, request and variant interactions are passed as no-op lambdas, so
 * their buttons still draw if the model has them, but clicking them does nothing.
 */
@Composable
fun MtpOfferCard(
    item: FeedMtpOfferItem,
    modifier: Modifier = Modifier,
    onPriceButtonClick: (FeedMtpOfferItem) -> Unit,
    onRatingClick: (FeedMtpOfferItem) -> Unit,
    onWholeOfferClick: (FeedMtpOfferItem) -> Unit,
) {
    // hasPriceBlockDivider is false here, so this card never draws the divider and spacer above
    // the price block, whatever the rest of the model holds.
    FeedOfferCard(
        model = item.uiModel,
        modifier = modifier.testTag("offer"),
        onServicesTextLinkClick = {},
        onServicesClick = {},
        onPriceButtonClick = { onPriceButtonClick(item) },
        onRatingClick = { onRatingClick(item) },
        onWholeOfferClick = { onWholeOfferClick(item) },
        onBookingButtonClick = {},
        onOfferOptionChange = {},
        onRequestNotificationClick = {},
        onRequestPreorderClick = {},
        onOfferVariantClick = {},
        hasPriceBlockDivider = false,
    )
}

/**
 * Shared layout for both entry points. All callbacks are already bound to an item, so this
 * function works only with the UI model. The order of the children inside the framed column is the
 * visual order on screen, and several spacing decisions below look at which neighbouring blocks
 * exist.
 */
@Composable
private fun FeedOfferCard(
    model: FeedOfferCardUiModel,
    onServicesTextLinkClick: () -> Unit,
    onServicesClick: () -> Unit,
    onPriceButtonClick: () -> Unit,
    onRatingClick: () -> Unit,
    onWholeOfferClick: () -> Unit,
    onBookingButtonClick: () -> Unit,
    onOfferOptionChange: (TransportOfferOption<*>) -> Unit,
    onRequestNotificationClick: () -> Unit,
    onRequestPreorderClick: () -> Unit,
    onOfferVariantClick: (FeedTransportOfferVariantItemV2<*>) -> Unit,
    hasPriceBlockDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // The outer column holds the label tab above the framed card. The caller's modifier goes to
    // the inner framed column, not to this one, so the label sits outside the clickable and tagged
    // area.
    Column {
        // Drawn only when the model has a label. Start padding is applied before the background,
        // so the tab is inset 13dp from the card's left edge. Only the top corners are rounded, so
        // the tab rests flat on the coloured frame below it, and both use label.backgroundColor.
        model.label?.let { label ->
            Text(
                text = label.text.resolve(),
                color = label.textColor.resolve(),
                style = TutuTextStyles.roboto15,
                modifier = Modifier
                    .padding(start = 13.dp)
                    .background(
                        color = label.backgroundColor.resolve(),
                        shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp),
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
        // Modifier order builds the frame. The label colour (or transparent when there is no
        // label) is painted first. Then 3dp of padding, then the icecream background, leaves a 3dp
        // coloured border around the card. clip comes before clickable so the click ripple stays
        // inside the rounded shape. Clicking any area not handled by a child button triggers
        // onWholeOfferClick.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .background(
                    color = model.label?.backgroundColor?.resolve() ?: Color.Transparent,
                    shape = RoundedCornerShape(12.dp),
                )
                .padding(3.dp)
                .background(
                    color = TutuTheme.colors.icecream,
                    shape = RoundedCornerShape(12.dp),
                ).clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onWholeOfferClick),
        ) {
            // Header row for the forward route. The tags take all the free width through weight,
            // which pushes the rating to the trailing edge. When the forward route has no tags,
            // Arrangement.Start leaves the rating at the start of the row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            ) {
                // weight(1f, fill = true) is available only inside this Row's scope. That is why
                // the forward tags are drawn here and not in a separate row, as the backward tags
                // are.
                model.routesInfo.forward.tags?.let {
                    TagsBlock(
                        model = it,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .weight(1f, fill = true),
                    )
                }
                // The rating is drawn whether or not tags exist. Its 8dp start padding keeps it
                // apart from the weighted tags, and its testTag lets tests click it separately
                // from the whole card.
                UserRating(
                    uiModel = model.rating,
                    onClick = onRatingClick,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .testTag("offer_rating"),
                )
            }
            // routesInfo.forward is read from the base routes type, so the forward route block is
            // drawn for both one-way and round-trip models.
            FeedOfferCardRouteInfoBlock(
                uiModel = model.routesInfo.forward,
                modifier = Modifier.padding(baseBlockPaddingValues),
            )
            (model.routesInfo as? FeedOfferCardRoutesUiModel.RoundTrip)?.backward?.let { backwardModel ->
                backwardModel.tags?.let {
                    // Backward tags get a row of their own with 16dp top padding. There is no
                    // rating beside them and no weight, because they are drawn outside a Row.
                    TagsBlock(
                        model = it,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    )
                }
                // Only a RoundTrip model reaches this block, because the safe cast yields null for
                // any other routes type. The backward route reuses the forward block's padding so
                // both legs line up.
                FeedOfferCardRouteInfoBlock(
                    uiModel = backwardModel,
                    modifier = Modifier.padding(baseBlockPaddingValues),
                )
            }
            // The services block is skipped when services is null, as in the MTP preview. Its two
            // callbacks stay separate so a text-link tap and a tap on the rest of the block can be
            // told apart.
            model.services?.let {
                FeedOfferServicesBlock(
                    uiModel = it,
                    onTextLinkClick = onServicesTextLinkClick,
                    onServicesClick = onServicesClick,
                    modifier = Modifier.padding(baseBlockPaddingValues),
                )
            }
            // The booking button is drawn only when bookingText is present. Its text is passed
            // through unresolved for the button block to resolve.
            model.bookingText?.let {
                FeedOfferBookingButton(
                    text = it,
                    onClick = onBookingButtonClick,
                    modifier = Modifier.padding(baseBlockPaddingValues),
                )
            }
            // One switcher block is drawn per entry, in list order. Each callback reports that
            // switcher's own option, so the caller learns which option was toggled without this
            // code tracking any selection state. An empty list draws nothing, but it still takes
            // part in the divider check below.
            model.optionsSwitchers.forEach { switcher ->
                FeedOfferOptionSwitcherBlock(
                    item = switcher,
                    onSwitcherCheckedChange = { onOfferOptionChange(switcher.option) },
                    modifier = Modifier
                        .padding(baseBlockPaddingValues)
                        .fillMaxWidth(),
                )
            }
            // Variants are drawn from offerVariants.list with only 16dp top padding and no
            // horizontal padding. offerVariants.representation is read again below to choose the
            // divider and spacing, so the same object drives both the content and the spacing
            // around it.
            model.offerVariants?.let {
                FeedOfferVariantBlock(
                    list = it.list,
                    onClickListener = onOfferVariantClick,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
            // The divider is drawn only when the entry point asked for it, no request-notification
            // button follows, and there are no option switchers. Example: offerVariants null gives
            // a null representation, which is neither Horizontal nor Vertical, so a 16dp spacer
            // and then the divider are drawn. Vertical variants draw the divider with no spacer.
            // Horizontal variants draw neither.
            if (hasPriceBlockDivider && model.requestNotificationText == null && model.optionsSwitchers.isEmpty()) {
                // Horizontal variants draw no divider; vertical ones need no extra spacing before it
                if (model.offerVariants?.representation != FeedTransportOfferVariants.Representation.Horizontal) {
                    // Reached only when representation is not Horizontal. This inner check
                    // therefore separates the Vertical case from the null case.
                    if (model.offerVariants?.representation != FeedTransportOfferVariants.Representation.Vertical) {
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                    // The divider gets no padding, so it spans the full inner width of the card,
                    // inside the 3dp frame.
                    Divider(color = TutuTheme.colors.cloud)
                }
            }
            // The request-notification button is drawn only when its text is present. When it is,
            // the divider block above is always skipped, so the button follows whatever block came
            // before it directly.
            model.requestNotificationText?.let {
                // Only horizontal variants get an extra 12dp gap above this button. Vertical
                // variants, no variants or any other representation add nothing.
                when (model.offerVariants?.representation) {
                    FeedTransportOfferVariants.Representation.Horizontal -> {
                        Spacer(modifier = Modifier.size(12.dp))
                    }
                    else -> Unit
                }
                // Bottom padding depends on the next block. It is 4dp when a preorder button
                // follows, so the two buttons sit close together, and 12dp otherwise. enabled is
                // fixed to true, and the testTag lets tests reach this button directly.
                TutuOutlineButton(
                    text = {
                        Text(it.resolve())
                    },
                    colors = TutuButtonDefaults.outlineButtonColors(),
                    size = TutuButtonDefaults.mediumSize(),
                    onClick = onRequestNotificationClick,
                    enabled = true,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = if (model.requestPreorderText != null) 4.dp else 12.dp,
                        )
                        .fillMaxWidth()
                        .testTag("request_notification"),
                )
            }
            // The preorder button does not depend on requestNotificationText. It can appear alone,
            // and then nothing above supplies the 12dp horizontal-variants gap that the
            // notification button gets.
            model.requestPreorderText?.let {
                // The preorder button always keeps 12dp bottom padding before the price block. It
                // is filled rather than outlined, unlike the notification button above it.
                TutuFilledButton(
                    text = {
                        Text(it.resolve())
                    },
                    colors = TutuButtonDefaults.filledButtonColors(),
                    size = TutuButtonDefaults.mediumSize(),
                    onClick = onRequestPreorderClick,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                )
            }
            // The price block comes last and has 16dp padding on every side, so it also supplies
            // the card's bottom inset. When priceInfo is null, the card ends at whatever block
            // came before it, with no bottom padding of its own.
            model.priceInfo?.let {
                // Only the price block's call-to-action is wired to onPriceButtonClick. Taps
                // elsewhere on the price area fall through to the card's whole-offer click.
                FeedOfferPriceBlock(
                    uiModel = it,
                    onButtonClick = onPriceButtonClick,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }
}

/**
 * Picks the tag renderer from the model's subtype and passes the same modifier to either one. The
 * body is a when expression; any subtype not matched below hits else and renders nothing, with no
 * error.
 */
@Composable
private fun TagsBlock(
    model: FeedOfferRouteTagItemsUiModel,
    modifier: Modifier = Modifier,
) = when (model) {
    is FeedOfferRouteTagItemsUiModel.SingleTransportItems -> {
        // Single-transport tags get their own block, driven by the items list held inside the
        // SingleTransportItems model.
        FeedOfferCardTagsBlock(
            tags = model,
            modifier = modifier,
        )
    }
    is FeedOfferRouteTagItemsUiModel.MtpItems -> {
        // MTP tags get their own block for MtpItems, whose items hold an icon, an optional chip
        // flag and a badge.
        FeedOfferCardMtpTagsBlock(
            tags = model,
            modifier = modifier,
        )
    }
    else -> Unit
}

/**
 * IDE preview of a round-trip, single-transport card. The model fills in the label, services,
 * booking and both request buttons. Because requestNotificationText is set, the divider block is
 * skipped even though hasPriceBlockDivider is true.
 */
@Preview
@Composable
private fun PreviewSingleTransport() {
    // Calls the private layout directly with no-op callbacks, bypassing the item-binding entry
    // points and their "offer" test tag.
    FeedOfferCard(
        model = getUiModelForSingleTransport(),
        onServicesTextLinkClick = { },
        onServicesClick = { },
        onPriceButtonClick = { },
        onRatingClick = { },
        onWholeOfferClick = { },
        onBookingButtonClick = { },
        onOfferOptionChange = { },
        onRequestNotificationClick = { },
        onRequestPreorderClick = { },
        onOfferVariantClick = { },
        hasPriceBlockDivider = true,
    )
}

/**
 * IDE preview of a one-way MTP card. Its model has no notification text, no switchers and no
 * variants, so with hasPriceBlockDivider true it shows the 16dp spacer and divider above the price
 * block. MtpOfferCard itself would pass false instead.
 */
@Preview
@Composable
private fun PreviewMTP() {
    // Uses the same private layout as the first preview, so the two previews differ only in the
    // model they pass.
    FeedOfferCard(
        model = getUiModelForMTP(),
        onServicesTextLinkClick = { },
        onServicesClick = { },
        onPriceButtonClick = { },
        onRatingClick = { },
        onWholeOfferClick = { },
        onBookingButtonClick = { },
        onOfferOptionChange = { },
        onRequestNotificationClick = { },
        onRequestPreorderClick = { },
        onOfferVariantClick = { },
        hasPriceBlockDivider = true,
    )
}

/**
 * Preview model for a round trip. The backward leg carries four tag items to show how many tags
 * render in their own row. Both legs share the same direction and timeline data. The timeline has
 * one transfer and two bottomInfo entries, and every optional block of the card is populated
 * except option switchers and variants.
 */
private fun getUiModelForSingleTransport() = FeedOfferCardUiModel(
    routesInfo = FeedOfferCardRoutesUiModel.RoundTrip(
        forward = FeedOfferCardRoutesUiModel.RouteInfo(
            tags = FeedOfferRouteTagItemsUiModel.SingleTransportItems(
                persistentListOf(
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                        image = Image.Resource(
                            imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                        ),
                        primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                            text = PlainText("s7 airlines"),
                            textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                        ),
                        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_transparent),
                    ),
                ),
            ),
            departureInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("00:00"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("1 июля, чт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Международный автовокзал Южные Ворота"),
                        hasExactGeoPoint = true,
                    ),
                    secondaryLocationText = PlainText("из Белгорода"),
                    warningText = PlainText("Через 3 часа"),
                ),
            ),
            arrivalInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("12:30"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("2 июля, пт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Шушары"),
                        hasExactGeoPoint = true,
                    ),
                    secondaryLocationText = null,
                    warningText = null,
                ),
            ),
            timelineInfo = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo(
                routeTypeText = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Text(
                    text = PlainText("2 пересадки"),
                ),
                routeDurationText = PlainText("2ч 35м пути"),
                timeline = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline(
                    totalLength = 100,
                    transfers = nonEmptyListOf(
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            length = 10,
                            startOffset = 10,
                        ),
                    ),
                    isInterpolatedTransferSize = true,
                ),
                segmentInfoTexts = nonEmptyListOf(
                    PlainText("3ч город 1"),
                    PlainText("2ч 45м город 2"),
                ),
            ),
        ),
        backward = FeedOfferCardRoutesUiModel.RouteInfo(
            tags = FeedOfferRouteTagItemsUiModel.SingleTransportItems(
                persistentListOf(
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                        image = Image.Resource(
                            imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                        ),
                        primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                            text = PlainText("s7 airlines"),
                            textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                        ),
                        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_transparent),
                    ),
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                        image = Image.Resource(
                            imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                        ),
                        primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                            text = PlainText("s7 airlines"),
                            textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                        ),
                        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_transparent),
                    ),
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                        image = Image.Resource(
                            imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                        ),
                        primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                            text = PlainText("s7 airlines"),
                            textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                        ),
                        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_transparent),
                    ),
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                        image = Image.Resource(
                            imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                        ),
                        primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                            text = PlainText("s7 airlines"),
                            textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                        ),
                        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_transparent),
                    ),
                ),
            ),
            departureInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("00:00"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("1 июля, чт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Международный автовокзал Южные Ворота"),
                        hasExactGeoPoint = true,
                    ),
                    secondaryLocationText = PlainText("из Белгорода"),
                    warningText = PlainText("Через 3 часа"),
                ),
            ),
            arrivalInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("12:30"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("2 июля, пт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Шушары"),
                        hasExactGeoPoint = true,
                    ),
                    secondaryLocationText = null,
                    warningText = null,
                ),
            ),
            timelineInfo = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo(
                routeTypeText = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Text(
                    text = PlainText("2 пересадки"),
                ),
                routeDurationText = PlainText("2ч 35м пути"),
                timeline = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline(
                    totalLength = 100,
                    transfers = nonEmptyListOf(
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            length = 10,
                            startOffset = 10,
                        ),
                    ),
                    isInterpolatedTransferSize = true,
                ),
                segmentInfoTexts = nonEmptyListOf(
                    PlainText("3ч город 1"),
                    PlainText("2ч 45м город 2"),
                ),
            ),
        ),
    ),
    rating = UserRatingUiModel(
        rating = UserRatingUiModel.Rating(
            text = PlainText("6.7"),
            colorGradation = UserRatingUiModel.Rating.ColorGradation.AVERAGE,
        ),
        reviews = UserRatingUiModel.Reviews.Present(
            text = PlainText("100500 отзывов"),
        ),
    ),
    priceInfo = FeedOfferCardPriceUiModel(
        oldPriceText = null,
        actualPriceText = PlainText("100 000 $"),
        infoText = PlainText("За одного"),
        warningText = null,
        buttonText = PlainText("Выбрать билет"),
    ),
    services = FeedOfferServicesUiModel(
        linkText = null,
        serviceItems = persistentListOf(
            FeedOfferServicesUiModel.Item(Image.Icon(Icons.tickets_arrow)),
            FeedOfferServicesUiModel.Item(Image.Icon(Icons.suitcase_stickers)),
            FeedOfferServicesUiModel.Item(Image.Icon(Icons.arrow_2_counterclockwise)),
            FeedOfferServicesUiModel.Item(Image.Icon(Icons.sandglass)),
            FeedOfferServicesUiModel.Item(Image.Icon(Icons.calendar_outline)),
            FeedOfferServicesUiModel.Item(Image.Icon(Icons.map)),
        ),
    ),
    label = FeedOfferCardUiModel.LabelUiModel(
        text = PlainText("ЫЫЫыыыыЫ"),
        textColor = ColorResource(ru.torbetra.design.R.color.tutu_cloud),
        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_curacao),
    ),
    bookingText = PlainText("Зафиксировать цену за 499\u200A₽"),
    optionsSwitchers = persistentListOf(),
    offerVariants = null,
    requestNotificationText = PlainText("Заказать уведомление"),
    requestPreorderText = PlainText("Оформить предзаказ"),
)

/**
 * Preview model for a one-way MTP route. Its tags mix items with and without hasTuChip, and one
 * badge also has an image. The timeline carries four transfers and four bottomInfo entries, and
 * its text carries an icon. Services, label, booking and request texts are all null, so those
 * blocks are skipped and the outer frame falls back to transparent.
 */
private fun getUiModelForMTP() = FeedOfferCardUiModel(
    routesInfo = FeedOfferCardRoutesUiModel.OneWay(
        forward = FeedOfferCardRoutesUiModel.RouteInfo(
            tags = FeedOfferRouteTagItemsUiModel.MtpItems(
                persistentListOf(
                    FeedOfferRouteTagItemsUiModel.MtpItems.Item(
                        isArrowVisible = false,
                        transportIcon = Icons.bus,
                        badge = FeedOfferRouteTagItemsUiModel.MtpItems.Item.Badge(
                            text = PlainText("Автобус"),
                        ),
                    ),
                    FeedOfferRouteTagItemsUiModel.MtpItems.Item(
                        isArrowVisible = true,
                        transportIcon = Icons.train,
                        badge = FeedOfferRouteTagItemsUiModel.MtpItems.Item.Badge(
                            text = PlainText("Ласточка"),
                        ),
                    ),
                    FeedOfferRouteTagItemsUiModel.MtpItems.Item(
                        isArrowVisible = true,
                        transportIcon = Icons.plane,
                        badge = FeedOfferRouteTagItemsUiModel.MtpItems.Item.Badge(
                            image = Image.Resource(ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub),
                            text = PlainText("Уральские авиалинии"),
                        ),
                    ),
                    FeedOfferRouteTagItemsUiModel.MtpItems.Item(
                        isArrowVisible = true,
                        transportIcon = Icons.bus,
                        badge = FeedOfferRouteTagItemsUiModel.MtpItems.Item.Badge(
                            text = PlainText("Автобус"),
                        ),
                    ),
                    FeedOfferRouteTagItemsUiModel.MtpItems.Item(
                        isArrowVisible = true,
                        transportIcon = Icons.train,
                        badge = FeedOfferRouteTagItemsUiModel.MtpItems.Item.Badge(
                            text = PlainText("Ласточка"),
                        ),
                    ),
                ),
            ),
            departureInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("00:00"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("1 июля, чт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Международный автовокзал Южные Ворота"),
                        hasExactGeoPoint = true,
                    ),
                    secondaryLocationText = PlainText("из Белгорода"),
                    warningText = PlainText("Через 3 часа"),
                ),
            ),
            arrivalInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("12:30"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("2 июля, пт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Шушары"),
                        hasExactGeoPoint = true,
                    ),
                    secondaryLocationText = null,
                    warningText = null,
                ),
            ),
            timelineInfo = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo(
                routeTypeText = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Text(
                    leadingIcon = Icons.moon_zz,
                    text = PlainText("4 пересадки"),
                ),
                routeDurationText = PlainText("1 д 2ч пути"),
                timeline = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline(
                    totalLength = 100,
                    transfers = nonEmptyListOf(
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            length = 10,
                            startOffset = 10,
                        ),
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            length = 10,
                            startOffset = 30,
                        ),
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            length = 10,
                            startOffset = 50,
                        ),
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            length = 10,
                            startOffset = 70,
                        ),
                    ),
                    isInterpolatedTransferSize = true,
                ),
                segmentInfoTexts = nonEmptyListOf(
                    PlainText("3ч город 1"),
                    PlainText("1ч город 2"),
                    PlainText("3ч город 3"),
                    PlainText("4ч город 4"),
                ),
            ),
        ),
    ),
    rating = UserRatingUiModel(
        rating = UserRatingUiModel.Rating(
            text = PlainText("6.7"),
            colorGradation = UserRatingUiModel.Rating.ColorGradation.AVERAGE,
        ),
        reviews = UserRatingUiModel.Reviews.Present(
            text = PlainText("100500 отзывов"),
        ),
    ),
    priceInfo = FeedOfferCardPriceUiModel(
        oldPriceText = null,
        actualPriceText = PlainText("100 000 $"),
        infoText = PlainText("За одного"),
        warningText = null,
        buttonText = PlainText("Выбрать билет"),
    ),
    services = null,
    label = null,
    bookingText = null,
    optionsSwitchers = persistentListOf(),
    offerVariants = null,
    requestNotificationText = null,
    requestPreorderText = null,
)

/**
 * Shared inset for most blocks. It has no bottom value, so each block's 16dp top padding sets the
 * gap to the block above it, and the price block's all-round padding closes the card.
 */
private val baseBlockPaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
