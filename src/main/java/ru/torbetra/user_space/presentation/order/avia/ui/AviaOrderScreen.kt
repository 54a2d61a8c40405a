/*
 * Shows the details of one order and lets the user act on it. The root composable builds the view
 * model through a component factory, collects its state and its one-off effects, and picks an
 * error, loading or content layout according to the state type. The content composable stacks
 * optional blocks in one scrolling column and sends every click back to a view-model callback. A
 * second composable shows whichever modal bottom sheet the saved dialog type selects. Download
 * effects switch that type to a permission sheet only when no sheet is visible, and closing a
 * sheet hides it first and only then resets the type to None.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import android.content.Context
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.extentions.toInformerExtraAnalyticParams
import ru.torbetra.user_space.extentions.showToast
import ru.torbetra.user_space.presentation.base.ui.error.ErrorScreenContent
import ru.torbetra.user_space.presentation.base.ui.loading.LoadingScreenContentKite
import ru.torbetra.user_space.presentation.base.ui.permission.rememberWriteFilePermission
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.order.avia.AviaOrderComponent
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.avia.DaggerAviaOrderComponent
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AdditionalServicesPosition
import ru.torbetra.user_space.presentation.order.avia.model.AviaCardUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaModalDialogType
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaSelectedScreenPartInfo
import ru.torbetra.user_space.presentation.order.avia.model.AviaSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenUiEffect
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.avia.ui.modals.AviaHelpModalBottomSheet
import ru.torbetra.user_space.presentation.order.avia.ui.modals.AviaSelectCategoryBottomSheet
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect
import ru.torbetra.user_space.presentation.order.general.ui.content.AdditionalServicesBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.CustomerInfoBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderHeaderKite
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderOfflineModeBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderScreenMainLayout
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.FilePermissionDeniedModalBottomSheet
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.FilePermissionRationaleModalBottomSheet
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.GeneralMarkdownInfoBottomSheet
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.ReportingDocumentsBottomSheet
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfoKite
import ru.torbetra.user_space.presentation.order.hotel.ui.BubbleBlockKite
import ru.torbetra.user_space.ui.R

/**
 * Root of the screen. It owns the view model, the pull-refresh state, the sheet state and the
 * dialog type, and it passes them down to the layouts. The warnings for length and complexity are
 * suppressed because it dispatches over every state and every callback in one place.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun AviaOrderScreen(
    screenDependencies: AviaOrderScreenDependencies,
) {
    // The application context is used to build the component and to show toasts from the effect
    // collector. The view model therefore gets a context that is not tied to the current activity.
    val applicationContext = LocalContext.current.applicationContext

    // The factory lambda runs only when no view model exists yet for the current owner. The
    // component is built once and reused across recompositions and configuration changes.
    val viewModel: AviaOrderViewModel = viewModel {
        val component: AviaOrderComponent = DaggerAviaOrderComponent.factory()
            .create(applicationContext, screenDependencies)
        component.viewModel
    }

    // Remembered without keys, so one informers UI API exists for the life of this composition. It
    // forwards informer output to the view model's handler.
    val informersUiApi = remember {
        InformersFeature.uiApi(
            InformersFeature.UiDependencies(
                screenDependencies.analytics,
                viewModel::handleInformersOutput,
            )
        )
    }
    // Remembered without keys, so the provider taken on the first composition is kept even if
    // screenDependencies later carries a different one.
    val bduiProvider: UserSpaceBduiProvider = remember { screenDependencies.bduiProvider }

    // Recomposes the screen on each new state. Collection pauses while the lifecycle is below the
    // started state.
    val stateHolder = viewModel.stateFlow.collectAsStateWithLifecycle()
    val uiState: AviaOrderScreenViewState by stateHolder
    // The refreshing flag is true only for Loading. A pull in the error layout or the loading
    // layout calls getOrder again.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState is AviaOrderScreenViewState.Loading,
        onRefresh = viewModel::getOrder,
    )

    val filePermissionState = rememberWriteFilePermission()

    // Skipping the partially expanded state means every sheet here is either fully open or hidden.
    val bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Saveable, so the selected sheet survives configuration changes. None means no sheet is
    // composed.
    val dialogTypeState = rememberSaveable {
        mutableStateOf<AviaModalDialogType?>(AviaModalDialogType.None)
    }
    var bottomSheetContentDialogType by dialogTypeState

    // Keyed on Unit, so this starts once on entering composition and keeps collecting until the
    // screen leaves it. Effects are handled one at a time in arrival order.
    LaunchedEffect(key1 = Unit) {
        viewModel.effectsFlow.collect(
            AviaOrderEffectCollector(bottomSheetState, applicationContext, dialogTypeState)
        )
    }

    // Makes the link utility available to every block below through LocalLinkUtil.
    CompositionLocalProvider(LocalLinkUtil provides screenDependencies.linkUtil) {
        // The first two lambdas fill the toolbar slot and the bottom bar slot. The content lambda
        // receives the padding that the layout reserves for them.
        OrderScreenMainLayout(
            {
                AviaOrderNavBarContent(viewModel, stateHolder)()
            },
            {
                AviaOrderBrandBarContent(stateHolder, viewModel)()
            },
            content = { paddingValues ->
                val coroutineScope = rememberCoroutineScope()
                // Bound to a local value because uiState is a delegated local, which Kotlin cannot
                // smart-cast.
                when (val viewState = uiState) {
                    is AviaOrderScreenViewState.Error -> {
                        // The retry button sends the refresh event; a pull calls getOrder.
                        ErrorScreenContent(
                            modifier = Modifier
                                .padding(paddingValues)
                                .pullRefresh(pullRefreshState),
                            errorType = viewState.errorType,
                            onRefresh = AviaOrderRefreshClick(viewModel, screenDependencies, viewState),
                        )
                    }

                    AviaOrderScreenViewState.Loading -> {
                        LoadingScreenContentKite(
                            modifier = Modifier
                                .padding(paddingValues)
                                .pullRefresh(pullRefreshState),
                        )
                    }

                    is AviaOrderScreenViewState.Content -> {
                        // Each block callback is an action that sends its event to the view model.
                        AviaOrderScreenContent(
                            content = viewState,
                            values = paddingValues,
                            api = informersUiApi,
                            provider = bduiProvider,
                            state = pullRefreshState,
                            onOfflineBannerReloadBtnClick = AviaOrderOfflineBannerReload(viewModel),
                            onOfflineBannerShown = { viewModel.handle(AviaOrderScreenEvent.OnOfflineBannerShown) },
                            onTimeZoneChangedBannerShown = { viewModel.handle(AviaOrderScreenEvent.OnTimeZoneChangedBannerShown) },
                            onFullRefundGuaranteeMoreDetailsClick = { viewModel.handle(AviaOrderScreenEvent.OnFullRefundGuaranteeMoreDetailsClick) },
                            onExtraLuggageMoreDetailsClick = { viewModel.handle(AviaOrderScreenEvent.OnExtraLuggageMoreDetailsClick) },
                            onPassengerDocumentsClick = { passenger, documentSelectionInfo ->
                                viewModel.handle(
                                    AviaOrderScreenEvent.OnPassengerDocumentsClick(
                                        passenger,
                                        documentSelectionInfo,
                                        filePermissionState.resolveWriteFilePermissionStatus(),
                                    )
                                )
                            },
                            onPaymentDocumentsClick = AviaOrderDownloadFile(viewModel),
                            onCardOnlineCheckInButtonClick = { viewModel.handle(AviaOrderScreenEvent.OnCardOnlineCheckInButtonClick(it)) },
                            onCardDocumentsClick = AviaOrderCardDocumentsClick(viewModel, filePermissionState),
                            onCardBookAgainClick = AviaOrderCardBookAgainClick(viewModel, viewState),
                            onUpsaleActionClick = AviaOrderUpsaleActionClick(viewModel, filePermissionState),
                            onUpsaleButtonClick = AviaOrderUpsaleButtonClick(viewModel, filePermissionState),
                            onBubbleNewOrderBtnClick = AviaOrderBubbleNewOrderClick(viewModel, viewState),
                            onBubbleShow = AviaOrderBubbleShow(viewModel),
                            onFlightDetailsClick = AviaOrderFlightInfoClick(viewModel, viewState),
                            onExpandPaymentInfoClick = AviaOrderExpandPaymentInfoClick(viewModel),
                            onEmailClick = AviaOrderEmailClick(viewModel),
                            onPhoneClick = AviaOrderPhoneClick(viewModel),
                            onCopyBtnClick = AviaOrderCopyClick(viewModel),
                        )
                        // Composed only inside the Content branch. If the state leaves Content, no
                        // sheet is shown, but the saved dialog type keeps its value, so the same
                        // sheet returns when Content comes back.
                        AviaOrderModalBottomSheet(
                            type = bottomSheetContentDialogType ?: AviaModalDialogType.None,
                            content = viewState,
                            state = bottomSheetState,
                            onCloseDialogClick = {
                                coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                                    // The reset runs when the hide job completes, whether it
                                    // finishes or is cancelled. Resetting before that would remove
                                    // the sheet's content mid-animation instead of letting it
                                    // slide away.
                                    bottomSheetContentDialogType = AviaModalDialogType.None
                                }
                            },
                            onSocialNetworkClick = AviaOrderSocialNetworkClick(viewModel),
                            onDocumentSelected = AviaOrderDownloadFile(viewModel),
                            onDocumentReadyToDownload = AviaOrderPermissionGranted(viewModel),
                            onPermissionDenied = AviaOrderPermissionDenied(viewModel),
                        )
                    }
                }
            },
        )
    }
}

/**
 * Lays out the loaded order. A full-size Box holds the scrolling column of blocks and, drawn on
 * top of it, the pull-refresh indicator. Every click is only forwarded to a callback, never
 * handled here.
 */
