/*
 * Renders a collapsible flight summary card for an air-travel order from an
 * AviaFlightInfoBlockUiModel. AviaFlightInfoBlock holds the only mutable state, an expanded flag
 * that starts as true. The route header flips that flag through a callback, and AnimatedVisibility
 * shows or hides the details below it. The details are built top-down from the model: each flight
 * entry that carries a split becomes a block with badges, a description and a two-point timeline
 * laid out with ConstraintLayout. After the splits come one card per transfer entry and an
 * optional local-time hint. Colors come from KiteTheme, text styles from TutuTextStyles, and every
 * TextUiModel is turned into displayable text with resolve() or passed to GeneralContentText.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.foundation.presentation.model.TextAnnotation
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.ui.R

/**
 * Entry point of the card. The model is read again on every recomposition, so a new model
 * re-renders the details while the remembered expanded flag keeps its current value.
 */
@Composable
fun AviaFlightInfoBlock(
    model: AviaFlightInfoBlockUiModel,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag only while this call stays in composition. It is not
    // rememberSaveable, so a recreated screen shows the card expanded again.
    var isExpanded by remember { mutableStateOf(true) }
    // The caller's modifier goes on the Panel, so outer sizing and placement apply to the whole
    // card, including the neutral background and the rounded shape.
    Panel(
        shape = PanelSize._600.shape(),
        color = KiteTheme.colors.backgroundNeutral,
        modifier = modifier
    ) {
        // fillMaxWidth makes the column span the panel, which lets the header row's weighted text
        // push the toggle button to the right edge. The 16 dp padding insets everything from the
        // panel border.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The header sits outside AnimatedVisibility, so the toggle stays visible while
            // collapsed. The lambda inverts the remembered flag: true becomes false and collapses
            // the details, and a second tap restores them.
            RouteInfoBlock(
                model.routeName,
                model.routeDescription,
                isExpanded,
                onExpandClick = { isExpanded = !isExpanded }
            )
            // This call is inside a Column, so the ColumnScope overload with its default enter and
            // exit transitions is used. Once the exit transition finishes, the content leaves
            // composition, so none of the detail composables run while the card is collapsed.
            AnimatedVisibility(
                visible = isExpanded,
                content = {
                    Column {
                        // Each split is preceded by 16 dp, which also separates the first one
                        // from the header; a split's transfer card, when it has one, follows it.
                        model.splits.forEach { split ->
                            Spacer(Modifier.height(16.dp))
                            FlightSplitInfoBlock(split)
                            split.transferInfo?.let { transferInfo ->
                                Spacer(Modifier.height(16.dp))
                                CompositionLocalProvider(LocalStyle provides LocalStyle.current.inverted) {
                                    TransferInfo(transferInfo)
                                }
                            }
                        }
                        // The hint's text is fixed and closes every expanded card.
                        Spacer(Modifier.height(16.dp))
                        LocalTimeInfo()
                    }
                }
            )
        }
    }
}

/**
 * Lays out the header row: route text on the left and an expand/collapse button on the right. The
 * OptIn is needed because LocalMinimumInteractiveComponentEnforcement is an experimental Material
 * API. The button does not own any state; it reports taps through onExpandClick and reads
 * isExpanded only to pick the chevron.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RouteInfoBlock(
    routeTitle: TextUiModel,
    routeDescription: TextUiModel,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // weight(1f) gives the route text all the width left after the 12 dp gap and the button,
        // so long titles wrap instead of pushing the button out of the row.
        RouteInfo(routeTitle, routeDescription, Modifier.weight(1f))
        Spacer(modifier = Modifier.width(12.dp))
        // Turning off minimum touch-target enforcement lets the button keep the size from
        // ButtonSize._200 instead of being padded to the 48 dp Material minimum, which would make
        // the header taller.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            SecondaryIconButton(
                onClick = onExpandClick,
                size = ButtonSize._200
            ) {
                // The chevron points up while expanded and down while collapsed. With a null
                // contentDescription, this icon adds no spoken label to the button.
                TutuIcon(
                    painter = rememberPainter(if (isExpanded) Icons.chevron_up else Icons.chevron_down),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * A plane icon in the brand color, followed by the route title in headerM and the description 2 dp
 * below it. The row uses Top alignment, so the icon lines up with the title rather than with the
 * middle of the two lines.
 */
