/*
 * Renders the train preorder details screen from a view model's screen state and sends user
 * actions back to it. PreorderDetailsScreen builds the view model through a Dagger component. It
 * collects the state flow to choose the loader, error or data layout, and separately collects
 * one-off effects that open a snackbar or a cancel-error bottom sheet. PreorderDetailsDataScreen
 * lays out the scrolling cards for a loaded preorder and tracks the pay-or-cancel card's
 * visibility to toggle a floating pay button at the bottom. The private values at the end are
 * fixed sample states used only by the two previews.
 */
package ru.torbetra.train.preorder_details.details.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.di.DaggerTrainTicketsPreorderDetailsComponent
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsDependencies
import ru.torbetra.train.preorder_details.details.ui.model.effects.TrainPreorderEffect
import ru.torbetra.train.preorder_details.details.ui.model.screenstate.TrainPreorderScreenUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.BadgeType
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.CancelDialogUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DepartureArrivalUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DetailedPassengersTicketsUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.FullPriceUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.HidingPayButtonUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgeUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoBadgesUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.InfoHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.MultilineTextBlockWithTitleUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PassengerTicketDataUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PointData
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderActionsUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderDetailsUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusCardUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusStripeUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TextCardWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TrainInfoCardUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TripInfo
import ru.torbetra.train.preorder_details.details.ui.view.CancelPreorderInfoCard
import ru.torbetra.train.preorder_details.details.ui.view.ErrorScreen
import ru.torbetra.train.preorder_details.details.ui.view.LoaderScreen
import ru.torbetra.train.preorder_details.details.ui.view.PayOrCancelInfoCard
import ru.torbetra.train.preorder_details.details.ui.view.PreorderTopAppBar
import ru.torbetra.train.preorder_details.details.ui.view.StatusCard
import ru.torbetra.train.preorder_details.details.ui.view.TextCardWithHeader
import ru.torbetra.train.preorder_details.details.ui.view.TrainInfoCard
import ru.torbetra.train.preorder_details.details.ui.view.animations.expandAnimation
import ru.torbetra.train.preorder_details.details.ui.view.animations.collapseAnimation
import ru.torbetra.train.preorder_details.details.ui.view.bottomsheet.CancelPreorderErrorBottomSheet
import ru.torbetra.train.preorder_details.details.ui.view.util.VisibilityTrackerWrapper

/**
 * Entry composable for the screen. config and dependencies are used only when the view model is
 * first created, and backAction goes straight to the top app bar.
 */
