/*
 * Drives the avia order details screen: it loads the order by the configured id, turns the result
 * into a view state through the builder, then, for content states, asks the BDUI provider for an
 * area position and folds it in with the reducer. User actions arrive through handle, screen
 * inputs through the io input flow and informer outputs through handleInformersOutput. Each ends
 * as navigation output on io, a one-shot effect on effectsFlow, an analytics event or a request to
 * the document download delegate. Downloads are a round trip: the delegate's events come back
 * through handleDownloadDocumentOutput, which picks the dialog or message to show.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.models.AppType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.rightOrNull
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo
import ru.torbetra.user_space.extentions.toAnalyticDocumentType
import ru.torbetra.user_space.extentions.toAnalyticOrderBlockType
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.base.BaseViewModel
import ru.torbetra.user_space.presentation.base.ui.permission.CurrentPermissionStatus
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenInput
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenOutput
import ru.torbetra.user_space.presentation.order.avia.model.AviaBrandButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaSelectedScreenPartInfo
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleDialogTypeUiModel
import ru.torbetra.user_space.presentation.order.avia.model.asSelectedCardDocs
import ru.torbetra.user_space.presentation.order.avia.model.asSelectedPassenger
import ru.torbetra.user_space.presentation.order.avia.model.asSelectedUpsale
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOrderViewStateBuilder
import ru.torbetra.user_space.presentation.order.avia.model.reducers.AviaOrderViewStateReducer
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate
import ru.torbetra.user_space.solution.OrderFlowConfig

private const val ORDER_NOT_FOUND_DELAY = 2000L

/**
 * Starts in the loading state from the builder, so the screen shows loading even before getOrder
 * in init replaces it.
 */
