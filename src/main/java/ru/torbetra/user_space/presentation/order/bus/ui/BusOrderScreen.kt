/*
 * Renders the bus order details screen with Jetpack Compose and connects it to BusOrderViewModel,
 * which is built once through a Dagger component from the supplied screen dependencies. The screen
 * collects the view model's state for the bars, the scrolling content and pull-to-refresh. It also
 * collects the view model's one-off effects and turns download steps into sheets or toasts. Which
 * bottom sheet is open is kept in one saveable screen-level value, modalDialogType: click handlers
 * in the content set it, BusOrderModalBottomSheet maps it to a concrete sheet, and every sheet's
 * dismiss sets it back to null. Document clicks go either straight to the view model's document
 * handler, together with a write-file permission state, or first through a chooser sheet when no
 * document is preselected. The content and the sheets are composed only while the state is
 * Content.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.extentions.showToast
import ru.torbetra.user_space.extentions.toInformerExtraAnalyticParams
import ru.torbetra.user_space.presentation.base.ui.permission.rememberWriteFilePermission
import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.order.avia.model.AdditionalServicesPosition
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleUiModel
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.bus.DaggerBusOrderComponent
import ru.torbetra.user_space.presentation.order.bus.model.BusModalDialogType
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusContactWithCarrierBottomSheet
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusHandLuggageInfoBottomSheet
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusHelpModalBottomSheet
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusHowRefundCalculatedBottomSheetDialog
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusManageOrderNotAvailableBottomSheet
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusRefundInfoBottomSheet
import ru.torbetra.user_space.presentation.order.bus.ui.modals.BusRoutePointBottomSheet
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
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
 * Entry composable for the screen: wires the view model, the informers and Bdui providers, the
 * pull-refresh state, the shared sheet state and the effect collection, then lays out the bars and
 * the body inside OrderScreenMainLayout.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BusOrderScreen(
    screenDependencies: BusOrderScreenDependencies,
) {
    // The application context, not the activity, is handed to the Dagger component and to the
    // toasts, so the component, which lives as long as the view model, keeps no reference to a
    // screen-scoped context.
    val context = LocalContext.current.applicationContext

    // The initializer runs only when the owner's ViewModelStore has no BusOrderViewModel yet, so
    // the component is built once; recompositions and configuration changes reuse the stored
    // instance and ignore newer screenDependencies.
    val viewModel: BusOrderViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                val component = DaggerBusOrderComponent.factory().create(context, screenDependencies)
                component.viewModel
            }
        },
    )

    // Remembered without keys, so the informers UI API is created once per composition; informer
    // outputs are routed back into the view model through handleInformersOutput.
    val informers = remember {
        InformersFeature.uiApi(
            InformersFeature.UiDependencies(
                screenDependencies.analytics,
                viewModel::handleInformersOutput,
            ),
        )
    }

    // Captured on first composition; a later change of screenDependencies does not replace this
    // provider.
    val bduiProvider = remember { screenDependencies.bduiProvider }

    // Collection follows the lifecycle and pauses while the screen is below STARTED, so state
    // updates are not drawn in the background.
    val stateHolder = viewModel.stateFlow.collectAsStateWithLifecycle()
    val state by stateHolder
    // The spinner is driven only by the Loading state: a pull calls getOrder, and the indicator
    // keeps spinning until the view model leaves Loading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state is BusOrderScreenViewState.Loading,
        onRefresh = { viewModel.getOrder() },
    )

    // Passed along with every direct document selection so the view model's document handler can
    // check or request the write permission before downloading.
    val filePermissionState = rememberWriteFilePermission()

    // One sheet state is shared by every sheet in the host and is also read by the effect handler
    // to tell whether a sheet is on screen; skipPartiallyExpanded makes sheets open fully
    // expanded.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Null means no sheet. Because the value is saveable, an open sheet is restored after the
    // activity is recreated.
    val modalDialogTypeState = rememberSaveable { mutableStateOf<BusModalDialogType?>(null) }
    var modalDialogType by modalDialogTypeState

    // Listens to one-off effects of the view model for the whole lifetime of the screen
    LaunchedEffect(Unit) {
        // Effects are handled one at a time in arrival order; the collector opens the sheets they
        // ask for through the same modalDialogType as sheets opened by clicks.
        viewModel.effectsFlow.collect(BusOrderScreenUiEffectCollector(bottomSheetState, context, modalDialogTypeState))
    }

    // Makes the link utility available to every nested block without threading it through
    // parameters.
    CompositionLocalProvider(LocalLinkUtil provides screenDependencies.linkUtil) {
        OrderScreenMainLayout(
            {
                // The bars receive the whole state rather than only Content, so they are drawn in
                // every state, including Loading.
                OrderNavBarContent(viewModel, stateHolder)()
            },
            {
                // Manage-order clicks go to the view model; which sheet, if any, follows is
                // decided there.
                BottomBarContent(stateHolder, viewModel)()
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
            ) {
                // Copied into a local value because the delegated state property cannot be
                // smart-cast to Content.
                val viewState = state
                // Outside Content neither the body nor the sheet host is composed, but
                // modalDialogType is kept, so an open sheet comes back once Content returns.
                if (viewState is BusOrderScreenViewState.Content) {
                    BusOrderScreenContent(
                        content = viewState,
                        values = paddingValues,
                        api = informers,
                        provider = bduiProvider,
                        onOfflineBannerReloadBtnClick = { viewModel.getOrder() },
                        onOfflineBannerShown = OfflineBannerShownAction(viewModel),
                        onTimeZoneChangedBannerShown = TimeZoneChangedBannerShownAction(viewModel),
                        onEmailClick = EmailClickAction(viewModel),
                        onPhoneClick = PhoneClickAction(viewModel),
                        onDepartureTerminalClick = { modalDialogType = BusModalDialogType.DepartureAddress },
                        onArrivalTerminalClick = { modalDialogType = BusModalDialogType.ArrivalAddress },
                        onUpsaleActionClick = UpsaleActionClickAction(viewModel, filePermissionState),
                        onUpsaleButtonClick = UpsaleButtonClickHandler(viewModel, filePermissionState),
                        onBookAgainClick = CardBookAgainHandler(viewModel),
                        onBubbleShow = BubbleShowHandler(viewModel),
                        onBubbleNewOrderClick = BubbleNewOrderClickHandler(viewModel),
                        onHowRefundCalculated = BubbleHowRefundCalculatedHandler(viewModel),
                        onSaveTicketClick = CardDocumentClickHandler(viewModel, filePermissionState),
                        onContactWithCarrierClick = { modalDialogType = BusModalDialogType.ContactWithCarrier },
                        // The view model decides whether the chooser sheet opens or the download
                        // starts at once.
                        onPaymentDocumentsClick = DocumentsDownloadHandler(viewModel, filePermissionState),
                        onHandLuggageInfoClick = { modalDialogType = BusModalDialogType.HandLuggage },
                        onExpandPaymentInfoClick = { viewModel.handle(BusOrderScreenEvent.OnExpandPaymentInfoClick(!it)) },
                        onRefundInfoClick = { modalDialogType = BusModalDialogType.RefundInfo(it) },
                    )
                    // Composed only with Content because every sheet reads its model from it; with
                    // a null type the host shows nothing. Choosing a document in the chooser
                    // closes the sheet first and then starts the download with the same permission
                    // state.
                    BusOrderModalBottomSheet(
                        state = bottomSheetState,
                        type = modalDialogType,
                        content = viewState,
                        onEmailClick = EmailClickAction(viewModel),
                        onPhoneClick = PhoneClickAction(viewModel),
                        onCopyRoutePointAddressClick = { viewModel.handle(BusOrderScreenEvent.OnCopyRoutePointAddressClick) },
                        onCloseDialogClick = { modalDialogType = null },
                        onCarrierEmailClick = CarrierEmailClickHandler(viewModel),
                        onCarrierPhoneClick = CarrierPhoneClickHandler(viewModel),
                        onDocumentSelected = {
                            modalDialogType = null
                            DocumentsDownloadHandler(viewModel, filePermissionState)(it)
                        },
                        onDocumentReadyToDownload = DownloadPermissionGrantedAction(viewModel),
                        onPermissionDenied = DownloadPermissionDeniedAction(viewModel),
                    )
                }
                // Kept outside the Content branch so the spinner is visible during Loading even
                // when there is no content yet.
                PullRefreshIndicator(
                    refreshing = state is BusOrderScreenViewState.Loading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}

/**
 * Lays out the order blocks top to bottom in one vertically scrolling column, in a fixed order.
 * Each optional block is skipped when its model is null. Clicks are either forwarded as they are
 * or wrapped with the screen place they come from, so the view model can tell, for example, a
 * bubble's document click from a payment-info one. The payment-info block reports a flag that is
 * passed on inverted: a report of true reaches the view model as false.
 */