@Composable
fun PreorderDetailsScreen(
    config: TrainPreorderDetailsConfig,
    dependencies: TrainPreorderDetailsDependencies,
    backAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here because snackbar messages arrive as string resource ids and are resolved inside
    // the effect coroutine, where composition locals cannot be read.
    val context = LocalContext.current
    // The initializer lambda runs only when the owning ViewModelStore has no instance yet. After a
    // configuration change the existing view model and its state are reused, and the component is
    // not rebuilt.
    val viewModel = viewModel<TrainPreorderDetailsViewModel> {
        DaggerTrainTicketsPreorderDetailsComponent.factory()
            .create(config, dependencies)
            .viewModel
    }
    // Collection pauses while the lifecycle is below STARTED. Through delegation, every new
    // emission recomposes this function.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered so the same host survives recompositions. The effect collector below and the
    // Scaffold's snackbarHost must share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // The visibility flag and the text for the cancel-error bottom sheet are kept as local UI
    // state because the error arrives as a one-off effect, not as part of the screen state.
    var showCancelPreorderErrorDialog by remember { mutableStateOf(false) }
    var showCancelPreorderErrorDescription by remember { mutableStateOf("") }
    // Keyed on Unit, so collection starts once when the screen enters composition and stops only
    // when it leaves. showSnackbar suspends until the snackbar is dismissed, and this loop handles
    // effects one at a time, so later effects wait until then.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is TrainPreorderEffect.CancelPreorderError -> {
                    // The text is stored before the flag is raised, so the sheet never opens with
                    // a description left over from an earlier error.
                    showCancelPreorderErrorDescription = context.resolve(effect.errMessage)
                    showCancelPreorderErrorDialog = true
                }

                is TrainPreorderEffect.CancelPreorderSuccess -> {
                    snackbarHostState.showSnackbar(context.resolve(effect.successMessage))
                }
            }
        }
    }

    // The Scaffold supplies the snackbar slot. Its inner padding is applied to the column, so
    // content stays out of the areas the Scaffold reserves.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(TutuPalette.fogLight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The app bar sits above the state-dependent content, so it stays visible in every
            // state, including loading and error.
            PreorderTopAppBar(
                onBackClick = backAction,
                title = stringResource(R.string.pr_details_screen_title),
            )
            // Copied into a local val because smart casts do not work on a delegated property;
            // each branch needs the narrowed type.
            when (val screenState = state) {
                TrainPreorderScreenUiState.Initial -> {
                    // Nothing is drawn in the Initial state. Composing this branch issues the load
                    // request, and what appears next depends on the state the view model emits.
                    viewModel.loadPreorderData()
                }

                is TrainPreorderScreenUiState.Data -> {
                    // The view model's methods are passed as references, so the data screen does
                    // not depend on the view model and the previews can render it with empty
                    // lambdas.
                    PreorderDetailsDataScreen(
                        screenState = screenState.screenState,
                        cancelPreorder = viewModel::cancelPreorder,
                        payTickets = viewModel::payTickets,
                        toNewSearch = viewModel::toNewSearch,
                        sendAnalytics = viewModel::sendAnalytics,
                    )
                }

                is TrainPreorderScreenUiState.Error -> {
                    val errorState = screenState.errType
                    // Both branches show ErrorScreen. Unauthorized is matched on its own: its
                    // button asks for authorization, while every other error retries the load.
                    when (errorState) {
                        is ErrorScreenUiState.Unauthorized -> {
                            ErrorScreen(
                                state = errorState,
                                buttonAction = viewModel::requestAuthorization,
                            )
                        }

                        else -> ErrorScreen(
                            state = errorState,
                            buttonAction = viewModel::loadPreorderData,
                        )
                    }
                }

                TrainPreorderScreenUiState.Loading -> {
                    // A full-area loader replaces the content below the app bar while the screen
                    // state is Loading.
                    LoaderScreen()
                }
            }

            // This block is drawn after the state content inside the column. The sheet appears
            // only after an effect has raised the flag, and every way out of the sheet clears it.
            if (showCancelPreorderErrorDialog) {
                // Confirming retries the cancellation through the view model and closes the sheet.
                // Either dismissal only closes it, and the stored description stays until the next
                // error effect overwrites it.
                CancelPreorderErrorBottomSheet(
                    description = PlainText(showCancelPreorderErrorDescription),
                    onDismiss = { showCancelPreorderErrorDialog = false },
                    onTryAgain = {
                        viewModel.cancelPreorder()
                        showCancelPreorderErrorDialog = false
                    },
                    onBackToOrder = { showCancelPreorderErrorDialog = false },
                )
            }
        }
    }
}

/**
 * Stateless layout for a loaded preorder: all data comes from screenState and all actions leave
 * through the callbacks, which is what lets the previews below render it directly. The modifier
 * parameter is applied only to the floating pay button, not to the root Box.
 */