@Composable
private fun RouteInfo(routeTitle: TextUiModel, routeDescription: TextUiModel, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        TutuIcon(
            painter = rememberPainter(Icons.plane),
            contentDescription = null,
            tint = KiteTheme.colors.contentBrandPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = routeTitle.resolve(),
                color = KiteTheme.colors.contentNeutralPrimary,
                style = TutuTextStyles.headerM
            )
            Spacer(modifier = Modifier.height(2.dp))
            GeneralContentText(
                routeDescription.resolve(),
                color = KiteTheme.colors.contentNeutralPrimary
            )
        }
    }
}

/**
 * Draws one split: a wrapping row of badges, a secondary-colored description and the
 * departure/arrival timeline. The badges and description are indented by 32 dp. The timeline's
 * marker is 16 dp wide and its times start 16 dp after it, so 16 + 16 = 32 dp puts the badges and
 * description in line with the times.
 */
@Composable
internal fun FlightSplitInfoBlock(
    split: AviaFlightInfoBlockUiModel.Split,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // toImmutableList gives FlightSplitBadges a parameter type that Compose treats as stable,
        // so it can skip recomposing the badges when they are unchanged.
        FlightSplitBadges(split.badges.toImmutableList(), modifier = Modifier.padding(start = 32.dp))
        Spacer(Modifier.height(2.dp))
        GeneralContentText(
            text = split.description.resolve(),
            color = KiteTheme.colors.contentNeutralSecondary,
            modifier = Modifier.padding(start = 32.dp)
        )
        Spacer(Modifier.height(12.dp))
        // The arguments follow the callee's parameter order, arrival first and departure second,
        // even though departure is drawn on top.
        SplitPointBlock(split.arrivalPoint, split.departurePoint)
    }
}

/**
 * FlowRow moves badges to a new line when the next one no longer fits, with 4 dp gaps between
 * badges and between lines. The OptIn is needed because FlowRow is marked ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlightSplitBadges(
    badges: ImmutableList<AviaFlightInfoBlockUiModel.Split.Badge>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier.fillMaxWidth()
    ) {
        // Badges are drawn in list order. An empty list leaves the FlowRow with no height, but the
        // 2 dp spacer below it still applies.
        badges.forEach { item ->
            FlightSplitBadge(item)
        }
    }
}

/**
 * One pill-shaped badge whose colors depend on its subtype, with an optional round carrier logo
 * before its text.
 */
@Composable
private fun FlightSplitBadge(
    badge: AviaFlightInfoBlockUiModel.Split.Badge,
    modifier: Modifier = Modifier
) {
    // This when is an expression with no else branch, so the compiler requires every Badge subtype
    // to be covered. Adding a subtype fails to compile here until it gets a background color.
    val backgroundColor = when (badge) {
        is AviaFlightInfoBlockUiModel.Split.Badge.Carrier -> KiteTheme.colors.overlayNeutral
        is AviaFlightInfoBlockUiModel.Split.Badge.Charter -> KiteTheme.colors.overlayWarning
        is AviaFlightInfoBlockUiModel.Split.Badge.Warning -> KiteTheme.colors.overlayNegative
    }
    // Carrier and Charter share the neutral primary text color. Only Warning switches to the
    // negative secondary color, which pairs with its negative overlay background.
    val textColor = when (badge) {
        is AviaFlightInfoBlockUiModel.Split.Badge.Carrier,
        is AviaFlightInfoBlockUiModel.Split.Badge.Charter -> KiteTheme.colors.contentNeutralPrimary
        is AviaFlightInfoBlockUiModel.Split.Badge.Warning -> KiteTheme.colors.contentNegativeSecondary
    }
    // clip comes before background, so the fill is drawn inside the 8 dp rounded shape; with the
    // order swapped, the fill would be painted with square corners.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
    ) {
        // The loading slot is empty, so nothing is drawn while a logo downloads. On success, the
        // logo takes 8 + 16 + 4 = 28 dp of width before the text, with 4 dp above and below a 16
        // dp circle-clipped image.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only carrier badges have a logo; the others resolve to the error slot
            SubcomposeAsyncImage(
                model = (badge as? AviaFlightInfoBlockUiModel.Split.Badge.Carrier)?.logoUrl?.value,
                contentDescription = null,
                loading = {},
                success = {
                    SubcomposeAsyncImageContent(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
                            .size(16.dp)
                            .clip(CircleShape)
                    )
                },
                error = {}
            )
            // The 4 dp vertical padding matches the logo's top and bottom insets, so the text and
            // the logo share the same vertical spacing inside the pill.
            Text(
                text = badge.text.resolve(),
                style = TutuTextStyles.captionL,
                color = textColor,
                modifier = Modifier.padding(vertical = 4.dp)
            )
            // The trailing 8 dp is the badge's right inset, since the Text itself has only
            // vertical padding.
            Spacer(Modifier.width(8.dp))
        }
    }
}

