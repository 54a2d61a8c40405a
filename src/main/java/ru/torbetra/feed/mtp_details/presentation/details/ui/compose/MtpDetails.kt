/*
 * Builds a route details screen: a scrolling column with an optional top info card, a warning, the
 * transport offer blocks and, when the state holds its text, a floating "buy next ticket" button.
 * A Box overlays that button on the column. Every user action goes straight up through callbacks
 * keyed by segment id or transfer uniqueId. The composables keep only scroll and interaction state
 * themselves. TopInfoBlock turns the state's top info into a card whose badge icon and badge text
 * appear only when a top badge exists.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Lays out the screen from one immutable view state and passes each callback unchanged to the
 * block that raises it. All content changes come from a new state, not from local state.
 */
@Composable
internal fun MtpDetailsContent(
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
                    warningInfo = warningInfo,
                    onExpandWarningClick = onExpandInfoClick,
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
                    routeBlocks = state.transportOfferBlocks,
                    onSegmentBadgeClick = onSegmentBadgeClick,
                    onSegmentRatingClick = onSegmentRatingClick,
                    onSegmentServicesClick = onSegmentServicesClick,
                    onSegmentTextLinkClick = onSegmentTextLinkClick,
                    onSegmentSelectButtonClick = onSegmentSelectButtonClick,
                    onTransferExpandClick = onTransferExpandClick,
                    onOptionClick = onOfferSegmentOptionClick,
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
                    leadingIcon = { Spacer(Modifier.size(24.dp)) },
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

/*
 * Renders the multi-ticket route details screen from one MtpDetailsViewState and routes every user
 * action back through callbacks, so the composables here hold no state of their own. MtpDetails
 * sets the grey surface style, builds the layout and hands the state and handlers to the content.
 * ClosableWarning, TopInfoBlock and RoutesBlocksBlock render parts of that content. Expansion of
 * the warning and of transfers is read from flags in the state, so the owner must flip those flags
 * when the expand callbacks fire. The preview shows that loop with local mutable state.
 */

/**
 * Screen entry point: it only wires things up. The top bar gets just the back handler, and every
 * other callback passes unchanged to MtpDetailsContent together with the state and the layout's
 * inner padding (as a padding modifier). onExpandInfoClick also drives the warning accordion.
 */
@Composable
internal fun MtpDetails(
    state: MtpDetailsViewState,
    onTopBadgeClick: () -> Unit,
    onBackClick: () -> Unit,
    onExpandInfoClick: () -> Unit,
    onSegmentBadgeClick: (segmentId: String) -> Unit,
    onSegmentRatingClick: (segmentId: String) -> Unit,
    onSegmentServicesClick: (segmentId: String) -> Unit,
    onSegmentTextLinkClick: (segmentId: String) -> Unit,
    onSegmentSelectButtonClick: (segmentId: String) -> Unit,
    onTransferExpandClick: (index: Int) -> Unit,
    onOfferSegmentOptionClick: (segmentId: String, offerOption: TransportOfferOption<*>) -> Unit,
    onTransferOnMapClick: (index: Int) -> Unit,
    onTransferBadgeClick: (index: Int) -> Unit,
    onBuyNextTicketButtonClick: () -> Unit,
) {
    // Everything inside, including the top bar and the content, reads Style.OnGrey from LocalStyle
    // unless a nested provider overrides it, so the whole screen resolves its style against the
    // grey variant.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        // innerPadding from MainLayout goes into MtpDetailsContent so the content can keep clear
        // of the top bar; if it is dropped, the content is laid out without that padding.
        MainLayout(
            topBar = {
                MtpDetailsNavBarContent(
                    onBackClick = onBackClick,
                )()
            },
            content = { innerPadding ->
                MtpDetailsContent(
                    modifier = Modifier.padding(innerPadding),
                    state = state,
                    onExpandInfoClick = onExpandInfoClick,
                    onSegmentBadgeClick = onSegmentBadgeClick,
                    onSegmentRatingClick = onSegmentRatingClick,
                    onSegmentServicesClick = onSegmentServicesClick,
                    onSegmentTextLinkClick = onSegmentTextLinkClick,
                    onSegmentSelectButtonClick = onSegmentSelectButtonClick,
                    onTransferExpandClick = onTransferExpandClick,
                    onOfferSegmentOptionClick = onOfferSegmentOptionClick,
                    onTransferOnMapClick = onTransferOnMapClick,
                    onTransferBadgeClick = onTransferBadgeClick,
                    onTopBadgeClick = onTopBadgeClick,
                    onBuyNextTicketButtonClick = onBuyNextTicketButtonClick,
                )
            },
        )
    }

}

