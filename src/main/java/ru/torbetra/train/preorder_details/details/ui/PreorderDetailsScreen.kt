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
            .getViewModel()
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
                is TrainPreorderEffect.ShowCancelPreorderError -> {
                    // The text is stored before the flag is raised, so the sheet never opens with
                    // a description left over from an earlier error.
                    showCancelPreorderErrorDescription = effect.description
                    showCancelPreorderErrorDialog = true
                }

                is TrainPreorderEffect.ShowSnackbar -> {
                    snackbarHostState.showSnackbar(context.getString(effect.messageRes))
                }

                else -> Unit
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
                backAction = backAction,
                titleText = stringResource(R.string.pr_details_screen_title),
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
                        sendAnalytics = viewModel::sendAnalyticsEvent,
                    )
                }

                is TrainPreorderScreenUiState.Error -> {
                    val errorState = screenState.data
                    // Both branches show ErrorScreen with the same retry,
                    // loadPreorderDataWithUserCheck. Unauthorized is matched on its own but is
                    // drawn the same way as every other error.
                    when (errorState) {
                        is ErrorScreenUiState.Unauthorized -> {
                            ErrorScreen(
                                data = errorState,
                                retryAction = viewModel::loadPreorderDataWithUserCheck,
                            )
                        }

                        else -> ErrorScreen(
                            data = errorState,
                            retryAction = viewModel::loadPreorderDataWithUserCheck,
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
                    onBottomSheetDismiss = { showCancelPreorderErrorDialog = false },
                    onClick = {
                        viewModel.cancelPreorder()
                        showCancelPreorderErrorDialog = false
                    },
                    onDismiss = { showCancelPreorderErrorDialog = false },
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
                data = screenState.statusCard,
                sendAnalytics = sendAnalytics,
                modifier = Modifier.padding(top = 16.dp),
                onMakeNewSearchClick = toNewSearch,
            )
            TrainInfoCard(data = screenState.trainInfo)
            TextCardWithHeader(data = screenState.passengers)
            TextCardWithHeader(data = screenState.contactPerson)
            TextCardWithHeader(data = screenState.seatsDetails)
            // When there are no preorder actions, the order-date card is the last item, so it
            // takes the 16dp bottom margin itself. Otherwise the action card below carries that
            // margin.
            TextCardWithHeader(
                modifier = if (screenState.preorderActions == null) {
                    Modifier.padding(bottom = 16.dp)
                } else {
                    Modifier
                },
                data = screenState.orderDate,
            )
            // The action area depends on the subtype: a cancel-only card, a pay-or-cancel card
            // wrapped in a visibility tracker, or nothing. The tracker's callback inverts the
            // reported visibility into showPayButton, which drives the floating button below.
            when (val preOrderState = screenState.preorderActions) {
                is PreorderActionsUiState.CancelPreorderCardUiState -> {
                    CancelPreorderInfoCard(
                        data = preOrderState,
                        cancelPreorder = cancelPreorder,
                        sendAnalytics = sendAnalytics,
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                }

                is PreorderActionsUiState.PayOrCancelCardUiState -> {
                    // The floating pay button is shown while the card is mostly out of view
                    VisibilityTrackerWrapper(
                        threshold = 0.2f,
                        onChanged = { isVisible -> showPayButton = !isVisible },
                        true,
                    ) {
                        // This card carries the bottom margin because it is always the last item
                        // in the list when it is shown.
                        PayOrCancelInfoCard(
                            modifier = Modifier
                                .padding(bottom = 16.dp),
                            data = preOrderState,
                            payTickets = payTickets,
                            cancelPreorder = cancelPreorder,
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
                // This is the only place the screen's outer modifier parameter is applied.
                hidingPayButtonContent(
                    hidingPayButtonState = hidingPayButtonState,
                    payTickets = payTickets,
                    sendAnalytics = sendAnalytics,
                    modifier = modifier,
                )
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
        description = PlainText(
            text =
            "Если найдём билеты, то мы выкупим их \u2028" +
                "за вас —\u00A0оповестим об этом по СМС, электронной почте и покажем в личном кабинете. " +
                "После этого их можно оплатить в течение 24 часов.",
        ),
    ),
    trainInfo = TrainInfoCardUiState(
        headerInfo = InfoHeaderUiState(
            route = PlainText("Москва\u00A0-\u00A0Санкт-Петербург"),
            subInfo = nonEmptyListOf(
                PlainText("27 июн, пн"),
                PlainText("4 пасс"),
            ),
        ),
        badgesInfo = InfoBadgesUiState(
            nonEmptyListOf(
                InfoBadgeUiState(
                    trainNumbers = nonEmptyListOf(
                        PlainText("054Ч"),
                        PlainText("Гранд Экспресс"),
                    ),
                    badgeType = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    trainNumbers = nonEmptyListOf(
                        PlainText("ГРАНД"),
                    ),
                    badgeType = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    trainNumbers = nonEmptyListOf(
                        PlainText("Очень"),
                        PlainText("интересная"),
                        PlainText("информация"),
                    ),
                    badgeType = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    trainNumbers = nonEmptyListOf(
                        PlainText("Невероятно"),
                    ),
                    badgeType = BadgeType.TextOnBackgroundStyle,
                ),
                InfoBadgeUiState(
                    trainNumbers = nonEmptyListOf(
                        PlainText("Важная"),
                    ),
                    badgeType = BadgeType.TextOnBackgroundStyle,
                ),
            ),
        ),
        departureArrival = DepartureArrivalUiState(
            departure = PointData(
                time = PlainText("23:40"),
                date = PlainText("27 июн, пн"),
                station = PlainText("Ленинградский вкз,\nМосква"),
            ),
            arrival = PointData(
                time = PlainText("08:36"),
                date = PlainText("28 июн, вт"),
                station = PlainText("Московский вкз,\nСанкт-Петербург"),
            ),
            tripInfo = TripInfo(
                tripTime = PlainText("8\u2009ч\u00A056\u2009м в\u00A0пути"),
                carriagePlace = PlainText("7 вагон, купе, верхний этаж"),
                places = PlainText("19 ниж, 20 верх, 21 ниж и 22 верх"),
            ),
        ),
        footer = null,
    ),
    passengers = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.Passengers(),
        rows = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                title = PlainText("Смирнова Ольга Викторовна"),
                description = nonEmptyListOf(
                    PlainText("4 место, верх, с бельём"),
                    PlainText("04.05.1984"),
                    PlainText("Паспорт РФ 5604 399256"),
                ),
                needDivider = true,
            ),
            MultilineTextBlockWithTitleUiState(
                title = PlainText("Смирнова Анна Сергеевна"),
                description = nonEmptyListOf(
                    PlainText("3 место, ниж, с бельём"),
                    PlainText("07.07.2016"),
                    PlainText("Св-во о рождении РФ VIII-АП-123457"),
                ),
                needDivider = false,
            ),
        ),
    ),
    contactPerson = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.Buyer(),
        rows = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                title = PlainText("Смирнова Ольга Викторовна"),
                description = nonEmptyListOf(
                    PlainText("4 место, верх, с бельём"),
                    PlainText("04.05.1984"),
                    PlainText("Паспорт РФ 5604 399256"),
                ),
                needDivider = false,
            ),
        ),
    ),
    seatsDetails = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.TripCharacteristics(),
        rows = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                title = PlainText("Тип вагона"),
                description = nonEmptyListOf(
                    PlainText("Плацкарт, Купе"),
                ),
                needDivider = false,
            ),
            MultilineTextBlockWithTitleUiState(
                title = PlainText("Места"),
                description = nonEmptyListOf(
                    PlainText(
                        "Не у туалета, Не боковые, " +
                            "Места всех пассажиры рядом",
                    ),
                ),
                needDivider = false,
            ),
        ),
    ),
    orderDate = TextCardWithHeaderUiState(
        header = IconWithHeaderUiState.AboutOrder(),
        rows = nonEmptyListOf(
            MultilineTextBlockWithTitleUiState(
                title = PlainText("Дата оформления"),
                description = nonEmptyListOf(
                    PlainText("20 февраля 2023"),
                ),
                needDivider = false,
            ),
        ),
    ),
    preorderActions = null,
)