@Composable
private fun AviaOrderScreenContent(
    content: AviaOrderScreenViewState.Content,
    values: PaddingValues,
    api: InformersFeature.UiApi,
    provider: UserSpaceBduiProvider,
    state: PullRefreshState,
    onOfflineBannerReloadBtnClick: () -> Unit,
    onOfflineBannerShown: () -> Unit,
    onTimeZoneChangedBannerShown: () -> Unit,
    onFullRefundGuaranteeMoreDetailsClick: () -> Unit,
    onExtraLuggageMoreDetailsClick: () -> Unit,
    onPassengerDocumentsClick: (AviaPassengersInfoUiModel.PassengerUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onPaymentDocumentsClick: (DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onCardOnlineCheckInButtonClick: (AviaOnlineRegistrationUiModel) -> Unit,
    onCardDocumentsClick: (AviaCardUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onCardBookAgainClick: () -> Unit,
    onUpsaleActionClick: (UpsaleActionUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onUpsaleButtonClick: (UpsaleButtonUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onBubbleNewOrderBtnClick: () -> Unit,
    onFlightDetailsClick: (AviaFlightInfoUiModel) -> Unit,
    onExpandPaymentInfoClick: (Boolean) -> Unit,
    onEmailClick: (AviaSupportContactScreenPlace) -> Unit,
    onPhoneClick: (AviaSupportContactScreenPlace) -> Unit,
    onCopyBtnClick: (AnalyticCopyIconBlockType) -> Unit,
    onBubbleShow: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Start and end are resolved against the layout direction, so right-to-left layouts swap
        // them correctly.
        val layoutDirection = LocalLayoutDirection.current
        val topPadding = values.calculateTopPadding()
        val startPadding = values.calculateStartPadding(layoutDirection)
        val endPadding = values.calculateEndPadding(layoutDirection)

        // The horizontal padding goes onto each block instead of the column. This lets the Bdui
        // area span the full width and receive its padding as a value.
        val horizontalContentPaddingModifier = Modifier.padding(
            start = startPadding,
            end = endPadding,
        )

        // The average of the two sides becomes one symmetric value for Bdui. For example, start
        // 16dp and end 24dp give 20dp.
        val horizontalPaddings = (startPadding + endPadding) / 2
        // Padding comes after verticalScroll, so the extra 8dp at the top and 24dp at the bottom
        // lie inside the scrolled content and move with it. Blocks are spaced 24dp apart.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .verticalScroll(rememberScrollState())
                .padding(
                    top = topPadding + 8.dp,
                    bottom = values.calculateBottomPadding() + 24.dp,
                )
                .clipScrollableContainer(Orientation.Vertical),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The offline banner is shown only when an offline model is present. The same non-null
            // value also hides both Bdui areas further down.
            content.offlineModeUiModel?.let {
                OrderOfflineModeBlockKite(
                    model = it,
                    onReloadClick = onOfflineBannerReloadBtnClick,
                    onOfflineBannerShown = onOfflineBannerShown,
                    onTimeZoneChangedBannerShown = onTimeZoneChangedBannerShown,
                    modifier = horizontalContentPaddingModifier,
                )
            }
            // The header is always shown, with the sub-status passed alongside it.
            OrderHeaderKite(content.header, modifier = horizontalContentPaddingModifier, content.subStatus)
            // Groups bubble, above-card upsales and informers in an inner column with tighter 8dp
            // spacing, so together they take one 24dp slot of the outer column. When
            // hasInfoBanners is false, nothing is emitted.
            if (content.hasInfoBanners) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The LaunchedEffect lives inside let, so onBubbleShow fires once each time
                    // the bubble enters composition. It fires again if the bubble becomes null and
                    // then returns.
                    content.bubble?.let { bubble ->
                        LaunchedEffect(key1 = Unit) { onBubbleShow() }
                        BubbleBlockKite(
                            model = bubble,
                            onDocsClick = {
                                bubble.documents?.let { onPaymentDocumentsClick(it.mapToSelectionInfo(AviaDocumentsScreenPlace.Bubble)) }
                            },
                            onPhoneClick = {
                                onPhoneClick(AviaSupportContactScreenPlace.BUBBLE)
                            },
                            onEmailClick = {
                                onEmailClick(AviaSupportContactScreenPlace.BUBBLE)
                            },
                            onNewOrderClick = onBubbleNewOrderBtnClick,
                            modifier = horizontalContentPaddingModifier,
                        )
                    }
                    // Upsales appear here only for ABOVE_CARD. The BELOW_CARD case is handled
                    // after the passengers block, so exactly one of the two spots is used.
                    content.upsalesUiModel?.let {
                        if (content.additionalServicesPosition == AdditionalServicesPosition.ABOVE_CARD) {
                            AdditionalServicesBlocks(
                                upsales = content.upsalesUiModel,
                                onUpsaleActionClick = onUpsaleActionClick,
                                onUpsaleButtonClick = onUpsaleButtonClick,
                                modifier = horizontalContentPaddingModifier,
                            )
                        }
                    }
                    // Renders the informers, and both the rendering and the loaded tracking get
                    // the same extra analytic params derived from orderGeneralInfo.
                    content.informers?.let {
                        api.Informers(
                            it,
                            content.orderGeneralInfo.toInformerExtraAnalyticParams(),
                            horizontalContentPaddingModifier,
                            horizontalContentPaddingModifier,
                        )
                        // Keyed on Unit, so a changed informers list does not trigger a second
                        // loaded event while the block stays in composition.
                        LaunchedEffect(Unit) {
                            api.trackInformersLoaded(
                                it,
                                content.orderGeneralInfo.toInformerExtraAnalyticParams(),
                            )
                        }
                    }
                }
            }
            // The TOP area sits after the banner group and before the route cards. It is skipped
            // while offline mode is shown.
            if (content.bduiAreaPosition == UserSpaceBduiAreaPosition.TOP && content.offlineModeUiModel == null) {
                Bdui(
                    area = content.bduiArea,
                    provider = provider,
                    horizontalPaddings = horizontalPaddings,
                )
            }
            // One card per route, in list order. The button handler turns each button type into a
            // callback, and a missing model makes that click do nothing.
            content.routeInfos.forEach { route ->
                AviaCardBlock(
                    model = route,
                    onActionButtonClick = { buttonType ->
                        when (buttonType) {
                            // Online check-in needs the route's registration model. Without it,
                            // the button click is dropped.
                            Button.AviaButton.ONLINE_CHECK_IN -> route.onlineRegistrationUiModel?.let { onCardOnlineCheckInButtonClick(it) }
                            // The route's itinerary tickets are wrapped with the
                            // CardItineraryTickets place, so the view model can tell them apart
                            // from the passenger-level tickets.
                            Button.AviaButton.SAVE_ITINERARY_TICKET -> route.itineraryTickets?.let {
                                onCardDocumentsClick(
                                    route,
                                    it.mapToSelectionInfo(AviaDocumentsScreenPlace.CardItineraryTickets),
                                )
                            }
                            // Vouchers follow the same path as tickets, but with the CardVouchers
                            // place.
                            Button.AviaButton.SAVE_VOUCHER -> route.vouchers?.let {
                                onCardDocumentsClick(
                                    route,
                                    it.mapToSelectionInfo(AviaDocumentsScreenPlace.CardVouchers),
                                )
                            }
                            // Book again needs no data from the route.
                            Button.AviaButton.BOOK_AGAIN -> onCardBookAgainClick()
                            // The invoice comes from the order's payment documents, not from the
                            // route, and goes through the same callback as the payment block, with
                            // the CardInvoice place.
                            Button.AviaButton.SAVE_INVOICE -> content.paymentInfo.documents?.mapToSelectionInfo(AviaDocumentsScreenPlace.CardInvoice)
                                ?.let { onPaymentDocumentsClick(it) }
                            else -> {}
                        }
                    },
                    onFlightDetailsClick = onFlightDetailsClick,
                    onBookingNumberClick = { onCopyBtnClick(AnalyticCopyIconBlockType.CARD_BOOKING_NUMBER) },
                    modifier = horizontalContentPaddingModifier,
                )
            }
            // The MIDDLE area sits between the route cards and the passengers block. It is skipped
            // while offline mode is shown.
            if (content.bduiAreaPosition == UserSpaceBduiAreaPosition.MIDDLE && content.offlineModeUiModel == null) {
                Bdui(
                    area = content.bduiArea,
                    provider = provider,
                    horizontalPaddings = horizontalPaddings,
                )
            }
            // Passenger document clicks pass both the passenger and the selection info, so the
            // view model knows whose documents were requested.
            content.passengersInfo?.let {
                AviaPassengersInfoBlock(
                    model = content.passengersInfo,
                    onDocumentsClick = onPassengerDocumentsClick,
                    modifier = horizontalContentPaddingModifier,
                )
            }
            // The below-card spot for upsales. It is used only when the position is BELOW_CARD.
            content.upsalesUiModel?.let {
                if (content.additionalServicesPosition == AdditionalServicesPosition.BELOW_CARD) {
                    AdditionalServicesBlocks(
                        upsales = content.upsalesUiModel,
                        onUpsaleActionClick = onUpsaleActionClick,
                        onUpsaleButtonClick = onUpsaleButtonClick,
                        modifier = horizontalContentPaddingModifier,
                    )
                }
            }
            // The order info and customer blocks are always shown. The copy action reports its own
            // block type through onCopyBtnClick.
            AviaOrderInfoBlock(
                model = content.aboutOrder,
                onCopyBtnClick = onCopyBtnClick,
                modifier = horizontalContentPaddingModifier,
            )
            CustomerInfoBlockKite(customerInfo = content.customerInfo, modifier = horizontalContentPaddingModifier)
            // Extra luggage and the refund guarantee are optional. Their more-details clicks lead
            // the view model to open the matching sheet, which reads the dialog text from these
            // same models.
            content.extraLuggage?.let {
                AviaExtraLuggageBlock(
                    model = it,
                    modifier = horizontalContentPaddingModifier,
                    onMoreDetailsClick = onExtraLuggageMoreDetailsClick,
                )
            }
            // Shown only when the refund-guarantee model is present.
            content.fullRefundGuarantee?.let {
                AviaFullRefundGuaranteeBlock(
                    model = it,
                    onMoreDetailsClick = onFullRefundGuaranteeMoreDetailsClick,
                    modifier = horizontalContentPaddingModifier,
                )
            }
            // Payment info is always shown. Its download click uses the PaymentInfo place and does
            // nothing when the order has no payment documents.
            PaymentInfoKite(
                model = content.paymentInfo,
                onDocumentsClick = {
                    content.paymentInfo.documents?.mapToSelectionInfo(AviaDocumentsScreenPlace.PaymentInfo)?.let { onPaymentDocumentsClick(it) }
                },
                onExpandClick = onExpandPaymentInfoClick,
                modifier = horizontalContentPaddingModifier,
            )
        }

        // Drawn after the column, so it overlays the content. It is centred and sits just below
        // the top inset, and its position follows the shared pull state.
        PullRefreshIndicator(
            refreshing = false,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = topPadding),
            state = state,
        )
    }
}