@Composable
internal fun BusOrderScreenContent(
    content: BusOrderScreenViewState.Content,
    values: PaddingValues,
    api: InformersFeature.UiApi,
    provider: UserSpaceBduiProvider,
    onOfflineBannerReloadBtnClick: () -> Unit,
    onOfflineBannerShown: () -> Unit,
    onTimeZoneChangedBannerShown: () -> Unit,
    onEmailClick: (BusSupportContactScreenPlace) -> Unit,
    onPhoneClick: (BusSupportContactScreenPlace) -> Unit,
    onDepartureTerminalClick: () -> Unit,
    onArrivalTerminalClick: () -> Unit,
    onUpsaleActionClick: (UpsaleActionUiModel) -> Unit,
    onUpsaleButtonClick: (UpsaleButtonUiModel, DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit,
    onBookAgainClick: (deeplink: String?, newOrderParams: BusCardBookAgainParams?) -> Unit,
    onBubbleShow: () -> Unit,
    onBubbleNewOrderClick: (deeplink: String?, newOrderParams: BusCardBookAgainParams?) -> Unit,
    onHowRefundCalculated: (BusRefundConditionsUiModel) -> Unit,
    onSaveTicketClick: (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit,
    onContactWithCarrierClick: () -> Unit,
    onPaymentDocumentsClick: (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit,
    onHandLuggageInfoClick: () -> Unit,
    onExpandPaymentInfoClick: (isExpanded: Boolean) -> Unit,
    onRefundInfoClick: (dialog: BusRefundConditionsUiModel.DialogUiModel) -> Unit,
) {
    // The layout direction is needed to resolve the start and end insets of the scaffold padding.
    val layoutDirection = LocalLayoutDirection.current
    Box(modifier = Modifier.fillMaxSize()) {
        // The padding is applied after verticalScroll, so it scrolls with the content. It adds 8dp
        // at the top and 24dp at the bottom to the scaffold insets; with a 56dp top bar, for
        // example, the first block starts 64dp down. Blocks are 24dp apart.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopStart)
                .verticalScroll(rememberScrollState())
                .padding(
                    start = values.calculateStartPadding(layoutDirection = layoutDirection),
                    top = values.calculateTopPadding() + 8.dp,
                    end = values.calculateEndPadding(layoutDirection = layoutDirection),
                    bottom = values.calculateBottomPadding() + 24.dp,
                )
                .clipScrollableContainer(Orientation.Vertical),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The offline banner comes first whenever offline data is shown; its callbacks reload
            // the order and report that the offline or time-zone banner was displayed.
            content.offlineModeUiModel?.let {
                OrderOfflineModeBlockKite(
                    it,
                    onOfflineBannerReloadBtnClick,
                    onOfflineBannerShown,
                    onTimeZoneChangedBannerShown,
                )
            }
            OrderHeaderKite(
                title = content.header,
                subStatus = content.subStatus,
            )
            // Bubbles, an upsale block placed above the card and informers share one inner column
            // spaced 8dp apart, tighter than the 24dp between outer blocks.
            if (content.hasInfoBanners) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The effect is keyed on Unit, so onBubbleShow fires once when each bubble
                    // enters composition, and not again on recomposition; two bubbles report
                    // twice.
                    content.bubbles?.forEachIndexed { _, bubble ->
                        LaunchedEffect(Unit) {
                            onBubbleShow()
                        }
                        // The new-order button reuses the book-again deeplink and parameters of
                        // the order itself. The refund-calculation click does nothing when the
                        // bubble has no refund conditions.
                        BubbleBlockKite(
                            model = bubble,
                            onEmailClick = { onEmailClick(BusSupportContactScreenPlace.BUBBLE) },
                            onPhoneClick = { onPhoneClick(BusSupportContactScreenPlace.BUBBLE) },
                            onNewOrderClick = {
                                onBubbleNewOrderClick(
                                    content.aboutOrder.bookAgainDeeplink,
                                    content.aboutOrder.bookAgainParams,
                                )
                            },
                            onDocsClick = {
                                bubble.documents?.let {
                                    // Bubble documents take the same chooser-or-download path as
                                    // payment documents, tagged with the Bubble place.
                                    onPaymentDocumentsClick(
                                        it.mapToSelectionInfo(BusDocumentsScreenPlace.Bubble),
                                    )
                                }
                            },
                            onRefundConditionsClick = {
                                bubble.productParams?.refundConditionsUiModel?.let(onHowRefundCalculated)
                            },
                        )
                    }
                    // An upsale shown here is only the ABOVE_CARD case; the BELOW_CARD case is
                    // rendered after the customer info.
                    content.upsaleUiModel?.let { upsaleUiModel ->
                        if (content.additionalServicesPosition == AdditionalServicesPosition.ABOVE_CARD) {
                            AdditionalServicesContent(
                                model = upsaleUiModel,
                                onUpsaleActionClick = onUpsaleActionClick,
                                onUpsaleButtonClick = onUpsaleButtonClick,
                            )
                        }
                    }

                    // Informers are drawn through the API's extension scope, with extra analytics
                    // parameters built from the general order info.
                    content.informers?.let { informers ->
                        with(api) {
                            Informers(
                                informers,
                                content.orderGeneralInfo.toInformerExtraAnalyticParams(),
                                Modifier,
                                Modifier,
                            )
                        }
                        // Keyed on Unit, so loading is tracked once when the informers block
                        // enters composition; a new informers list does not trigger a second
                        // report while the block stays on screen.
                        LaunchedEffect(key1 = Unit) {
                            api.trackInformersLoaded(informers, content.orderGeneralInfo.toInformerExtraAnalyticParams())
                        }
                    }
                }
            }
            // The Bdui area is shown here only for the TOP position and never in offline mode;
            // since the position is a single value, the area appears at most once between here and
            // the MIDDLE slot.
            if (content.bduiAreaPosition == UserSpaceBduiAreaPosition.TOP && content.offlineModeUiModel == null) {
                Bdui(content.bduiArea, provider)
            }
            // The card's button callback maps each bus button to a screen action; buttons not
            // listed are ignored.
            BusCardBlock(
                content.card,
                onDepartureTerminalClick,
                onArrivalTerminalClick,
                { button ->
                    when (button) {
                        // Takes the same deeplink and parameters as the bubble's new-order button,
                        // but reaches a different view-model method, so the two entry points stay
                        // distinguishable.
                        Button.BusButton.BOOK_AGAIN -> onBookAgainClick(
                            content.aboutOrder.bookAgainDeeplink, content.aboutOrder.bookAgainParams,
                        )

                        // Without a voucher this does nothing; a voucher is downloaded directly,
                        // with no chooser step.
                        Button.BusButton.SAVE_TICKETS -> content.card.voucher?.let {
                            onSaveTicketClick(
                                it.mapToSelectionInfo(BusDocumentsScreenPlace.CardVouchers),
                            )
                        }

                        // Opens the carrier contact sheet, which shows only if the card has a
                        // contact dialog model.
                        Button.BusButton.CONTACT -> onContactWithCarrierClick()
                        else -> Unit
                    }
                },
            )
            // The MIDDLE slot, under the same offline rule as the TOP one.
            if (content.bduiAreaPosition == UserSpaceBduiAreaPosition.MIDDLE && content.offlineModeUiModel == null) {
                Bdui(content.bduiArea, provider)
            }
            // Passengers, luggage and bus info are optional; the order info and customer blocks
            // below are always present.
            content.passengersInfo?.let { BusPassengersInfoBlock(model = it) }
            // The hand-luggage click opens a sheet that needs the luggage model's hand-luggage
            // dialog info to show anything.
            content.luggageUiModel?.let { BusLuggageInfoBlock(model = it, onHandLuggageInfoButtonClick = onHandLuggageInfoClick) }
            content.aboutBus?.let { BusInfoBlock(model = it) }
            BusOrderInfoBlock(model = content.aboutOrder)
            CustomerInfoBlockKite(customerInfo = content.customerInfo)
            // Renders the upsale below the card only when one exists and its position says
            // BELOW_CARD.
            if (content.additionalServicesPosition == AdditionalServicesPosition.BELOW_CARD &&
                content.upsaleUiModel != null
            ) {
                AdditionalServicesContent(
                    model = content.upsaleUiModel,
                    onUpsaleActionClick = onUpsaleActionClick,
                    onUpsaleButtonClick = onUpsaleButtonClick,
                )
            }
            // Refund rows open the RefundInfo sheet with the dialog model they carry.
            content.refundConditions?.let { BusRefundConditionsBlock(model = it, onRefundInfoClick = onRefundInfoClick) }
            // The payment documents follow the same chooser-or-download rule, tagged with the
            // PaymentInfo place; a click does nothing when there are no documents.
            PaymentInfoKite(
                model = content.paymentInfo,
                onDocumentsClick = {
                    content.paymentInfo.documents?.let {
                        onPaymentDocumentsClick(
                            it.mapToSelectionInfo(BusDocumentsScreenPlace.PaymentInfo),
                        )
                    }
                },
                onExpandClick = onExpandPaymentInfoClick,
                onRefundInfoClick = onRefundInfoClick,
            )
        }
    }
}