@Composable
fun PreorderDetailsDataScreen(
    screenState: PreorderDetailsUiState,
    cancelPreorder: () -> Unit,
    payTickets: () -> Unit,
    toNewSearch: () -> Unit,
    sendAnalytics: (PreorderAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts true only when the actions block is the pay-or-cancel card. The initial value is
    // computed once while this function stays in composition; after that, only the visibility
    // tracker callback changes it.
    var showPayButton by remember {
        mutableStateOf(screenState.preorderActions is PreorderActionsUiState.PayOrCancelCardUiState)
    }
    // Box draws its children in order, so the floating pay button and the loader, which come after
    // the column, are painted over the scrolling cards. BottomCenter alignment pins the pay button
    // to the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The whole card list scrolls as one unit. spacedBy only adds gaps between cards, so the
        // first and last cards carry the outer margins themselves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(TutuPalette.fogLight),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The 16dp top padding here gives the list its top margin, which spacedBy does not
            // add.
            StatusCard(
                state = screenState.statusCard,
                sendAnalytics = sendAnalytics,
                modifier = Modifier.padding(top = 16.dp),
                onNewSearchClick = toNewSearch,
            )
            TrainInfoCard(state = screenState.trainInfo)
            TextCardWithHeader(state = screenState.passengers)
            TextCardWithHeader(state = screenState.contactPerson)
            TextCardWithHeader(state = screenState.seatsDetails)
            // When there are no preorder actions, the order-date card is the last item, so it
            // takes the 16dp bottom margin itself. Otherwise the action card below carries that
            // margin.
            TextCardWithHeader(
                modifier = if (screenState.preorderActions == null) {
                    Modifier.padding(bottom = 16.dp)
                } else {
                    Modifier
                },
                state = screenState.orderDate,
            )
            // The action area depends on the subtype: a cancel-only card, a pay-or-cancel card
            // wrapped in a visibility tracker, or nothing. The tracker's callback inverts the
            // reported visibility into showPayButton, which drives the floating button below.
            when (val preOrderState = screenState.preorderActions) {
                is PreorderActionsUiState.CancelPreorderCardUiState -> {
                    CancelPreorderInfoCard(
                        state = preOrderState,
                        onCancelClick = cancelPreorder,
                        sendAnalytics = sendAnalytics,
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                }

                is PreorderActionsUiState.PayOrCancelCardUiState -> {
                    // The floating pay button is shown while the card is mostly out of view
                    VisibilityTrackerWrapper(
                        minVisibilityRatio = 0.2f,
                        onVisibilityChanged = { isVisible -> showPayButton = !isVisible },
                        true,
                    ) {
                        // This card carries the bottom margin because it is always the last item
                        // in the list when it is shown.
                        PayOrCancelInfoCard(
                            modifier = Modifier
                                .padding(bottom = 16.dp),
                            state = preOrderState,
                            onPayClick = payTickets,
                            onCancelClick = cancelPreorder,
                            sendAnalytics = sendAnalytics,
                        )
                    }
                }

                // With no actions block there are no cancel or pay controls, and the order-date
                // card above has already added the bottom margin.
                null -> {
                    // no-op
                }
            }
        }
        // The floating button exists only when the state provides hidingPayButton, and even then
        // it shows only while showPayButton is true. The enter and exit transitions are
        // remembered, so the same specs are kept across recompositions.
        screenState.hidingPayButton?.let { hidingPayButtonState ->
            AnimatedVisibility(
                visible = showPayButton,
                enter = remember { expandAnimation },
                exit = remember { collapseAnimation },
            ) {
                // This is the only place the screen's outer modifier parameter is applied. The
                // content lambda that hidingPayButtonContent builds is run in this scope.
                hidingPayButtonContent(
                    state = hidingPayButtonState,
                    payTickets = payTickets,
                    sendAnalytics = sendAnalytics,
                    modifier = modifier,
                ).invoke(this)
            }
        }
        // Drawn last inside the Box, so while showLoader is set the loader covers both the cards
        // and the floating pay button.
        if (screenState.showLoader) {
            LoaderScreen()
        }
    }
}

/**
 * Preview with the search status card and the cancel-only action card. All callbacks do nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreorderDetailsScreenPreviewSearchTickets() =
    PreorderDetailsDataScreen(
        screenState = preorderDetailsState.copy(
            statusCard = searchStatusState,
            preorderActions = cancelPreorderSearchStatus,
        ),
        cancelPreorder = {},
        payTickets = {},
        toNewSearch = {},
        sendAnalytics = {},
    )

/**
 * Preview with tickets found. It uses the pay-or-cancel card and a hidingPayButton state, so the
 * visibility tracker and the floating pay button both take part in the layout.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreorderDetailsScreenPreviewTicketsFound() =
    PreorderDetailsDataScreen(
        screenState = preorderDetailsState.copy(
            statusCard = ticketsFoundState,
            preorderActions = payOrCancelPreorderTicketsFoundStatus,
            hidingPayButton = hidingPayButtonTicketsFound,
        ),
        cancelPreorder = {},
        payTickets = {},
        toNewSearch = {},
        sendAnalytics = {},
    )

/**
 * Shared base for both previews. Each preview replaces the status card and the actions through
 * copy, and fields not passed here take the class's defaults. MaxLineLength is suppressed because
 * of the long literal strings.
 */