/**
 * Draws a vertical timeline: departure on top, arrival at the bottom, and a circle-line-circle
 * marker on the left spanning both. Each time has its date beneath it, forming one column, and the
 * city names form a second column to the right of the times.
 */
@Composable
private fun SplitPointBlock(
    arrivalPoint: AviaFlightInfoBlockUiModel.Split.Point,
    departurePoint: AviaFlightInfoBlockUiModel.Split.Point,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Destructuring createRefs yields five references, and each composable below binds exactly
        // one of them through constrainAs.
        val (splitLine, departureTime, departureCity, arrivalTime, arrivalCity) = createRefs()
        // City names start after the wider of the two time columns
        val contentStartBarrier = createEndBarrier(arrivalTime, departureTime)
        SplitLine(
            modifier = Modifier.constrainAs(splitLine) {
                // Linking the marker's top to the departure time and its bottom to the arrival
                // time, with fillToConstraints, makes the marker stretch exactly between the two
                // time blocks whatever their heights.
                top.linkTo(departureTime.top)
                bottom.linkTo(arrivalTime.bottom)
                start.linkTo(parent.start)
                height = Dimension.fillToConstraints
            }
        )
        TitleWithContent(
            model = departurePoint.time,
            content = {
                departurePoint.date?.let { GeneralContentText(it, color = KiteTheme.colors.contentNeutralSecondary) }
            },
            modifier = Modifier.constrainAs(departureTime) {
                // The marker is 16 dp wide, so with this 16 dp margin the times start 32 dp from
                // the left edge.
                start.linkTo(splitLine.end, margin = 16.dp)
                // The 12 dp top margin sets the first row's offset, and the marker follows it
                // because its top is linked to this block.
                top.linkTo(parent.top, margin = 12.dp)
            }
        )
        // The empty content lambda makes TitleWithContent draw only the headerM city title.
        TitleWithContent(
            model = departurePoint.city,
            content = {},
            modifier = Modifier.constrainAs(departureCity) {
                // Anchoring the city's top to the departure time's top aligns the first line of
                // the city name with the time.
                start.linkTo(contentStartBarrier)
                top.linkTo(departureTime.top)
            }
        )
        // Arrival time with its date beneath it, built the same way as the departure time.
        TitleWithContent(
            model = arrivalPoint.time,
            content = {
                arrivalPoint.date?.let { GeneralContentText(it, color = KiteTheme.colors.contentNeutralSecondary) }
            },
            modifier = Modifier.constrainAs(arrivalTime) {
                // The gap of at least 32 dp is measured from the bottom of the departure city, not
                // the departure date. A tall city name therefore pushes the arrival row further
                // down.
                start.linkTo(splitLine.end, margin = 16.dp)
                // With both a top and a bottom constraint, the wrapped height works out to 12 +
                // city height + 32 + arrival block height + 12. For example, a 24 dp city and a 44
                // dp arrival block give 124 dp.
                bottom.linkTo(parent.bottom, margin = 12.dp)
                top.linkTo(departureCity.bottom, margin = 32.dp)
            }
        )
        // The arrival city is anchored to the arrival time's top, so its first line aligns with
        // that time, as in the departure row.
        TitleWithContent(
            model = arrivalPoint.city,
            content = {},
            modifier = Modifier.constrainAs(arrivalCity) {
                start.linkTo(contentStartBarrier)
                top.linkTo(arrivalTime.top)
            }
        )
    }
}

/**
 * A headerM title in the primary color with caller-supplied content stacked below it in the same
 * ColumnScope. The caller positions the whole column through the modifier.
 */
@Composable
private fun TitleWithContent(
    model: TextUiModel,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = model.resolve(),
            color = KiteTheme.colors.contentNeutralPrimary,
            style = TutuTextStyles.headerM
        )
        content()
    }
}