/**
 * Maps the current dialog type to one sheet, all sharing the same SheetState. Branches that depend
 * on optional content show nothing when that model is null. Every dismiss calls
 * onCloseDialogClick, which clears the type, and types without a branch, as well as null, show
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
internal fun BusOrderModalBottomSheet(
    state: SheetState,
    type: BusModalDialogType?,
    content: BusOrderScreenViewState.Content,
    onEmailClick: (BusSupportContactScreenPlace) -> Unit,
    onPhoneClick: (BusSupportContactScreenPlace) -> Unit,
    onCopyRoutePointAddressClick: () -> Unit,
    onCloseDialogClick: () -> Unit,
    onCarrierEmailClick: () -> Unit,
    onCarrierPhoneClick: () -> Unit,
    onDocumentSelected: (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit,
    onDocumentReadyToDownload: () -> Unit,
    onPermissionDenied: () -> Unit,
) {
    // A second permission holder whose callbacks report the result of a request made from the
    // rationale sheet: a grant continues the download and a denial is sent to the document
    // handler. It is created before the type switch, so it stays in place when the type changes.
    val writeFileLauncher = rememberWriteFilePermission(onDocumentReadyToDownload, onPermissionDenied)

    when (type) {
        BusModalDialogType.Help -> {
            BusHelpModalBottomSheet(
                model = content.dialogContentUiModel,
                state = state,
                onDismissRequest = onCloseDialogClick,
                onEmailClick = { onEmailClick(BusSupportContactScreenPlace.HELP) },
                onPhoneClick = { onPhoneClick(BusSupportContactScreenPlace.HELP) },
            )
        }

        // The departure and arrival branches share one sheet composable and differ only in which
        // route-point dialog model they read.
        BusModalDialogType.DepartureAddress -> {
            content.card.departureInfo.dialog?.let { model ->
                BusRoutePointBottomSheet(
                    model = model,
                    state = state,
                    onCopyAddressClick = onCopyRoutePointAddressClick,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }

        BusModalDialogType.ArrivalAddress -> {
            content.card.arrivalInfo.dialog?.let { model ->
                BusRoutePointBottomSheet(
                    model = model,
                    state = state,
                    onCopyAddressClick = onCopyRoutePointAddressClick,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }

        BusModalDialogType.HandLuggage -> {
            content.luggageUiModel?.handLuggage?.dialogInfo?.let { dialogInfo ->
                BusHandLuggageInfoBottomSheet(
                    model = dialogInfo,
                    state = state,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }

        is BusModalDialogType.RefundInfo -> {
            // The refund dialog model travels inside the type itself, so this sheet does not
            // depend on the current content.
            BusRefundInfoBottomSheet(
                model = type.dialog,
                state = state,
                onPhoneClick = { onPhoneClick(BusSupportContactScreenPlace.REFUND_INFO) },
                onDismissRequest = onCloseDialogClick,
            )
        }

        BusModalDialogType.ContactWithCarrier -> {
            content.card.contactWithCarrierDialog?.let { dialog ->
                BusContactWithCarrierBottomSheet(
                    model = dialog,
                    state = state,
                    onEmailClick = onCarrierEmailClick,
                    onPhoneClick = onCarrierPhoneClick,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }

        // Opened by the download effect handler when the permission has been refused.
        BusModalDialogType.FilePermissionDenied -> {
            FilePermissionDeniedModalBottomSheet(
                state = state,
                onDismissRequest = onCloseDialogClick,
            )
        }

        BusModalDialogType.FilePermissionRationale -> {
            // The rationale sheet requests the permission through writeFileLauncher, so the user's
            // answer is reported through the callbacks given above.
            FilePermissionRationaleModalBottomSheet(
                state = state,
                filePermissionState = writeFileLauncher,
                onDismissRequest = onCloseDialogClick,
            )
        }

        is BusModalDialogType.SelectReportingDocuments -> {
            // The list is read from paymentInfo.documents and shown only when it is a
            // SelectReportingDocumentsDialogUiModel. The source stored in the type is attached to
            // the pick so the download is attributed to the place where the chooser was opened.
            val model = content.paymentInfo.documents as? SelectReportingDocumentsDialogUiModel
            model?.let {
                ReportingDocumentsBottomSheet(
                    model = it.content,
                    onDocumentSelected = { document ->
                        onDocumentSelected(DocumentSelectionInfo(place = type.source, selectedDocument = document))
                    },
                    state = state,
                    onDismissRequest = onCloseDialogClick,
                )
            }
        }

        BusModalDialogType.ManageOrderNotAvailable -> {
            BusManageOrderNotAvailableBottomSheet(
                state = state,
                onDismissRequest = onCloseDialogClick,
            )
        }

        is BusModalDialogType.UpsaleText -> {
            GeneralMarkdownInfoBottomSheet(
                title = type.title,
                description = type.text,
                state = state,
                onDismissRequest = onCloseDialogClick,
            )
        }

        is BusModalDialogType.HowRefundCalculated -> {
            // The title is a fixed string resource; the description, the fees and the cancellation
            // date come from the parameters carried by the type.
            BusHowRefundCalculatedBottomSheetDialog(
                title = TextResource(R.string.ussn_bus_bubble_refund_on_cancellation),
                description = type.dialogParams.description,
                cancellationData = type.dialogParams.fees,
                cancelledAt = type.dialogParams.cancelledAt,
                state = state,
                onDismissRequest = onCloseDialogClick,
            )
        }

        else -> Unit
    }
}

/**
 * Wraps AdditionalServicesBlock so every upsale button click reaches the view model with a
 * DocumentSelectionInfo tagged Upsale; that info has a selected document only for a save-document
 * button that carries one, and is null for every other button.
 */
