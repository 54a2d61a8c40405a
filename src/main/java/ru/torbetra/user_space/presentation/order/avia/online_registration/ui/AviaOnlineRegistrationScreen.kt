/*
 * Renders a full-screen online check-in list for an air order, using the Kite design system's
 * MainLayout. AviaOnlineRegistrationScreen draws a modal-style header with a close button and a
 * title and subtitle from string resources. Below it, a scrolling column shows one
 * AviaOnlineRegistrationBlock for each entry in the model's blocks. Every user action goes to a
 * lambda from the caller, and the screen keeps no state of its own apart from the scroll position.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration.ui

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
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.ui.AviaOnlineRegistrationBlock
import ru.torbetra.user_space.ui.R

/**
 * Stateless screen: the caller handles navigation and reacts to clicks. The same book-number,
 * passenger-name and register lambdas are given to every block, so a call does not say which block
 * it came from.
 */
@Composable
internal fun AviaOnlineRegistrationScreen(
    model: AviaOnlineRegistrationUiModel,
    onBookNumberClick: () -> Unit,
    onPassengerNameClick: () -> Unit,
    onBack: () -> Unit,
    onRegisterBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both strings are read once per composition and captured by the header slot lambdas below.
    val title = stringResource(id = R.string.ussn_avia_online_registration_title)
    val subtitle = stringResource(id = R.string.ussn_avia_online_registration_description)
    // System back goes to onBack, the same callback as the header close button, so both ways out
    // of the screen behave the same.
    BackHandler(onBack = onBack)

    // Everything inside reads LocalStyle as Style.onGrey, and the header below uses a transparent
    // background, so the surface behind it shows through.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        // The content column applies only the top inset before verticalScroll, so the scroll area
        // starts below the header. The start, end and bottom insets are applied inside the scroll,
        // so the last block can scroll clear of the bottom inset instead of being cut off.
        // consumeWindowInsets stops nested content from padding for the same insets a second time.
        MainLayout(
            modifier = modifier,
            topBar = {
                ModalHeader(
                    action = null,
                    navigation = {
                        ModalHeaderDefaults.CloseButton(onClick = onBack)
                    },
                    title = {
                        Text(text = title, color = KiteTheme.colors.contentNeutralPrimary)
                    },
                    subtitle = {
                        Text(text = subtitle, color = KiteTheme.colors.contentNeutralPrimary)
                    },
                    backgroundColor = Color.Transparent,
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .verticalScroll(rememberScrollState())
                        .consumeWindowInsets(paddingValues)
                        .padding(
                            start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                            end = paddingValues.calculateEndPadding(LocalLayoutDirection.current),
                            bottom = paddingValues.calculateBottomPadding(),
                        ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Blocks render in list order with 16 dp between them; an empty list leaves
                    // only the header above an empty column.
                    model.blocks.forEach { block ->
                        AviaOnlineRegistrationBlock(
                            model = block,
                            onBookNumberClick = onBookNumberClick,
                            onPassengerNameClick = onPassengerNameClick,
                            onBtnClick = onRegisterBtnClick,
                        )
                    }
                }
            }
        )
    }
}

/**
 * Preview only, wrapped in no theme or style provider beyond what the screen itself sets.
 */
@Preview
@Composable
private fun AviaOnlineRegistrationScreenPreview() {
    // Two blocks with the same passengers but different routes show how repeated blocks stack; the
    // four callbacks are no-ops.
    AviaOnlineRegistrationScreen(
        AviaOnlineRegistrationUiModel(
            listOf(
                AviaOnlineRegistrationUiModel.RegistrationBlock(
                    routeName = PlainText("Ижевск — Казань"),
                    flightInfo = PlainText("SU 2123 · Уральские авиалинии"),
                    bookNumber = PlainText("345567"),
                    passengers = listOf(PlainText("BASOV"), PlainText("BASOVA")),
                    registrationLink = "",
                ),
                AviaOnlineRegistrationUiModel.RegistrationBlock(
                    routeName = PlainText("Казань — Москва"),
                    flightInfo = PlainText("VG 7890 · S7"),
                    bookNumber = PlainText("345457"),
                    passengers = listOf(PlainText("BASOV"), PlainText("BASOVA")),
                    registrationLink = "",
                )
            ),
            AviaOrderGeneralInfo(
                status = AviaOrderStatus.CONFIRMED,
                orderNumber = "123456",
                orderPackId = "123456",
                isOfflineMode = false,
            ),
        ),
        {},
        {},
        {},
        {},
    )
}