private val searchStatusState = run {
    val searchTitle =
        "Если найдём билеты, то мы выкупим их \u2028" +
            "за вас —\u00A0оповестим об этом по СМС, " +
            "электронной почте и " +
            "покажем в личном кабинете. После этого их можно оплатить в течение 24 часов."
    StatusCardUiState.Search(description = PlainText(searchTitle))
}
/**
 * Sample for the cancel-only card. It holds confirmation-dialog text, an error message for failed
 * loading, and card texts that mix PlainText values with TextResource string resources.
 */
private val cancelPreorderSearchStatus = run {
    val cancelCancelDialogState = CancelDialogUiState(
        text = PlainText(
            "Стоимость услуги 99\u2009₽ — вернём " +
                "на карту, \u2028" +
                "с которой была совершена оплата. Если передумаете, то необходимо будет " +
                "оформить предзаказ заново",
        ),
    )
    // errorSubtitle is null, so this sample renders the card without that extra error line.
    PreorderActionsUiState.CancelPreorderCardUiState(
        cancelDialog = cancelCancelDialogState,
        errorLoading = PlainText(
            "Произошла ошибка в системе. Попробуйте повторить запрос позднее. " +
                "Либо позвоните в\u00A0службу поддержки: +7\u00A0000\u00A0000-00-00 или " +
                "8\u00A0(800)\u00A0000-00-00, круглосуточно.",
        ),
        cardTitle = TextResource(R.string.pr_cancel_preorder_card_title),
        cardDescription = PlainText(
            "Если вы самостоятельно нашли билеты, выбрали другой поезд или передумали — " +
                "вернём стоимость услуги 99 ₽",
        ),
        deliveryTime = PlainText("Обычно деньги приходят в течение 3 дней, но\u00A0иногда требуется до 30 дней."),
        cancelButtonText = TextResource(R.string.pr_cancel_preorder_card_cancel),
        errorSubtitle = null,
    )
}

