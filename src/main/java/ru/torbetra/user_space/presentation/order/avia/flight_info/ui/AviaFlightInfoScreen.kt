/*
 * Renders a full-screen flight information view for an air order: a modal-style header with a
 * close button, then a scrollable column with one flight summary block followed by any online
 * check-in blocks. All data comes from one UI model, and all user actions leave through four
 * callbacks, so the screen holds no state of its own beyond scroll position. The system back press
 * and the header's close button both call the same onBack. Everything is drawn under the onGrey
 * style, which a composition local passes down to nested kite components.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.ui.AviaOnlineRegistrationBlock
import ru.torbetra.user_space.ui.R

/**
 * Stateless screen: the caller owns navigation and what each click does, and the same callbacks
 * are shared by every registration block.
 */
@Composable
internal fun AviaFlightInfoScreen(
    model: AviaFlightInfoUiModel,
    onBookNumberClick: () -> Unit,
    onPassengerNameClick: () -> Unit,
    onBack: () -> Unit,
    onRegisterBtnClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title is read once in the screen's own scope, and the header lambda below captures the
    // value.
    val title = stringResource(R.string.ussn_avia_flight_info_title)
    // While this screen is in composition, the system back press is intercepted and sent to
    // onBack, so back and the close button leave the screen the same way.
    BackHandler(onBack = onBack)
    // Every component inside, including the header and all blocks, reads Style.onGrey from
    // localStyle unless something nested provides another style.
    CompositionLocalProvider(
        LocalStyle provides Style.OnGrey
    ) {
        // MainLayout passes its content padding to the content lambda as `it`, leaving room for
        // the top header and system bars.
        MainLayout(
            modifier = modifier,
            topBar = {
                ModalHeader(
                    title = { Text(text = title, color = KiteTheme.colors.contentNeutralPrimary) },
                    action = null,
                    navigation = {
                        ModalHeaderDefaults.CloseButton(onClick = onBack)
                    },
                    backgroundColor = Color.Transparent
                )
            },
        ) {
            // Start and end padding depend on direction: in a right-to-left layout, start resolves
            // to the right edge. The direction is read here so the calculated padding matches the
            // current locale.
            val layoutDirection = LocalLayoutDirection.current
            // Modifier order matters here. Consuming the insets first stops children from applying
            // them again. Top padding goes before verticalScroll, so the scroll viewport begins
            // below the header. Start, end and bottom padding go after it, inside the scrolled
            // content, so the bottom gap scrolls into view after the last block instead of cutting
            // it off.
            Column(
                modifier = Modifier
                    .consumeWindowInsets(it)
                    .padding(top = it.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = it.calculateStartPadding(layoutDirection),
                        end = it.calculateEndPadding(layoutDirection),
                        bottom = it.calculateBottomPadding()
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The flight summary is always shown, whether or not registration data exists.
                AviaFlightInfoBlock(
                    model = model.flightInfoBlockModel
                )
                // When onlineRegistrationModel or its blocks list is null, nothing follows the
                // flight summary. Each block gets the same three callbacks without an index, so a
                // click does not say which block it came from.
                model.onlineRegistrationModel?.blocks?.forEach {
                    AviaOnlineRegistrationBlock(
                        model = it,
                        onBookNumberClick = onBookNumberClick,
                        onPassengerNameClick = onPassengerNameClick,
                        onBtnClick = onRegisterBtnClick,
                    )
                }
            }
        }
    }
}

/**
 * Preview with hard-coded sample data and no-op callbacks, for checking the layout in the IDE.
 */
@Preview
@Composable
private fun AviaFlightInfoScreenPreview() {
    // The sample has one split with carrier, charter and warning badges, an end point with a day
    // offset and a long airport name, and two registration blocks, so badge wrapping and stacked
    // blocks can be checked.
    AviaFlightInfoScreen(
        model = AviaFlightInfoUiModel(
            flightInfoBlockModel = AviaFlightInfoBlockUiModel(
                routeName = PlainText("Ижевск — Москва"),
                routeDescription = PlainText("27 авг • 1 пересадка • 10\u2009ч 15\u2009м в пути"),
                splits = listOf(
                    AviaFlightInfoBlockUiModel.Split(
                        badges = listOf(
                            AviaFlightInfoBlockUiModel.Split.Badge.Carrier(
                                PlainText("Победа"),
                                null
                            ),
                            AviaFlightInfoBlockUiModel.Split.Badge.Charter(PlainText("Чартер")),
                            AviaFlightInfoBlockUiModel.Split.Badge.Warning(PlainText("Дозаправка")),
                        ),
                        description = PlainText("U6 1367 • Airbus A320 • 2\u2009ч 30\u2009м в полёте"),
                        departurePoint = AviaFlightInfoBlockUiModel.Split.Point(
                            time = PlainText("8:30"),
                            date = PlainText("27 авг, вс"),
                            city = PlainText("Ижевск"),
                            airport = PlainText("Ижевск, IJK"),
                            arrivalDatePlusDaysCount = null,
                        ),
                        arrivalPoint = AviaFlightInfoBlockUiModel.Split.Point(
                            time = PlainText("11:00"),
                            date = PlainText("27 авг, вс"),
                            city = PlainText("Сочи Но очень длинный"),
                            airport = PlainText("Сочи, AER"),
                            arrivalDatePlusDaysCount = PlainText("+ 1")
                        ),
                        null
                    )
                )
            ),
            onlineRegistrationModel = AviaOnlineRegistrationUiModel(
                blocks = listOf(
                    AviaOnlineRegistrationUiModel.RegistrationBlock(
                        routeName = PlainText("Ижевск — Казань"),
                        flightInfo = PlainText("SU 2123 · Уральские авиалинии"),
                        bookNumber = PlainText("345567"),
                        passengers = listOf(
                            PlainText("TESTOV"),
                            PlainText("TESTOVA")
                        ),
                        registrationLink = ""
                    ),
                    AviaOnlineRegistrationUiModel.RegistrationBlock(
                        routeName = PlainText("Казань — Москва"),
                        flightInfo = PlainText("VG 7890 · S7"),
                        bookNumber = PlainText("345457"),
                        passengers = listOf(
                            PlainText("TESTOV"),
                            PlainText("TESTOVA")
                        ),
                        registrationLink = "",
                    )
                ),
                generalInfo = AviaOrderGeneralInfo(
                    status = AviaOrderStatus.CONFIRMED,
                    orderNumber = "123456789",
                    orderPackId = "1234567890",
                    isOfflineMode = false
                )
            ),
            generalInfo = AviaOrderGeneralInfo(
                status = AviaOrderStatus.CONFIRMED,
                orderNumber = "12345689",
                orderPackId = "134567890",
                isOfflineMode = false
            )
        ),
        onBookNumberClick = {},
        onPassengerNameClick = {},
        onBack = {},
        onRegisterBtnClick = {}
    )
}