@Suppress("MaxLineLength")
private val preorderDetailsState = PreorderDetailsUiState(
    statusCard = StatusCardUiState.Search(
        text = PlainText(
            text =
            "Если найдём билеты, то мы выкупим их \u2028" +
                "за вас —\u00A0оповестим об этом по СМС, электронной почте и покажем в личном кабинете. " +
                "После этого их можно оплатить в течение 24 часов.",
        ),
    ),
    trainInfo = TrainInfoCardUiState(
        headerUiState = InfoHeaderUiState(
            routeFormatted = PlainText("Москва\u00A0-\u00A0Санкт-Петербург"),
            additionalInfo = nonEmptyListOf(
                PlainText("27 июн, пн"),
                PlainText("4 пасс"),
            ),
        ),
        infoBadgesState = InfoBadgesUiState(
            nonEmptyListOf(
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("054Ч"),
                        PlainText("Гранд Экспресс"),
                    ),
                    type = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("ГРАНД"),
                    ),
                    type = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Очень"),
                        PlainText("интересная"),
                        PlainText("информация"),
                    ),
                    type = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Невероятно"),
                    ),
                    type = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    textParts = nonEmptyListOf(
                        PlainText("Важная"),
                    ),
                    type = BadgeType.TextOnBackgroundStyle,
                ),
            ),
        ),
        departureArrivalUiState = DepartureArrivalUiState(
            departure = PointData(
                timeFormatted = PlainText("23:40"),
                dateFormatted = PlainText("27 июн, пн"),
                pointDescription = PlainText("Ленинградский вкз,\nМосква"),
            ),
            arrival = PointData(
                timeFormatted = PlainText("08:36"),
                dateFormatted = PlainText("28 июн, вт"),
                pointDescription = PlainText("Московский вкз,\nСанкт-Петербург"),
            ),
            tripInfo = TripInfo(
                duration = PlainText("8\u2009ч\u00A056\u2009м в\u00A0пути"),
                carDetails = PlainText("7 вагон, купе, верхний этаж"),
                seatsDetails = PlainText("19 ниж, 20 верх, 21 ниж и 22 верх"),
            ),
        ),
        schemeConfig = null,
    ),
    passengers = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.Passengers(),
        descriptionBlocks = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Смирнова Ольга Викторовна"),
                additionalLines = nonEmptyListOf(
                    PlainText("4 место, верх, с бельём"),
                    PlainText("04.05.1984"),
                    PlainText("Паспорт РФ 5604 399256"),
                ),
                isWithDivider = true,
            ),
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Смирнова Анна Сергеевна"),
                additionalLines = nonEmptyListOf(
                    PlainText("3 место, ниж, с бельём"),
                    PlainText("07.07.2016"),
                    PlainText("Св-во о рождении РФ VIII-АП-123457"),
                ),
                isWithDivider = false,
            ),
        ),
    ),
    contactPerson = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.Buyer(),
        descriptionBlocks = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Смирнова Ольга Викторовна"),
                additionalLines = nonEmptyListOf(
                    PlainText("4 место, верх, с бельём"),
                    PlainText("04.05.1984"),
                    PlainText("Паспорт РФ 5604 399256"),
                ),
                isWithDivider = false,
            ),
        ),
    ),
    seatsDetails = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.TripCharacteristics(),
        descriptionBlocks = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Тип вагона"),
                additionalLines = nonEmptyListOf(
                    PlainText("Плацкарт, Купе"),
                ),
                isWithDivider = false,
            ),
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Места"),
                additionalLines = nonEmptyListOf(
                    PlainText(
                        "Не у туалета, Не боковые, " +
                            "Места всех пассажиры рядом",
                    ),
                ),
                isWithDivider = false,
            ),
        ),
    ),
    orderDate = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.AboutOrder(),
        descriptionBlocks = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                mainLine = PlainText("Дата оформления"),
                additionalLines = nonEmptyListOf(
                    PlainText("20 февраля 2023"),
                ),
                isWithDivider = false,
            ),
        ),
    ),
    preorderActions = null,
    payOrderUrl = null,
)

private val searchStatusState = run {
    val searchTitle =
        "Если найдём билеты, то мы выкупим их \u2028" +
            "за вас —\u00A0оповестим об этом по СМС, " +
            "электронной почте и " +
            "покажем в личном кабинете. После этого их можно оплатить в течение 24 часов."
    StatusCardUiState.Search(text = PlainText(searchTitle))
}
/**
 * Sample for the cancel-only card. It holds confirmation-dialog text, an error message for failed
 * loading, and card texts that mix PlainText values with TextResource string resources.
 */