@ScreenScope
class AviaOrderViewModel @Inject constructor(
    private val orderConfig: OrderFlowConfig,
    private val aviaOrderViewStateBuilder: AviaOrderViewStateBuilder,
    private val aviaOrderViewStateReducer: AviaOrderViewStateReducer,
    private val repo: AviaOrderRepo,
    private val bduiProvider: UserSpaceBduiProvider,
    internal val io: AviaOrderScreenIO,
    internal val analytics: OrderDetailsAnalytics,
    internal val downloadDocumentViewModelDelegate: DownloadDocumentViewModelDelegate<AviaDocumentsScreenPlace>
) : BaseViewModel<AviaOrderScreenViewState>(aviaOrderViewStateBuilder.buildLoading()) {

    /**
     * Carries extra data across the delegate round trip. In this class it is only set for an
     * upsale document list, read when the delegate asks to show the select dialog, and reset to
     * null after every delegate event.
     */
    internal var currentSelectedPartInfoModel: AviaSelectedScreenPartInfo? = null

    private var bduiJob: Job? = null

    /**
     * Created with no replay and no buffer, so an effect emitted while nobody collects is dropped
     * rather than delivered later.
     */
    private val _effectsFlow = MutableSharedFlow<AviaOrderScreenUiEffect>()
    /**
     * Read-only view for the UI to collect one-shot effects such as dialogs, snackbars and
     * calendar intents.
     */
    val effectsFlow: SharedFlow<AviaOrderScreenUiEffect>
        get() = _effectsFlow

    /**
     * Starts two collectors and the first order load; all run in viewModelScope and stop when the
     * view model is cleared.
     */
    init {
        // Inputs coming from other screens through io, for example from the manage-order screen,
        // are handled one at a time in arrival order.
        viewModelScope.launch {
            io.inputFlow.collect { input ->
                handleInput(input)
            }
        }
        viewModelScope.launch {
            // Every result of a download request started through the delegate comes back here,
            // including those started by upsale actions.
            downloadDocumentViewModelDelegate.eventsFlow.collect {
                handleDownloadDocumentOutput(it)
            }
        }
        // Loads the order immediately, so no separate start call is needed after creation.
        getOrder()
    }

    /**
     * Entry point for UI events. The content state is captured before launching, so handlers see
     * the state as it was at click time; while loading or on error it is null and content-only
     * actions do nothing.
     */
    fun handle(action: AviaOrderScreenEvent) {
        val state = viewState as? AviaOrderScreenViewState.Content
        val commonParams = state?.orderGeneralInfo?.toAnalyticOrderCommonParams()
        viewModelScope.launch {
            handleEvent(action, commonParams, state)
        }
    }

    /**
     * Relays informer events to the screen's output channel, passing deeplink and URL requests on
     * with their value unchanged. The emission runs in viewModelScope, so it ends with the view
     * model; informer outputs other than deeplink and URL are ignored.
     */
    fun handleInformersOutput(output: InformersFeatureOutput) {
        viewModelScope.launch {
            when (output) {
                is InformersFeatureOutput.OpenDeeplink -> io.output(AviaOrderScreenOutput.OpenDeeplink(output.value))
                is InformersFeatureOutput.OpenUrl -> io.output(AviaOrderScreenOutput.OpenUrl(output.value))
                else -> Unit
            }
        }
    }

    /**
     * Resets to loading first, so a reload from ReloadOrder shows loading again before the new
     * result arrives.
     */
    fun getOrder() {
        bduiJob?.cancel()
        setViewState(aviaOrderViewStateBuilder.buildLoading())
        viewModelScope.launch {
            // Inside this block this is the order id from the flow config.
            with(orderConfig.id.value) {
                val orderEither = repo.getOrder(orderNumber = this)
                // An unknown error is reported to io with the order id first, then the state
                // update is held back by 2000 ms before the error state is built and shown.
                if (orderEither.rightOrNull == CommonError.UNKNOWN) {
                    io.output(AviaOrderScreenOutput.GetOrderUnknownError(this))
                    delay(DELAY_BEFORE_CLOSE_SCREEN_AFTER_ERROR)
                }
                // Analytics are sent from the built state before it becomes viewState, so the
                // loaded or error event always precedes the render.
                val nextState = aviaOrderViewStateBuilder.build(orderEither).apply {
                    sendOrderLoadedAnalytics(this)
                }
                setViewState(nextState)
                // BDUI is requested after each order load; loadBdui itself skips non-content
                // states.
                loadBdui()
            }
        }
    }

    /**
     * Adds a BDUI area to the content state when the app type has one and the order is still
     * active.
     */
    private fun loadBdui() {
        val area = getBduiArea()
        val content = viewState as? AviaOrderScreenViewState.Content
        // Mono train and mono bus apps have no area, and loading or error states have no content
        // to reduce into.
        if (area == null || content == null) return
        when (content.orderGeneralInfo.status) {
            // Cancelled and revoked orders never load BDUI.
            AviaOrderStatus.CANCELLED, AviaOrderStatus.REVOKED -> return
            else -> {
                bduiJob = viewModelScope.launch {
                    // The reducer works on the content captured before this suspend call, so its
                    // result replaces whatever viewState holds when getAreaPosition returns.
                    val areaPosition = bduiProvider.getAreaPosition(area)
                    setViewState(aviaOrderViewStateReducer.reduceBduiLoaded(
                        viewState = content,
                        bduiArea = area,
                        bduiAreaPosition = areaPosition
                    ))
                }
            }
        }
    }

    /**
     * Chooses the BDUI area by app type; null means this app type shows no BDUI block on the avia
     * order screen.
     */
    private fun getBduiArea() = when (orderConfig.appType) {
        AppType.PTT -> UserSpaceBduiArea.Avia
        AppType.MONO_AVIA -> UserSpaceBduiArea.AviaMono
        AppType.MONO_TRAIN,
        AppType.MONO_BUS -> null
    }

    /**
     * Handles inputs from the io flow. For each manage-order action the URL is opened first and
     * analytics are sent only when the order content is loaded.
     */
    internal suspend fun handleInput(input: AviaOrderScreenInput) {
        val state = viewState as? AviaOrderScreenViewState.Content
        val commonParams = state?.orderGeneralInfo?.toAnalyticOrderCommonParams()
        when (input) {
            // Closing the manage-order screen only reports analytics; nothing else changes here.
            AviaOrderScreenInput.OnManageOrderScreenCloseClick -> {
                commonParams?.let {
                    analytics.sendOrderManageCloseClickedEvent(
                        commonParams = it,
                    )
                }
            }

            is AviaOrderScreenInput.OnManageOrderScreenRefundClick -> {
                // The refund URL comes with the input, not from the current state.
                io.output(AviaOrderScreenOutput.OpenUrl(input.url))
                commonParams?.let {
                    analytics.sendOrderManageCancelClickedEvent(
                        commonParams = it,
                    )
                }
            }

            is AviaOrderScreenInput.OnManageOrderScreenExchangeClick -> {
                // The exchange URL is passed through unchanged to the screen output.
                io.output(AviaOrderScreenOutput.OpenUrl(input.url))
                commonParams?.let {
                    analytics.sendOrderManageExchangeClickedEvent(
                        commonParams = it,
                    )
                }
            }

            is AviaOrderScreenInput.OnManageOrderScreenModifyClick -> {
                // The data change URL is opened the same way as refund and exchange, only the
                // analytics event differs.
                io.output(AviaOrderScreenOutput.OpenUrl(input.url))
                commonParams?.let {
                    analytics.sendOrderManageChangeDataClickedEvent(
                        commonParams = it,
                    )
                }
            }

            is AviaOrderScreenInput.ReloadOrder -> getOrder()
        }
    }

    /**
     * Turns delegate events into UI effects and analytics. Both a failed and a started download
     * report the same download click event before their own effect.
     */
    internal fun handleDownloadDocumentOutput(event: DownloadDocumentViewModelDelegate.OutputEvent<AviaDocumentsScreenPlace>) {
        when (event) {
            is DownloadDocumentViewModelDelegate.OutputEvent.CloseSelectDocumentDialog -> {
                // The delegate can close the select dialog itself, for example when a download
                // goes ahead.
                sendEffect(AviaOrderScreenUiEffect.CloseDialog)
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowSelectDocumentDialog -> {
                // Uses the selection stored before the request; it is passed in before the reset
                // below clears it.
                resolveSelectDocumentsDialog(event.currentSelectionInfo, currentSelectedPartInfoModel)
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowDownloadError -> {
                // The error still counts as a download click in analytics.
                sendDownloadAnalytics(event.place, event.selectedDocument)
                sendDownloadEffect(
                    DownloadDocumentStepUiEffect.ShowDownloadError
                )
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.OnDownloadStarted -> {
                // The started message is optional; the delegate decides with showMessage, while
                // analytics are sent either way.
                sendDownloadAnalytics(event.place, event.selectedDocument)
                if (event.showMessage) {
                    sendDownloadEffect(
                        DownloadDocumentStepUiEffect.ShowDownloadStartedMessage
                    )
                }
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowFilePermissionDeniedDialog ->
                sendDownloadEffect(
                    DownloadDocumentStepUiEffect.ShowFilePermissionDeniedDialog
                )

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowFilePermissionRationalDialog ->
                sendDownloadEffect(
                    DownloadDocumentStepUiEffect.ShowFilePermissionRationalDialog
                )
        }

        // При любом событии сбрасываем выбранную часть экрана
        currentSelectedPartInfoModel = null
    }

    /**
     * Picks the dialog for the place the delegate reported. Reporting-document places need no
     * extra data; passenger, card and upsale places need the matching selection and send no dialog
     * when it is missing or of another kind, while their analytics are still sent.
     */
    private fun resolveSelectDocumentsDialog(
        documentsSelectionModel: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
        selectedPartInfoModel: AviaSelectedScreenPartInfo?
    ) {
        val content = viewState as? AviaOrderScreenViewState.Content
        val commonParams = content?.orderGeneralInfo?.toAnalyticOrderCommonParams()
        when (documentsSelectionModel.place) {
            // The bubble opens the reporting documents dialog and reports the TopMessage block
            // type.
            AviaDocumentsScreenPlace.Bubble -> {
                sendEffect(AviaOrderScreenUiEffect.ShowSelectReportingDocumentsDialog(documentsSelectionModel.place))
                commonParams?.let {
                    analytics.sendSelectDocumentsDialogClickedEvent(
                        commonParams = it,
                        blockType = AnalyticOrderDownloadBlockType.TopMessage
                    )
                }
            }

            // Same dialog as the bubble, but reported as the PaymentDocuments block.
            AviaDocumentsScreenPlace.PaymentInfo -> {
                sendEffect(AviaOrderScreenUiEffect.ShowSelectReportingDocumentsDialog(documentsSelectionModel.place))
                commonParams?.let {
                    analytics.sendSelectDocumentsDialogClickedEvent(
                        commonParams = it,
                        blockType = AnalyticOrderDownloadBlockType.PaymentDocuments
                    )
                }
            }

            // Needs a selected passenger; itinerary-ticket analytics are sent for passenger and
            // card places alike.
            AviaDocumentsScreenPlace.PassengersItineraryTickets -> {
                selectedPartInfoModel?.asSelectedPassenger()?.let {
                    sendEffect(AviaOrderScreenUiEffect.ShowSelectPassengersItineraryTicketDocumentsDialog(it))
                }
                commonParams?.let {
                    analytics.sendOrderDetailsItineraryTicketsClickEvent(
                        commonParams = it,
                    )
                }
            }

            // Vouchers use the same passenger selection as itinerary tickets and their own voucher
            // analytics.
            AviaDocumentsScreenPlace.PassengersVouchers -> {
                selectedPartInfoModel?.asSelectedPassenger()?.let {
                    sendEffect(AviaOrderScreenUiEffect.ShowSelectPassengersVouchesDocumentsDialog(it))
                }
                commonParams?.let {
                    analytics.sendOrderDetailsVouchersClickEvent(
                        commonParams = it,
                    )
                }
            }

            // Card itinerary tickets need the selected card documents instead of a passenger.
            AviaDocumentsScreenPlace.CardItineraryTickets -> {
                selectedPartInfoModel?.asSelectedCardDocs()?.let {
                    sendEffect(AviaOrderScreenUiEffect.ShowSelectCardItineraryTicketDocumentsDialog(it))
                }
                commonParams?.let {
                    analytics.sendOrderDetailsItineraryTicketsClickEvent(
                        commonParams = it,
                    )
                }
            }

            // Card vouchers share the voucher analytics with passenger vouchers.
            AviaDocumentsScreenPlace.CardVouchers -> {
                selectedPartInfoModel?.asSelectedCardDocs()?.let {
                    sendEffect(AviaOrderScreenUiEffect.ShowSelectCardVouchesDocumentsDialog(it))
                }
                commonParams?.let {
                    analytics.sendOrderDetailsVouchersClickEvent(
                        commonParams = it,
                    )
                }
            }
            is AviaDocumentsScreenPlace.Upsale -> {
                // For example, an upsale document list stored by handleOpeningUpsaleModal comes
                // back here and opens the upsale modal with the documents; this branch sends no
                // analytics.
                selectedPartInfoModel?.asSelectedUpsale()?.let {
                    sendEffect(AviaOrderScreenUiEffect.ShowUpsaleModal(it, documentsSelectionModel.place))
                }
            }

            // The card invoice uses the reporting documents dialog and reports the Card block
            // type.
            AviaDocumentsScreenPlace.CardInvoice -> {
                sendEffect(AviaOrderScreenUiEffect.ShowSelectReportingDocumentsDialog(documentsSelectionModel.place))
                commonParams?.let {
                    analytics.sendSelectDocumentsDialogClickedEvent(
                        commonParams = it,
                        blockType = AnalyticOrderDownloadBlockType.Card
                    )
                }
            }
        }
    }

    /**
     * Reports which document was requested and from which block; nothing is sent unless the order
     * content is loaded.
     */
    private fun sendDownloadAnalytics(
        place: AviaDocumentsScreenPlace,
        selectedDocument: DocumentSelectionInfo.SelectedDocument
    ) {
        val state = viewState as? AviaOrderScreenViewState.Content
        state?.let { state ->
            analytics.sendOrderDownloadClickedEvent(
                commonParams = state.orderGeneralInfo.toAnalyticOrderCommonParams(),
                documentType = selectedDocument.toAnalyticDocumentType(),
                blockType = place.toAnalyticOrderBlockType(),
            )
        }
    }

    /**
     * Wraps the shared download step effect so it travels on this screen's effect flow.
     */
    private fun sendDownloadEffect(effect: DownloadDocumentStepUiEffect) {
        sendEffect(AviaOrderScreenUiEffect.DownloadEffectType(effect))
    }

    /**
     * Emits in a new coroutine so callers need not suspend; emit waits until every current
     * collector has received the effect.
     */
    internal fun sendEffect(effect: AviaOrderScreenUiEffect) {
        viewModelScope.launch {
            _effectsFlow.emit(effect)
        }
    }

    /**
     * Requires the content state; the cast throws in any other state. The user way title, when
     * present, is reported before the action runs.
     */
    internal suspend fun handleUpsaleActionClick(action: AviaOrderScreenEvent.OnUpsaleActionClick) {
        val state = viewState as AviaOrderScreenViewState.Content
        action.actionUiModel.userWayTitle?.let {
            analytics.sendOrderUpsaleActionClickedEvent(
                eventName = it,
                commonParams = state.orderGeneralInfo.toAnalyticOrderCommonParams()
            )
        }
        // A URL action leaves the screen through io, a modal action is resolved by
        // handleOpeningUpsaleModal.
        when (val type = action.actionUiModel) {
            is UpsaleActionUiModel.Url -> {
                io.output(AviaOrderScreenOutput.OpenUrl(type.url))
            }

            is UpsaleActionUiModel.Modal -> {
                handleOpeningUpsaleModal(type.modal, action.currentPermissionStatus, action.documentSelectionInfo)
            }
        }
    }

    /**
     * Acts on the brand button of the loaded order: manage, manage not available or pay, each
     * followed by its own analytics event.
     */
    internal suspend fun handleOnBrandBtnClick(state: AviaOrderScreenViewState.Content) {
        when (state.brandButtonUiModel) {
            is AviaBrandButtonUiModel.ManageNotAvailable -> {
                // Only a dialog is shown; the manage screen is not opened.
                sendEffect(AviaOrderScreenUiEffect.ShowManageNotAvailableDialog)

                analytics.sendManageOrderIsNotAvailableShownEvent(state.orderGeneralInfo.toAnalyticOrderCommonParams())
            }

            is AviaBrandButtonUiModel.Manage -> {
                // The manage screen model comes from the same state as the button.
                io.output(AviaOrderScreenOutput.OpenManageOrderScreen(state.manageOrderScreenUiModel))

                analytics.sendOrderManageClickedEvent(state.orderGeneralInfo.toAnalyticOrderCommonParams())
            }

            is AviaBrandButtonUiModel.Pay -> {
                // The payment link is taken from the Pay button model itself.
                io.output(AviaOrderScreenOutput.OpenPaymentScreen(state.brandButtonUiModel.paymentLink))

                analytics.sendOrderPayClickedEvent(state.orderGeneralInfo.toAnalyticOrderCommonParams())
            }

            // Without a brand button the click does nothing.
            null -> Unit
        }
    }

    /**
     * Requires the content state like handleUpsaleActionClick. Saving a document goes straight to
     * the delegate with no analytics and no stored selection, while a modal button reports its
     * user way title first.
     */
    internal fun handleUpsaleButtonClick(action: AviaOrderScreenEvent.OnUpsaleButtonClick) {
        val state = viewState as AviaOrderScreenViewState.Content
        when (val type = action.buttonUiModel) {
            is UpsaleButtonUiModel.SaveDocument -> {
                viewModelScope.launch {
                    downloadDocumentViewModelDelegate.startResolvePermissionStatusForDownload(
                        status = action.currentPermissionStatus,
                        documentSelection = action.documentSelectionInfo,
                        isOfflineMode = viewState.isOfflineMode(),
                    )
                }
            }

            is UpsaleButtonUiModel.Modal -> {
                // Analytics are sent only when the button has a user way title.
                action.buttonUiModel.userWayTitle?.let {
                    analytics.sendOrderUpsaleActionClickedEvent(
                        eventName = it,
                        commonParams = state.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                }
                handleOpeningUpsaleModal(type.modal, action.currentPermissionStatus, action.documentSelectionInfo)
            }
        }
    }

    /**
     * Opens an upsale modal. A document list goes through the delegate so permissions and offline
     * mode are checked first; static text is shown at once.
     */
    private fun handleOpeningUpsaleModal(
        modal: UpsaleDialogTypeUiModel,
        permission: CurrentPermissionStatus,
        actionDoc: DocumentSelectionInfo<AviaDocumentsScreenPlace>
    ) {
        when (modal) {
            is UpsaleDialogTypeUiModel.DocumentList -> {
                // Stored before the delegate call so the later ShowSelectDocumentDialog event can
                // find the documents; handleDownloadDocumentOutput clears it afterwards.
                currentSelectedPartInfoModel =
                    AviaSelectedScreenPartInfo.SelectedUpsale.DocumentList(selectCategoryDocumentDialog = modal.selectCategoryDocumentDialog)
                // The offline flag is read from viewState when this coroutine runs, not when the
                // click happened.
                viewModelScope.launch {
                    downloadDocumentViewModelDelegate.startResolvePermissionStatusForDownload(
                        status = permission,
                        documentSelection = actionDoc,
                        isOfflineMode = viewState.isOfflineMode(),
                    )
                }
            }

            is UpsaleDialogTypeUiModel.StaticText -> {
                // Static text needs neither permissions nor the delegate, so the modal is shown
                // directly with the place from the action.
                sendEffect(
                    AviaOrderScreenUiEffect.ShowUpsaleModal(
                        AviaSelectedScreenPartInfo.SelectedUpsale.StaticText(
                            modal.title,
                            modal.text
                        ),
                        actionDoc.place
                    )
                )
            }
        }
    }

    /**
     * Content reports a loaded order, Error reports the shown error for the avia screen type.
     */
    private fun sendOrderLoadedAnalytics(viewState: AviaOrderScreenViewState) {
        when (viewState) {
            is AviaOrderScreenViewState.Content -> analytics.sendOrderLoadedEvent(
                commonParams = viewState.orderGeneralInfo.toAnalyticOrderCommonParams()
            )

            is AviaOrderScreenViewState.Error -> analytics.sendOrderErrorShownEvent(
                orderScreenType = OrderScreenType.AVIA,
                commonError = viewState.errorType
            )

            // The builder result is not expected to be loading here, and it is not reported.
            AviaOrderScreenViewState.Loading -> Unit
        }
    }

    /**
     * Holds the wait used in getOrder after an unknown error.
     */
    private companion object {
        /**
         * Time in milliseconds between reporting the unknown error to io and showing the error
         * state.
         */
        private const val DELAY_BEFORE_CLOSE_SCREEN_AFTER_ERROR = 2000L
    }
}
