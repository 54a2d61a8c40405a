/*
 * Draws a collapsible card that sums up a train trip, with a tappable header that shows and hides
 * a details section. TrainInfoCard holds the expanded flag and passes it down two ways: to the
 * header, which shows it on its expand button and flips it on tap, and to the details container,
 * which animates its content in or out. The container holds its own flag for the car-scheme block.
 * That block is composed only when a scheme config is present. The preview at the end builds
 * sample state with no scheme config.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.BadgeType
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.CarSchemeConfig
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DepartureArrivalUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgeUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgesUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PointData
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TrainInfoCardUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TripInfo
import ru.torbetra.train.preorder_details.details.ui.view.animations.collapseAnimation
import ru.torbetra.train.preorder_details.details.ui.view.animations.expandAnimation

/**
 * The outer card of the trip summary. All content comes from state, and the only local state is
 * whether the details section is open.
 */
@Composable
internal fun TrainInfoCard(
    state: TrainInfoCardUiState,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before clip, so the 16dp side margin stays outside the rounded clip.
    // Elevation 0 leaves the card flat on its icecream background.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp)),
        backgroundColor = TutuTheme.colors.icecream,
        elevation = 0.dp,
    ) {
        // The flag starts true, so the card first appears with details open. Plain remember keeps
        // it across recompositions but not across a configuration change. It has no key, so a new
        // state object leaves the user's toggle as it was.
        var expanded by remember { mutableStateOf(true) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header both shows the flag, through its expand button, and flips it. This is the
            // only place where the card's expanded state changes.
            TrainInfoHeader(
                state = state.headerUiState,
                expanded = expanded,
                onClick = { expanded = !expanded },
            )

            // Only the nullness of schemeConfig is used further down. Its contents are not read in
            // this file.
            TrainDetailsAndSchemeContainer(
                expanded = expanded,
                departureArrivalUiState = state.departureArrivalUiState,
                infoBadgesState = state.infoBadgesState,
                schemeConfig = state.schemeConfig
            )
        }
    }
}

/**
 * Holds everything below the header and animates it with AnimatedVisibility, keyed to the expanded
 * flag from TrainInfoCard.
 */
@Composable
private fun TrainDetailsAndSchemeContainer(
    expanded: Boolean,
    departureArrivalUiState: DepartureArrivalUiState,
    infoBadgesState: InfoBadgesUiState,
    schemeConfig: CarSchemeConfig?
) {
    // This flag is remembered outside the outer AnimatedVisibility, so its value survives the
    // details collapsing and reopening. It starts false.
    val isCarSchemeExpanded = remember { mutableStateOf(false) }
    // Remembering the transitions hands the same enter and exit instances to the
    // AnimatedVisibility call on every recomposition.
    val enterTransition = remember { expandAnimation }
    val exitTransition = remember { collapseAnimation }

    AnimatedVisibility(
        visible = expanded,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The 4dp top padding plus the divider's 8dp put 12dp between the header and the divider
        // line.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                modifier = Modifier.padding(top = 8.dp),
            )

            // The badges row gets 16dp above and 12dp below, which separates it from the divider
            // and from the departure and arrival block.
            ScrollableInfoBadgesRow(
                modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
                state = infoBadgesState
            )

            DepartureArrivalDetails(
                state = departureArrivalUiState
            )

            // With a null schemeConfig nothing is emitted here, so the column ends with the
            // departure and arrival details.
            schemeConfig?.let {
                // When the outer section hides, this block leaves along with it.
                // CarScheme gets the current flag for its button icon and details, and a lambda
                // that flips it. This is the only writer of isCarSchemeExpanded.
                CarScheme(
                    expanded = isCarSchemeExpanded.value,
                    onClick = { isCarSchemeExpanded.value = !isCarSchemeExpanded.value },
                )
            }
        }
    }
}

/**
 * Header row with an icon, the route and its extra info, and the expand button. Tapping anywhere
 * on the row or on the button calls onClick.
 */