/**
 * Shows a text and, when additionalInfo is present, a short negative-colored note to its upper
 * right. Without a note, a spacer keeps the total width the same.
 */
@Composable
internal fun ContentWithAdditionalInfo(
    model: TextUiModel,
    additionalInfo: TextUiModel?,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // align(Alignment.Bottom) overrides the row's Top alignment for the main text only. The
        // text sits at the row's bottom while the note column stays at the top, which raises the
        // note above the text's baseline.
        GeneralContentText(
            model,
            modifier = Modifier.align(Alignment.Bottom),
            color = KiteTheme.colors.contentNeutralPrimary
        )
        if (additionalInfo != null) {
            Spacer(Modifier.width(2.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.align(Alignment.Top)
            ) {
                // requiredWidth makes the note exactly 30 dp wide regardless of the width the row
                // offers.
                GeneralContentText(
                    additionalInfo.resolve(),
                    modifier = Modifier.requiredWidth(30.dp),
                    color = KiteTheme.colors.contentNegativePrimary
                )
                // The 4 dp under the note makes its column 4 dp taller than the note alone. When
                // that column sets the row's height, this lifts the note relative to the
                // bottom-aligned text.
                Spacer(Modifier.height(4.dp))
            }
        } else {
            // 32 dp equals the 2 dp gap plus the 30 dp note, so the row takes the same width
            // whether or not a note is shown.
            Spacer(Modifier.width(32.dp))
        }
    }
}

/**
 * Draws the timeline marker: a hollow circle, a 2 dp vertical line and another hollow circle.
 * Centering on the horizontal axis runs the line through both circles' centers, and the column is
 * as wide as its widest child, 16 dp.
 */
@Composable
private fun SplitLine(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 2 dp border draws a ring inside the 16 dp box. With no background, the inside of the
        // ring stays transparent.
        Box(
            modifier = Modifier
                .size(16.dp)
                .border(
                    width = 2.dp,
                    color = KiteTheme.colors.borderNeutralSecondary,
                    shape = CircleShape
                )
        )

        // weight(1f) gives the line all the height left after the two circles. Because
        // SplitPointBlock fixes the column's height with fillToConstraints, a 120 dp span leaves
        // 120 − 16 − 16 = 88 dp of line.
        Box(
            modifier = Modifier
                .weight(1f)
                .width(2.dp)
                .background(
                    KiteTheme.colors.borderNeutralSecondary
                )
        )

        Box(
            modifier = Modifier
                .size(16.dp)
                .border(
                    width = 2.dp,
                    color = KiteTheme.colors.borderNeutralSecondary,
                    shape = CircleShape
                )
        )
    }
}

/**
 * One transfer card: the transfer time, then one row per transfer type with a negative-tinted icon
 * and its description.
 */
@Composable
internal fun TransferInfo(
    info: AviaFlightInfoBlockUiModel.Split.TransferInfo,
    modifier: Modifier = Modifier
) {
    // clip comes before background so the corners are rounded. Padding comes last, so the 12 dp
    // insets the content inside the colored area instead of around it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(KiteTheme.colors.backgroundNeutral)
            .padding(12.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GeneralContentText(info.text, color = KiteTheme.colors.contentNeutralPrimary)
            // types is nullable; null or an empty collection leaves only the transfer time. Rows
            // follow the collection's iteration order, which for the setOf used in the preview is
            // insertion order, and each row is preceded by 8 dp.
            info.types?.forEach { type ->
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // resolveTransferTypeIcon picks the icon from the type's subtype; the
                    // description comes from the same type object.
                    TutuIcon(
                        rememberPainter(type.resolveTransferTypeIcon()),
                        contentDescription = null,
                        tint = KiteTheme.colors.contentNegativePrimary
                    )
                    Spacer(Modifier.width(4.dp))
                    GeneralContentText(
                        text = type.text,
                        color = KiteTheme.colors.contentNegativePrimary
                    )
                }
            }
        }
    }
}

/**
 * A fixed hint chip with a clock icon and a string resource on a neutral overlay, with 6 dp
 * padding. It has no fillMaxWidth, so it is only as wide as its content.
 */
@Composable
internal fun LocalTimeInfo(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(KiteTheme.colors.overlayNeutral)
            .padding(6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is forced to 16 dp to suit the captionL text, and CenterVertically aligns
            // the two.
            TutuIcon(
                rememberPainter(Icons.clock_outline),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = KiteTheme.colors.contentNeutralSecondary
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.ussn_avia_flight_info_local_time_info),
                style = TutuTextStyles.captionL,
                color = KiteTheme.colors.contentNeutralPrimary
            )
        }
    }
}