/**
 * Shows the sheet that the dialog type selects. Each case reads its data either from the loaded
 * content or from the type itself. When that data is missing or of another model kind, no sheet is
 * composed, even though the type stays set.
 */
@Composable
private fun AviaOrderModalBottomSheet(
    state: SheetState,
    type: AviaModalDialogType,
    content: AviaOrderScreenViewState.Content,
    onCloseDialogClick: () -> Unit,
    onSocialNetworkClick: (TutuSocialContactUiModel.SocialType) -> Unit,
    onDocumentSelected: (DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onDocumentReadyToDownload: () -> Unit,
    onPermissionDenied: () -> Unit,
) {
    // Built with the view model's ready-to-download and denied handlers, and handed only to the
    // rationale sheet. A permission request started from that sheet therefore reports its outcome
    // to the view model.
    val permissionState = rememberWriteFilePermission(onDocumentReadyToDownload, onPermissionDenied)

    when (type) {
        // Shown only when the refund-guarantee model has a dialog. The sheet reuses the generic
        // markdown sheet with that dialog's title and description.
        AviaModalDialogType.FullRefundGuarantee -> {
            content.fullRefundGuarantee?.dialog?.let {
                GeneralMarkdownInfoBottomSheet(
                    title = it.title,
                    description = it.description,
                    state = state,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }
        // Same pattern as the refund guarantee, using the extra luggage dialog.
        AviaModalDialogType.ExtraLuggage -> {
            content.extraLuggage?.dialog?.let {
                GeneralMarkdownInfoBottomSheet(
                    title = it.title,
                    description = it.description,
                    state = state,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }
        // The help sheet is always available. Its social links go to the view model.
        AviaModalDialogType.Help -> {
            AviaHelpModalBottomSheet(
                content.helpDialogUiModel,
                state,
                onDismissRequest = onCloseDialogClick,
                onSocialNetworkClick = onSocialNetworkClick,
            )
        }
        // The rationale sheet gets the permission state, so that it can start the request itself.
        AviaModalDialogType.FilePermissionRationale -> {
            FilePermissionRationaleModalBottomSheet(
                state = state,
                filePermissionState = permissionState,
                onDismissRequest = onCloseDialogClick,
            )
        }
        // The denied sheet only informs the user and offers a close action.
        AviaModalDialogType.FilePermissionDenied -> {
            FilePermissionDeniedModalBottomSheet(
                state = state,
                onDismissRequest = onCloseDialogClick,
            )
        }
        is AviaModalDialogType.SelectReportingDocuments -> {
            // The reporting-documents sheet appears only when the payment documents are the
            // reporting-dialog model. Other document models show nothing.
            val documentsUiModel = content.paymentInfo.documents
            if (documentsUiModel is SelectReportingDocumentsDialogUiModel) {
                // The place comes from type.value, so the same sheet can report different places.
                ReportingDocumentsBottomSheet(
                    model = documentsUiModel.content,
                    onDocumentSelected = remember(onDocumentSelected, type) {
                        { model: DocumentSelectionInfo.SelectedDocument ->
                            onDocumentSelected(
                                DocumentSelectionInfo(
                                    place = type.value,
                                    selectedDocument = model,
                                ),
                            )
                        }
                    },
                    state = state,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }
        is AviaModalDialogType.SelectPassengersItineraryTicketsCategoryDocuments -> {
            // Tickets are read from the type's value, not from content, so the sheet shows the
            // documents captured when the dialog was opened.
            val documentsUiModel = type.value.itineraryTickets
            if (documentsUiModel is SelectCategoryDocumentDialogUiModel) {
                // The place is fixed for this case, so the callback is remembered only against
                // onDocumentSelected.
                AviaSelectCategoryBottomSheet(
                    model = documentsUiModel,
                    sheetState = state,
                    onCloseDialogBtnClick = onCloseDialogClick,
                    onDocumentSelected = remember(onDocumentSelected) {
                        { model: DocumentSelectionInfo.SelectedDocument ->
                            onDocumentSelected(
                                DocumentSelectionInfo(
                                    place = AviaDocumentsScreenPlace.PassengersItineraryTickets,
                                    selectedDocument = model,
                                ),
                            )
                        }
                    },
                )
            }
        }
        is AviaModalDialogType.SelectPassengersVouchersTicketsCategoryDocuments -> {
            // Same as the ticket case, but with vouchers and the PassengersVouchers place.
            val documentsUiModel = type.value.vouchers
            if (documentsUiModel is SelectCategoryDocumentDialogUiModel) {
                AviaSelectCategoryBottomSheet(
                    model = documentsUiModel,
                    sheetState = state,
                    onCloseDialogBtnClick = onCloseDialogClick,
                    onDocumentSelected = remember(onDocumentSelected) {
                        { model: DocumentSelectionInfo.SelectedDocument ->
                            onDocumentSelected(
                                DocumentSelectionInfo(
                                    place = AviaDocumentsScreenPlace.PassengersVouchers,
                                    selectedDocument = model,
                                ),
                            )
                        }
                    },
                )
            }
        }
        is AviaModalDialogType.SelectCardItineraryTicketsCategoryDocuments -> {
            // Card-level tickets, tagged CardItineraryTickets, so a selection can be told apart
            // from the passenger-level one.
            val documentsUiModel = type.value.itineraryTickets
            if (documentsUiModel is SelectCategoryDocumentDialogUiModel) {
                AviaSelectCategoryBottomSheet(
                    model = documentsUiModel,
                    sheetState = state,
                    onCloseDialogBtnClick = onCloseDialogClick,
                    onDocumentSelected = remember(onDocumentSelected) {
                        { model: DocumentSelectionInfo.SelectedDocument ->
                            onDocumentSelected(
                                DocumentSelectionInfo(
                                    place = AviaDocumentsScreenPlace.CardItineraryTickets,
                                    selectedDocument = model,
                                ),
                            )
                        }
                    },
                )
            }
        }
        is AviaModalDialogType.SelectCardVouchersTicketsCategoryDocuments -> {
            // Card-level vouchers, tagged CardVouchers.
            val documentsUiModel = type.value.vouchers
            if (documentsUiModel is SelectCategoryDocumentDialogUiModel) {
                AviaSelectCategoryBottomSheet(
                    model = documentsUiModel,
                    sheetState = state,
                    onCloseDialogBtnClick = onCloseDialogClick,
                    onDocumentSelected = remember(onDocumentSelected) {
                        { model: DocumentSelectionInfo.SelectedDocument ->
                            onDocumentSelected(
                                DocumentSelectionInfo(
                                    place = AviaDocumentsScreenPlace.CardVouchers,
                                    selectedDocument = model,
                                ),
                            )
                        }
                    },
                )
            }
        }
        is AviaModalDialogType.Upsale -> {
            // Branches on the upsale stored in the type. A document list opens the category sheet,
            // static text opens the markdown sheet, and any other kind shows nothing.
            when (val selectedUpsale = type.selectedUpsale) {
                is AviaSelectedScreenPartInfo.SelectedUpsale.DocumentList -> {
                    // The remember is keyed on type too, because the reported place comes from
                    // type.documentsScreenPlace and changes with each upsale.
                    AviaSelectCategoryBottomSheet(
                        model = selectedUpsale.selectCategoryDocumentDialog,
                        sheetState = state,
                        onCloseDialogBtnClick = onCloseDialogClick,
                        onDocumentSelected = remember(onDocumentSelected, type) {
                            { model: DocumentSelectionInfo.SelectedDocument ->
                                onDocumentSelected(
                                    DocumentSelectionInfo(
                                        place = type.documentsScreenPlace,
                                        selectedDocument = model,
                                    ),
                                )
                            }
                        },
                    )
                }
                is AviaSelectedScreenPartInfo.SelectedUpsale.StaticText -> {
                    GeneralMarkdownInfoBottomSheet(
                        title = selectedUpsale.title,
                        description = selectedUpsale.text,
                        state = state,
                        onDismissRequest = onCloseDialogClick,
                    )
                }
                else -> Unit
            }
        }
        // Uses fixed string resources and needs nothing from the content.
        AviaModalDialogType.ManageNotAvailable -> {
            GeneralMarkdownInfoBottomSheet(
                title = TextResource(R.string.ussn_avia_order_manage_not_available_title),
                description = MarkdownTextUiModel(stringResource(R.string.ussn_avia_order_manage_not_available_description)),
                state = state,
                onDismissRequest = onCloseDialogClick,
            )
        }
        else -> Unit
    }
}

/**
 * Combines a selected document with the place it came from into the selection info that the view
 * model expects.
 */
private fun handleSelectedDocument(
    onDocumentSelected: (DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    selectedDocument: DocumentSelectionInfo.SelectedDocument,
    source: AviaDocumentsScreenPlace,
) {
    onDocumentSelected(DocumentSelectionInfo(place = source, selectedDocument = selectedDocument))
}

/**
 * Turns one download step effect into UI. Permission steps pick a sheet, and start or error steps
 * show a toast.
 */
private fun handleDownloadFileUiEffect(
    effect: DownloadDocumentStepUiEffect,
    bottomSheetState: SheetState,
    context: Context,
    showRationale: () -> Unit,
    showPermissionDenied: () -> Unit,
) {
    when (effect) {
        DownloadDocumentStepUiEffect.ShowFilePermissionRationalDialog -> {
            // Skipped while any sheet is visible, so a permission prompt never replaces an open
            // sheet. The effect is then dropped, not queued.
            if (!bottomSheetState.isVisible) {
                showRationale()
            }
        }
        DownloadDocumentStepUiEffect.ShowFilePermissionDeniedDialog -> {
            // Same visibility check for the denied sheet.
            if (!bottomSheetState.isVisible) {
                showPermissionDenied()
            }
        }
        // Toasts use the application context passed in from the root, so they work from the effect
        // collector.
        DownloadDocumentStepUiEffect.ShowDownloadStartedMessage -> context.showToast(R.string.ussn_document_start_download)
        DownloadDocumentStepUiEffect.ShowDownloadError -> context.showToast(R.string.ussn_document_error_download)
        else -> Unit
    }
}

/**
 * True when at least one banner-group item can be present. For example, bubble null, informers
 * null and BELOW_CARD give false, so the inner column is not emitted.
 */
private val AviaOrderScreenViewState.Content.hasInfoBanners: Boolean
    get() {
        return bubble != null ||
            informers != null ||
            additionalServicesPosition == AdditionalServicesPosition.ABOVE_CARD
    }

/**
 * One block per upsale, spaced 16dp apart. Each block's clicks are tagged with an Upsale place
 * built from that upsale's userWayBlock.
 */
@Composable
private fun AdditionalServicesBlocks(
    upsales: ImmutableList<UpsaleUiModel>,
    onUpsaleActionClick: (UpsaleActionUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    onUpsaleButtonClick: (UpsaleButtonUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Action clicks never carry a document. Button clicks carry one only for a save-document
        // button that has a file, and its name, URL, type and analytics type are copied into the
        // selection.
        upsales.forEach { upsale ->
            AdditionalServicesBlock(
                model = upsale,
                onActionClick = {
                    onUpsaleActionClick(
                        it,
                        DocumentSelectionInfo(place = AviaDocumentsScreenPlace.Upsale(upsale.userWayBlock), selectedDocument = null),
                    )
                },
                onButtonClick = {
                    val place = AviaDocumentsScreenPlace.Upsale(upsale.userWayBlock)
                    // Only the save-document button carries a file to download
                    val document = (it as? UpsaleButtonUiModel.SaveDocument)?.document?.let { file ->
                        DocumentSelectionInfo.SelectedDocument(
                            file.fileName.value,
                            file.linkTextUiModel.url.value,
                            file.type,
                            file.analyticsDocumentType,
                        )
                    }
                    onUpsaleButtonClick(
                        it,
                        DocumentSelectionInfo(
                            place = place,
                            selectedDocument = document,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Hands the Bdui area to the provider together with the current View and one averaged horizontal
 * padding. It applies no modifier of its own.
 */
@Composable
private fun Bdui(
    area: UserSpaceBduiArea,
    provider: UserSpaceBduiProvider,
    horizontalPaddings: Dp,
) {
    provider.Composable(
        Modifier,
        LocalView.current,
        area,
        horizontalPaddings,
    )
}