@Composable
private fun TrainInfoHeader(
    state: InfoHeaderUiState,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // With indication null, a tap on the whole row gives no ripple. The expand button below keeps
    // its own default clickable indication.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = rememberPainter(Icons.train),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = TutuTheme.colors.curacao,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) lets the text column take the width the icon and button don't use, so the
        // button stays at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.routeFormatted.resolve(),
                style = TutuTextStyles.directBold15,
            )

            // The header's additionalInfo list, such as date and passenger count, is shown as a
            // badge in PlainTextStyle, not the background style used in the badges row.
            InfoBadge(
                state = InfoBadgeUiState(
                    textParts = state.additionalInfo,
                    type = BadgeType.PlainTextStyle
                )
            )
        }

        // Both the row and the button call the same onClick. withBackground is true here and
        // false in CarScheme.
        ExpandButton(
            isExpanded = expanded,
            withBackground = true,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable(onClick = onClick),
        )
    }
}

/**
 * Expression-bodied composable: the function returns the Column it emits. It has a toggle row,
 * then a fixed 22sp bold text between two 20dp spacers.
 */
@Composable
private fun CarScheme(
    expanded: Boolean,
    onClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    horizontalAlignment = Alignment.Start,
) {
    // Same pattern as the header: the toggle row is clickable without a ripple, and the button has
    // its own clickable.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.pr_car_scheme),
            color = TutuTheme.colors.curacao,
            style = TutuTextStyles.direct15,
        )

        ExpandButton(
            isExpanded = expanded,
            withBackground = false,
            modifier = Modifier.clickable(onClick = onClick),
        )
    }

    // The details below the toggle row follow the expanded flag.
    AnimatedVisibility(
        visible = expanded,
        enter = expandAnimation,
        exit = collapseAnimation,
    ) {
        Column {
            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = "Тут детальная схема вагона",
                style = TutuTextStyles.directBold22
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Preview of the whole card with two header info items and five badges. The first badge has two
 * texts and the third has three. schemeConfig is null, so the car-scheme block is never composed
 * here.
 */
@Composable
@Preview
private fun TrainInfoHeaderPreview() {
    TrainInfoCard(
        state = TrainInfoCardUiState(
            headerUiState = InfoHeaderUiState(
                routeFormatted = PlainText("Москва\u00a0-\u00a0Санкт-Петербург"),
                additionalInfo = nonEmptyListOf(PlainText("27 июн, пн"), PlainText("4 пасс")),
            ),
            infoBadgesState = InfoBadgesUiState(
                badges = nonEmptyListOf(
                    InfoBadgeUiState(
                        textParts = nonEmptyListOf(
                            PlainText("054Ч"),
                            PlainText("Гранд Экспресс")
                        ),
                        type = BadgeType.TextOnBackgroundStyle
                    ),
                    InfoBadgeUiState(
                        textParts = nonEmptyListOf(PlainText("ГРАНД")),
                        type = BadgeType.TextOnBackgroundStyle
                    ),
                    InfoBadgeUiState(
                        textParts = nonEmptyListOf(
                            PlainText("Очень"),
                            PlainText("интересная"),
                            PlainText("информация"),
                        ),
                        type = BadgeType.TextOnBackgroundStyle
                    ),
                    InfoBadgeUiState(
                        textParts = nonEmptyListOf(PlainText("Невероятно")),
                        type = BadgeType.TextOnBackgroundStyle
                    ),
                    InfoBadgeUiState(
                        textParts = nonEmptyListOf(PlainText("Важная")),
                        type = BadgeType.TextOnBackgroundStyle
                    ),
                )
            ),
            departureArrivalUiState = DepartureArrivalUiState(
                departure = PointData(
                    timeFormatted = PlainText("23:40"),
                    dateFormatted = PlainText("27 июн, пн"),
                    pointDescription = PlainText("Ленинградский вкз,\nМосква")
                ),
                arrival = PointData(
                    timeFormatted = PlainText("08:36"),
                    dateFormatted = PlainText("28 июн, вт"),
                    pointDescription = PlainText("Московский вкз,\nСанкт-Петербург")
                ),
                tripInfo = TripInfo(
                    duration = PlainText("8\u2009ч\u00a056\u2009м в\u00a0пути"),
                    carDetails = PlainText("7 вагон, купе, верхний этаж"),
                    seatsDetails = PlainText("19 ниж, 20 верх, 21 ниж и 22 верх"),
                )
            ),
            schemeConfig = null,
        ),
    )
}