private val cancelPreorderSearchStatus = run {
    val cancelCancelDialogState = CancelDialogUiState(
        description = PlainText(
            "Стоимость услуги 99\u2009₽ — вернём " +
                "на карту, \u2028" +
                "с которой была совершена оплата. Если передумаете, то необходимо будет " +
                "оформить предзаказ заново",
        ),
    )
    PreorderActionsUiState.CancelPreorderCardUiState(
        cancelDialog = cancelCancelDialogState,
        cancelErrorDescription = PlainText(
            "Произошла ошибка в системе. Попробуйте повторить запрос позднее. " +
                "Либо позвоните в\u00A0службу поддержки: +7\u00A0000\u00A0000-00-00 или " +
                "8\u00A0(800)\u00A0000-00-00, круглосуточно.",
        ),
        title = TextResource(R.string.pr_cancel_preorder_card_title),
        cancelDescription = PlainText(
            "Если вы самостоятельно нашли билеты, выбрали другой поезд или передумали — " +
                "вернём стоимость услуги 99 ₽",
        ),
        moneybackDescription = PlainText("Обычно деньги приходят в течение 3 дней, но\u00A0иногда требуется до 30 дней."),
        cancelButton = TextResource(R.string.pr_cancel_preorder_card_cancel),
    )
}

/**
 * Status sample for tickets found with enough time left to pay. The stripe shows the remaining
 * payment time, and the description uses an em dash and line separators.
 */
private val ticketsFoundState = StatusCardUiState.TicketsFoundEnoughTime(
    statusStripe = StatusStripeUiState.TicketsFoundEnoughTime(
        text = PlainText("3 часа 15 минут на оплату"),
    ),
    text = PlainText(
        "Проверьте информацию о поезде \u2028" +
            "и пассажирах перед покупкой.\n" +
            "Если найденные билеты не подойдут \u2014\u00A0отмените предзаказ. " +
            "Стоимость услуги \u202899 ₽ не возвращается, билеты можно не оплачивать.",
    ),
)

/**
 * Sample for the pay-or-cancel card. The full price is the sum of the two per-passenger prices: 3
 * 240 + 2 400 = 5 640, with thin and medium spaces used as digit-group separators.
 */
private val payOrCancelPreorderTicketsFoundStatus = run {
    val cancelCancelDialogState = CancelDialogUiState(
        description = PlainText(
            "Стоимость услуги 99\u2009₽ — не " +
                "вернётся. Если передумаете, то необходимо будет оформить предзаказ заново",
        ),
    )
    // paymentMethode is spelled as declared in PayOrCancelCardUiState and must stay that way to
    // match the constructor parameter.
    PreorderActionsUiState.PayOrCancelCardUiState(
        cancelDialog = cancelCancelDialogState,
        cancelErrorDescription = PlainText(
            "Произошла ошибка в системе. Попробуйте повторить запрос позднее. " +
                "Либо позвоните в\u00A0службу поддержки: +7\u00A0000\u00A0000-00-00 или " +
                "8\u00A0(800)\u00A0000-00-00, круглосуточно.",
        ),
        header = IconWithHeaderUiState.BankCard(),
        fullPriceInfo = FullPriceUiState(
            fullPrice = PlainText("5\u2009640 ₽"),
            passengersCount = PlainText("за 2 пассажиров"),
        ),
        detailedInfo = DetailedPassengersTicketsUiState(
            details = nonEmptyListOf(
                PassengerTicketDataUiState(
                    price = PlainText("3\u205F240 ₽"),
                    placeDescription = PlainText("Взрослый, 4 место, верх"),
                ),
                PassengerTicketDataUiState(
                    price = PlainText("2\u205F400 ₽"),
                    placeDescription = PlainText("Ребёнок, 3 место, ниж"),
                ),
            ),
        ),
        payButton = PluralTextResource(R.plurals.pr_payment_method_title, 1),
    )
}

/**
 * Sample for the floating pay button used by the tickets-found preview. Each plural resource is
 * paired with the count 2.
 */
private val hidingPayButtonTicketsFound = HidingPayButtonUiState(
    fullPrice = PlainText("3 299\u2009₽"),
    passengersCount = PluralTextResource(R.plurals.pr_passengers_count_template, 2),
    payButton = PluralTextResource(R.plurals.pr_payment_method_title, 2),
)