/**
 * Swaps between two Style values: OnWhite becomes OnGrey, and any other Style, OnGrey included,
 * becomes OnWhite.
 */
private val Style.inverted: Style
    get() {
        return if (this == Style.OnWhite) Style.OnGrey else Style.OnWhite
    }

/**
 * Maps each transfer type subtype to its icon. The when is an expression with no else branch, so a
 * new subtype must be mapped here before the code compiles.
 */
private fun AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.resolveTransferTypeIcon(): Icon {
    return when (this) {
        is AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.AirportChange -> Icons.geotag_arrow_right
        is AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.BaggageRecheck -> Icons.suitcase_arrow_right
        is AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.LongTransfer -> Icons.sandglass
        is AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.NightTransfer -> Icons.moon
        is AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.ReCheckIn -> Icons.tickets
    }
}

/**
 * Design-time preview that stacks two cards 16 dp apart on the themed background. The first card
 * exercises every section; the second has only the header and the hint.
 */
@Preview
@Composable
private fun AviaFlightInfoBlockPreview() {
    // Provides Style.OnGrey through LocalStyle to everything composed inside the preview.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        Box(Modifier.background(KiteTheme.colors.backgroundNeutral)) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(16.dp)
            ) {
                // First card: one split, so one timeline is drawn. Its carrier badge has a null
                // logoUrl, so it shows no logo. The split has one transfer with four types.
                AviaFlightInfoBlock(
                    model = AviaFlightInfoBlockUiModel(
                        routeName = TextUiModel(text = TextAnnotation.Text("ÐœÐ¾ÑÐºÐ²Ð° â€” Ð¡Ð¾Ñ‡Ð¸")),
                        routeDescription = TextUiModel(
                            text = TextAnnotation.Combined(
                                listOf(
                                    TextAnnotation.Text("Ð’ Ð¿ÑƒÑ‚Ð¸:"),
                                    TextAnnotation.Space(),
                                    TextAnnotation.Text("2 Ñ‡"),
                                    TextAnnotation.Space(),
                                    TextAnnotation.Text("55 Ð¼Ð¸Ð½")
                                )
                            )
                        ),
                        splits = listOf(
                                AviaFlightInfoBlockUiModel.Split(
                                    badges = listOf(
                                        AviaFlightInfoBlockUiModel.Split.Badge.Warning(
                                            TextUiModel(
                                                text = TextAnnotation.Text("ÐÐ¾Ñ‡ÑŒ")
                                            )
                                        ),
                                        AviaFlightInfoBlockUiModel.Split.Badge.Carrier(
                                            TextUiModel(
                                                text = TextAnnotation.Text("Pobeda")
                                            ),
                                            logoUrl = null
                                        ),
                                        AviaFlightInfoBlockUiModel.Split.Badge.Warning(
                                            TextUiModel(
                                                text = TextAnnotation.Text("Ð¡ÐœÐ•Ð Ð— ÐŸÐÐ¡Ð¡ÐÐ–Ð˜Ð ÐœÐ˜")
                                            )
                                        )
                                    ),
                                    description = TextUiModel(
                                        text = TextAnnotation.Text("Ð—Ð°Ð´ÐµÑ€Ð¶ÐºÐ° 1Ñ‡25Ð¼")
                                    ),
                                    departurePoint = AviaFlightInfoBlockUiModel.Split.Point(
                                        city = TextUiModel(
                                            text = TextAnnotation.Combined(
                                                listOf(
                                                    TextAnnotation.Text("ÐœÐ¾ÑÐºÐ²Ð° Ð’Ð½ÑƒÐºÐ¾Ð²Ð¾"),
                                                    TextAnnotation.Space(),
                                                    TextAnnotation.Text("(VKO)", listOf(
                                                        TextRange(0, 5) to SpanStyle(Color.Red)
                                                    )),
                                                    TextAnnotation.Space(),
                                                    TextAnnotation.Text("Ð‘2")
                                                )
                                            )
                                        ),
                                        time = TextUiModel(
                                            text = TextAnnotation.Text("11:40")
                                        ),
                                        date = TextUiModel(
                                            text = TextAnnotation.Text("Ð¿Ð¾Ð½, 20 Ð¾ÐºÑ‚")
                                        ),
                                        airport = TextUiModel(text = TextAnnotation.Text("VKO")),
                                        arrivalDatePlusDaysCount = null
                                    ),
                                    arrivalPoint = AviaFlightInfoBlockUiModel.Split.Point(
                                        city = TextUiModel(
                                            text = TextAnnotation.Combined(
                                                listOf(
                                                    TextAnnotation.Text("Ð’Ð¾Ð»Ð¾Ð³Ð´Ð° Ð¡ÐµÐ²ÐµÑ€"),
                                                    TextAnnotation.Space(),
                                                    TextAnnotation.Text("(AER)"),
                                                    TextAnnotation.Space(),
                                                    TextAnnotation.Text("Ð‘2")
                                                )
                                            )
                                        ),
                                        time = TextUiModel(
                                            text = TextAnnotation.Text("12:40")
                                        ),
                                        date = TextUiModel(
                                            text = TextAnnotation.Text("Ð¿Ð¾Ð½, 20 Ð¾ÐºÑ‚")
                                        ),
                                        airport = TextUiModel(text = TextAnnotation.Text("AER")),
                                        arrivalDatePlusDaysCount = null
                                    ),
                                    transferInfo = AviaFlightInfoBlockUiModel.Split.TransferInfo(
                                    text = TextUiModel(
                                        text = TextAnnotation.Text("ÐŸÐµÑ€ÐµÑÐ°Ð´ÐºÐ°: 1â€Ñ‡ 25â€Ð¼")
                                    ),
                                    types = setOf(
                                        AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.AirportChange(
                                            text = TextUiModel(
                                                text = TextAnnotation.Text("ÐŸÐµÑ€ÐµÐ»ÐµÑ‚ Ð¸Ð· Â«Ð”Ð¾Ð¼Ð¾Ð´ÐµÐ´Ð¾Ð²Ð¾Â» Ð² Â«Ð’Ð½ÑƒÐºÐ¾Ð²Ð¾Â»")
                                            )
                                        ),
                                        AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.BaggageRecheck(
                                            text = TextUiModel(
                                                text = TextAnnotation.Text("ÐŸÑ€Ð¸Ð´ÐµÑ‚ÑÑ Ð¿ÐµÑ€ÐµÐ¾Ñ„Ð¾Ñ€Ð¼Ð¸Ñ‚ÑŒ Ð±Ð°Ð³Ð°Ð¶")
                                            )
                                        ),
                                        AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.NightTransfer(
                                            text = TextUiModel(
                                                text = TextAnnotation.Text("ÐŸÐµÑ€ÐµÐ»ÐµÑ‚ ÑÐ¾ÑÑ‚Ð¾Ð¸Ñ‚ÑÑ Ð½Ð¾Ñ‡ÑŒÑŽ")
                                            )
                                        ),
                                        AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.ReCheckIn(
                                            text = TextUiModel(
                                                text = TextAnnotation.Text("ÐŸÑ€Ð¸Ð´ÐµÑ‚ÑÑ Ð¿Ñ€Ð¾Ð¹Ñ‚Ð¸ Ñ€ÐµÐ³Ð¸ÑÑ‚Ñ€Ð°Ñ†Ð¸ÑŽ Ð·Ð°Ð½Ð¾Ð²Ð¾")
                                            )
                                        )
                                    )
                                )
                                )
                        ),
                    )
                )
                // Second card: no splits, so when expanded its details show no timeline.
                AviaFlightInfoBlock(
                    model = AviaFlightInfoBlockUiModel(
                        routeName = TextUiModel(text = TextAnnotation.Text("ÐœÐ¾ÑÐºÐ²Ð° â€” Ð¡Ð¾Ñ‡Ð¸")),
                        routeDescription = TextUiModel(
                            text = TextAnnotation.Combined(
                                listOf(
                                    TextAnnotation.Text("Ð’ Ð¿ÑƒÑ‚Ð¸:"),
                                    TextAnnotation.Space(),
                                    TextAnnotation.Text("2 Ñ‡"),
                                    TextAnnotation.Space(),
                                    TextAnnotation.Text("55 Ð¼Ð¸Ð½")
                                )
                            )
                        ),
                        splits = emptyList()
                    )
                )
            }
        }
    }
}