/**
 * Status sample for tickets found with enough time left to pay. The stripe shows the remaining
 * payment time, and the description uses an em dash and line separators.
 */
private val ticketsFoundState = StatusCardUiState.TicketsFoundEnoughTime(
    status = StatusStripeUiState.TicketsFoundEnoughTime(
        timeLimit = PlainText("3 часа 15 минут на оплату"),
    ),
    description = PlainText(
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
        text = PlainText(
            "Стоимость услуги 99\u2009₽ — не " +
                "вернётся. Если передумаете, то необходимо будет оформить предзаказ заново",
        ),
    )
    // paymentMethode is spelled as declared in PayOrCancelCardUiState and must stay that way to
    // match the constructor parameter.
    PreorderActionsUiState.PayOrCancelCardUiState(
        cancelDialog = cancelCancelDialogState,
        errorLoading = PlainText(
            "Произошла ошибка в системе. Попробуйте повторить запрос позднее. " +
                "Либо позвоните в\u00A0службу поддержки: +7\u00A0000\u00A0000-00-00 или " +
                "8\u00A0(800)\u00A0000-00-00, круглосуточно.",
        ),
        paymentMethode = IconWithHeaderUiState.BankCard(),
        fullPrice = FullPriceUiState(
            price = PlainText("5\u2009640 ₽"),
            passengersTitle = PlainText("за 2 пассажиров"),
        ),
        detailedInfo = DetailedPassengersTicketsUiState(
            tickets = nonEmptyListOf(
                PassengerTicketDataUiState(
                    price = PlainText("3\u205F240 ₽"),
                    passengerTitle = PlainText("Взрослый, 4 место, верх"),
                ),
                PassengerTicketDataUiState(
                    price = PlainText("2\u205F400 ₽"),
                    passengerTitle = PlainText("Ребёнок, 3 место, ниж"),
                ),
            ),
        ),
        cancelButtonText = PluralTextResource(R.plurals.pr_payment_method_title, 1),
        errorSubtitle = null,
    )
}

/**
 * Sample for the floating pay button used by the tickets-found preview. Each plural resource is
 * paired with the count 2.
 */
private val hidingPayButtonTicketsFound = HidingPayButtonUiState(
    price = PlainText("3 299\u2009₽"),
    passengersTitle = PluralTextResource(R.plurals.pr_passengers_count_template, 2),
    paymentMethodTitle = PluralTextResource(R.plurals.pr_payment_method_title, 2),
)