/**
 * Warning panel with an accordion. Its header is always shown, and its details appear only while
 * warningInfo.isExpanded is true. The component never changes that flag. It only passes
 * onExpandWarningClick to the title, so the panel opens or closes only after the caller changes
 * the state and recomposes.
 */
@Composable
internal fun ClosableWarning(
    warningInfo: MtpDetailsViewState.WarningInfo,
    onExpandWarningClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The panel's shape comes from PanelSize._400 and its fill from the theme's backgroundWarning
    // colour. The caller's modifier goes only to this outer panel, not to the inner column.
    Panel(
        modifier = modifier,
        shape = PanelSize._400.shape(),
        color = KiteTheme.colors.backgroundWarning,
    ) {
        // Read once from the state on each composition. A new value arrives only through a new
        // warningInfo, which then starts the enter or exit animation below.
        val isExpanded = warningInfo.isExpanded
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header row: the expand button at the end gets the click handler together with the
            // warning data, and the title gets only the data.
            Cell(
                size = CellSize.Medium,
                contrast = CellContrast.Plain,
                addonSize = CellAddonSize.Small,
                rightAddon = {
                    with(ClosableWarningButtonContent(onExpandWarningClick, warningInfo)) { invoke() }
                },
                content = {
                    with(ClosableWarningLabelValueContent(warningInfo)) { invoke() }
                },
            )
            // Shows and hides the details with the shared accordion enter and exit transitions.
            // The "Accordion" label only names the animation for tooling and does not change how
            // it runs.
            AnimatedVisibility(
                visible = isExpanded,
                enter = AccordionDefaults.contentEnter,
                exit = AccordionDefaults.contentExit,
                label = "Accordion",
            ) {
                // Composed only while visible is true or while the exit animation is still
                // running.
                with(ClosableWarningAccordionContent(warningInfo)) { invoke() }
            }
        }
    }
}

/**
 * Route summary header. It is an extension on ColumnScope, so it can be called only inside a
 * Column, and its cell, spacer and badge stack vertically in that column.
 */
@Composable
internal fun ColumnScope.TopInfoBlock(
    topInfo: MtpDetailsViewState.TopInfo,
    onTopBadgeClick: () -> Unit,
) {
    // The title is always shown in accent typography. The secondary line about the route appears
    // only when topInfo.aboutRoute is non-null. When it is null, the cell holds the title alone
    // and no empty line is left in its place.
    Cell(
        contrast = CellContrast.Medium,
        size = CellSize.Small,
        addonSize = CellAddonSize.Small,
        content = {
            PrimaryLabelValue(
                label = { Text(topInfo.locations.resolve()) },
                style = TypographyStyle.Accent,
            )
            topInfo.aboutRoute?.let { aboutRoute ->
                SecondaryLabelValue(
                    value = { Text(aboutRoute.resolve()) },
                )
            }
        },
    )
    // Fixed 4 dp gap between the summary cell and the ticket badge below it.
    Spacer(Modifier.size(4.dp))
    // Clickable badge whose content is assembled from fixed leading, text and trailing pieces that
    // take no state. onTopBadgeClick is the only thing that varies.
    Badge(
        onClick = onTopBadgeClick,
        backgroundColor = KiteTheme.colors.overlayBrand,
        leftAddon = { Icon(Icons.tickets, null) },
        rightAddon = { Icon(Icons.angle_arrow_small_right_outline, null) },
    ) {
        Text(
            text = stringResource(R.string.fdmd_combined_offer),
            color = KiteTheme.colors.contentBrandPrimary,
        )
    }
}

/**
 * Lays out the route blocks in list order, one card for each block, inside the caller's Column.
 * Each card gets parameterless callbacks, and the block's id is captured in the lambdas: a String
 * for offer segments and an Int for transfers.
 */