@Composable
@Suppress("kotlin:S3776")
private fun AdditionalServicesContent(
    model: UpsaleUiModel,
    onUpsaleActionClick: (UpsaleActionUiModel) -> Unit,
    onUpsaleButtonClick: (UpsaleButtonUiModel, DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit,
    modifier: Modifier = Modifier,
) {
    AdditionalServicesBlock(
        model = model,
        modifier = modifier,
        onActionClick = onUpsaleActionClick,
        onButtonClick = { button ->
            val source = BusDocumentsScreenPlace.Upsale
            // Only "save document" buttons carry a document to download
            val selected = (button as? UpsaleButtonUiModel.SaveDocument)?.document
                ?.let { document ->
                    DocumentSelectionInfo.SelectedDocument(
                        downloadedFileName = document.fileName.value,
                        url = document.linkTextUiModel.url.value,
                        type = document.type,
                        analyticsDocumentType = document.analyticsDocumentType,
                    )
                }
            onUpsaleButtonClick(
                button,
                DocumentSelectionInfo(
                    place = source,
                    selectedDocument = selected,
                ),
            )
        },
    )
}

/**
 * Turns one download-step effect into UI. The rationale and denied sheets open only when no sheet
 * is visible, so an effect that arrives while another sheet is on screen is dropped rather than
 * replacing that sheet. Toasts about download start and failure are always shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun DownloadDocumentStepUiEffect.handleDownloadFileUiEffect(
    bottomSheetState: SheetState,
    context: Context,
    showRationale: () -> Unit,
    showPermissionDenied: () -> Unit,
) {
    when (this) {
        DownloadDocumentStepUiEffect.ShowFilePermissionRationalDialog -> {
            if (!bottomSheetState.isVisible) {
                showRationale()
            }
        }

        DownloadDocumentStepUiEffect.ShowFilePermissionDeniedDialog -> {
            if (!bottomSheetState.isVisible) {
                showPermissionDenied()
            }
        }

        DownloadDocumentStepUiEffect.ShowDownloadStartedMessage -> {
            context.showToast(R.string.ussn_document_start_download)
        }

        DownloadDocumentStepUiEffect.ShowDownloadError -> {
            context.showToast(R.string.ussn_document_error_download)
        }
    }
}

/**
 * Packs an already chosen document and its source place into a DocumentSelectionInfo and hands it
 * to the callback.
 */
private fun handleSelectedDocument(
    onDocumentSelected: (DocumentSelectionInfo<BusDocumentsScreenPlace>) -> Unit,
    selectedDocument: DocumentSelectionInfo.SelectedDocument,
    source: BusDocumentsScreenPlace,
) {
    onDocumentSelected(
        DocumentSelectionInfo(
            place = source,
            selectedDocument = selectedDocument,
        ),
    )
}

/**
 * Decides whether the inner banner column is composed: it is true when bubbles or informers are
 * present, or when the upsale is placed above the card.
 */
private val BusOrderScreenViewState.Content.hasInfoBanners: Boolean
    get() = bubbles != null ||
        informers != null ||
        additionalServicesPosition == AdditionalServicesPosition.ABOVE_CARD

/**
 * Draws the given area through the provider, passing the current Android host view from LocalView.
 */
@Composable
private fun Bdui(area: UserSpaceBduiArea, provider: UserSpaceBduiProvider) {
    provider.Composable(Modifier, LocalView.current, area, 0.dp)
}