@Composable
internal fun ColumnScope.RoutesBlocksBlock(
    routeBlocks: ImmutableList<MtpDetailsViewState.Block>,
    onSegmentBadgeClick: (String) -> Unit,
    onSegmentRatingClick: (String) -> Unit,
    onSegmentServicesClick: (String) -> Unit,
    onSegmentTextLinkClick: (String) -> Unit,
    onSegmentSelectButtonClick: (String) -> Unit,
    onTransferExpandClick: (index: Int) -> Unit,
    onOptionClick: (segmentId: String, offerOption: TransportOfferOption<*>) -> Unit,
    onTransferOnMapClick: (index: Int) -> Unit,
    onTransferBadgeClick: (index: Int) -> Unit,
) {
    // The loop index is used only to place spacers. Callbacks always receive block.id, never the
    // position in the list. An empty list composes nothing.
    routeBlocks.forEachIndexed { index, block ->
        when (block) {
            is MtpDetailsViewState.Block.OfferSegment -> {
                // Each segment callback is wrapped so that it reports which segment was tapped.
                // onOptionClick also passes on the option chosen inside the card, paired with the
                // same segment id.
                TransportOfferCard(
                    offerSegment = block,
                    onBadgeClick = { onSegmentBadgeClick(block.id) },
                    onRatingClick = { onSegmentRatingClick(block.id) },
                    onServicesClick = { onSegmentServicesClick(block.id) },
                    onTextLinkClick = { onSegmentTextLinkClick(block.id) },
                    onSelectButtonClick = { onSegmentSelectButtonClick(block.id) },
                    onOptionClick = { option -> onOptionClick(block.id, option) },
                )
            }

            is MtpDetailsViewState.Block.Transfer -> {
                // Transfer callbacks receive the transfer's own Int id rather than the
                // forEachIndexed index. The expand, map and badge handlers therefore see whatever
                // id the state assigned to the transfer.
                TransferCard(
                    transfer = block,
                    onExpandClick = { onTransferExpandClick(block.id) },
                    onMapClick = { onTransferOnMapClick(block.id) },
                    onBadgeClick = { onTransferBadgeClick(block.id) },
                )
            }
        }
        // Adds a gap only between blocks, never after the last one. For three blocks lastIndex is
        // 2, so spacers follow indices 0 and 1, which gives two gaps. A single block gives none.
        if (index < routeBlocks.lastIndex) {
            // An 8 dp vertical gap, twice the 4 dp used between the header cell and its badge.
            Spacer(Modifier.size(8.dp))
        }
    }
}

/**
 * Interactive preview of a route of two segments, a train and then a bus, joined by a transfer.
 * Both accordions can be toggled in the preview, and it starts with the warning open and the
 * transfer collapsed.
 */
@Composable
@Preview
private fun TransferCardPreviewCollapsed() {
    // Kept in remember so the toggle survives recomposition. It starts false, so the transfer
    // first renders collapsed.
    val transferExpanded = remember { mutableStateOf(false) }
    // Starts true, so the warning details are visible as soon as the preview opens.
    val warningExpanded = remember { mutableStateOf(true) }
    val previewState = MtpDetailsViewState(
        topInfo = MtpDetailsViewState.TopInfo(
            locations = PlainText("Москва →\u00a0Краснодар"),
            aboutRoute = PlainText("11ч\u202f5м в пути • 1 пересадка • Время местное"),
        ),
        warningInfo = MtpDetailsViewState.WarningInfo(
            title = PlainText("Раздельные билеты"),
            info = persistentListOf(
                PlainText("Билеты в заказе раздельные и оформляются по очереди. Мы подскажем, что делать на каждом шаге, чтобы всё прошло легко"),
                PlainText("Советуем выбирать тарифы с обменом и возвратом — на случай, если один из рейсов задержат или  отменят"),
                PlainText("Билеты сдаются и обмениваются по отдельности"),
            ),
            isExpanded = warningExpanded.value,
        ),
        transportOfferBlocks = persistentListOf(
            MtpDetailsViewState.Block.OfferSegment(
                id = "",
                departure = MtpDetailsViewState.Block.OfferSegment.Departure(
                    time = PlainText("00:00"),
                    date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                        text = PlainText("1 янв, пн"),
                        style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
                    ),
                    duration = PlainText("23ч\u202f59м"),
                    icon = Icons.train,
                    point = PlainText("Город отправления"),
                    placeDescription = PlainText("Вокзал"),
                    transportDescription = PlainText("№ Поезда • Тип поезда"),
                    badges = null,
                    rating = UserRatingUiModel(
                        rating = UserRatingUiModel.Rating(
                            text = PlainText("9,7"),
                            colorGradation = UserRatingUiModel.Rating.ColorGradation.PERFECT,
                        ),
                        reviews = UserRatingUiModel.Reviews.Present(
                            text = PlainText("1,5К\u00a0отзывов"),
                        ),
                    ),
                    services = MtpDetailsViewState.Block.OfferSegment.Services(
                        icons = persistentListOf(
                            Icons.tickets_arrow,
                            Icons.suitcase_stickers,
                            Icons.arrow_2_counterclockwise,
                            Icons.sandglass,
                            Icons.calendar_outline,
                            Icons.map,
                        ),
                        textLink = TextResource(R.string.fdmd_train_route),
                    ),
                    options = persistentListOf(),
                    price = MtpDetailsViewState.Block.OfferSegment.Price(
                        value = PlainText("от 1 684 ₽"),
                        additionalInfo = null,
                    ),
                    seatInfos = persistentListOf(
                        MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                            name = PlainText("Купе"),
                            count = PlainText("999 ниж, 999 верх"),
                        ),
                        MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                            name = PlainText("Плацкарт"),
                            count = PlainText("999 ниж, 999 верх"),
                        ),
                        MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                            name = PlainText("СВ"),
                            count = PlainText("999 ниж, 999 верх"),
                        ),
                    ),
                    selectButton = MtpDetailsViewState.Block.OfferSegment.SelectButton(
                        primary = PlainText("Выбрать места"),
                        secondary = PlainText("на поезд"),
                        isEnabled = true,
                    ),
                    trailingIcon = Icons.geotag,
                ),
                arrival = MtpDetailsViewState.Block.OfferSegment.Arrival(
                    time = PlainText("23:59"),
                    date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                        text = PlainText("1 янв, пн"),
                        style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
                    ),
                    point = PlainText("Город прибытия"),
                    placeDescription = PlainText("Вокзал"),
                    isSeparatorVisible = true,
                    trailingIcon = Icons.geotag,
                ),
            ),
            MtpDetailsViewState.Block.Transfer(
                id = 0,
                aboutTransferInfo = MtpDetailsViewState.Block.Transfer.AboutTransferInfo(
                    from = PlainText("Вокзал"),
                    to = PlainText("Аэропорт"),
                    durationDetailed = MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed(
                        value = PlainText("от 12 мин · 960 м"),
                        transportType = PlainText("Пешком, на общественном транспорте или такси"),
                    ),
                ),
                badges = persistentListOf(
                    BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.bus),
                        text = PlainText("Автобус"),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )
                ),
                duration = PlainText("42 мин"),
                isExpanded = transferExpanded.value,
            ),
            MtpDetailsViewState.Block.OfferSegment(
                id = "",
                departure = MtpDetailsViewState.Block.OfferSegment.Departure(
                    time = PlainText("00:00"),
                    date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                        text = PlainText("1 янв, пн"),
                        style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
                    ),
                    duration = PlainText("23ч\u202f59м"),
                    icon = Icons.bus,
                    point = PlainText("Город отправления"),
                    placeDescription = PlainText("Автовокзал"),
                    transportDescription = PlainText("Перевозчик"),
                    badges = null,
                    rating = UserRatingUiModel(
                        rating = UserRatingUiModel.Rating(
                            text = PlainText("2,7"),
                            colorGradation = UserRatingUiModel.Rating.ColorGradation.BAD,
                        ),
                        reviews = UserRatingUiModel.Reviews.Present(
                            text = PlainText("1,5К\u00a0отзывов"),
                        ),
                    ),
                    services = MtpDetailsViewState.Block.OfferSegment.Services(
                        icons = persistentListOf(
                            Icons.tickets_arrow,
                            Icons.suitcase_stickers,
                            Icons.arrow_2_counterclockwise,
                            Icons.sandglass,
                            Icons.calendar_outline,
                            Icons.map,
                        ),
                        textLink = TextResource(R.string.fdmd_train_route),
                    ),
                    options = null,
                    price = MtpDetailsViewState.Block.OfferSegment.Price(
                        value = PlainText("от 999 999 ₽"),
                        additionalInfo = null,
                    ),
                    seatInfos = persistentListOf(
                        MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                            name = PlainText("кол-во билетов"),
                            count = PlainText("Остаток мест"),
                        ),
                    ),
                    selectButton = MtpDetailsViewState.Block.OfferSegment.SelectButton(
                        primary = PlainText("Выбрать места"),
                        secondary = PlainText("на автобус"),
                        isEnabled = true,
                    ),
                    trailingIcon = Icons.geotag,
                ),
                arrival = MtpDetailsViewState.Block.OfferSegment.Arrival(
                    time = PlainText("23:59"),
                    date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                        text = PlainText("1 янв, пн"),
                        style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
                    ),
                    point = PlainText("Город прибытия"),
                    placeDescription = PlainText("Автостанция Новоясеневская"),
                    isSeparatorVisible = true,
                    trailingIcon = Icons.geotag,
                ),
            ),
        ),
        buyNextTicketButtonText = null,
    )
    // Only the two expand callbacks do anything. Each flips its remembered flag, which recomposes
    // the preview with a new previewState. Every other handler is a no-op.
    MtpDetails(
        state = previewState,
        onTopBadgeClick = {},
        onBackClick = {},
        onExpandInfoClick = { warningExpanded.value = !warningExpanded.value },
        onSegmentBadgeClick = {},
        onSegmentRatingClick = {},
        onSegmentServicesClick = {},
        onSegmentTextLinkClick = {},
        onSegmentSelectButtonClick = {},
        onTransferExpandClick = { transferExpanded.value = !transferExpanded.value },
        onOfferSegmentOptionClick = { _, _ -> },
        onTransferOnMapClick = {},
        onTransferBadgeClick = {},
        onBuyNextTicketButtonClick = {},
    )
}
