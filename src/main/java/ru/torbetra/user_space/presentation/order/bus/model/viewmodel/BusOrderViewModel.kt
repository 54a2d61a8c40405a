/*
 * Runs the bus order details screen. It loads the order from the repository and turns it into a
 * view state with the builder. For orders that are not cancelled, it then asks the BDUI provider
 * for an area position and merges it in through the reducer. User events arrive through handle,
 * which sends analytics, emits one-shot UI effects, forwards navigation outputs to the screen IO,
 * or passes document downloads to the delegate. Two collectors started in init listen for reload
 * requests from the screen IO and for the download delegate's events, and map them back into
 * reloads, effects and download analytics. Analytics parameters exist only while the view state is
 * Content, so events fired during loading or on the error screen skip those analytics calls.
 */
package ru.torbetra.user_space.presentation.order.bus.model.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.models.AppType
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderId
import ru.torbetra.user_space.analytics.common.model.toAnalyticOrderContactsBlockType
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo
import ru.torbetra.user_space.extentions.toAnalyticDocumentType
import ru.torbetra.user_space.extentions.toAnalyticOrderBlockType
import ru.torbetra.user_space.extentions.toAnalyticOrderBubbleUpdateType
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.base.BaseViewModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleDialogTypeUiModel
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenIO
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenInput
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenOutput
import ru.torbetra.user_space.presentation.order.bus.model.BusBrandButtonUiModel
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusOrderViewStateBuilder
import ru.torbetra.user_space.presentation.order.bus.model.reducers.BusOrderViewStateReducer
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentStepUiEffect
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate
import ru.torbetra.user_space.solution.OrderFlowConfig

/**
 * Starts in the Loading state built by the builder, so the screen shows loading even before the
 * first fetch is launched.
 */
@ScreenScope
class BusOrderViewModel @Inject constructor(
    private val orderConfig: OrderFlowConfig,
    private val viewStateBuilder: BusOrderViewStateBuilder,
    private val viewStateReducer: BusOrderViewStateReducer,
    private val bduiProvider: UserSpaceBduiProvider,
    private val io: BusOrderScreenIO,
    private val repo: BusOrderRepo,
    private val analytics: OrderDetailsAnalytics,
    private val downloadDocumentViewModelDelegate: DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace>,
) : BaseViewModel<BusOrderScreenViewState>(viewStateBuilder.buildLoading()) {

    /**
     * Created with no replay and no buffer. An effect emitted while no collector is subscribed is
     * dropped, and with a subscriber the emit suspends until it is received.
     */
    private val mutableEffectsFlow: MutableSharedFlow<BusOrderScreenUiEffect> = MutableSharedFlow()
    /**
     * Read-only view of the effects for the UI, so only this class can emit.
     */
    val effectsFlow: SharedFlow<BusOrderScreenUiEffect>
        get() = mutableEffectsFlow

    private var orderJob: Job? = null
    private var bduiJob: Job? = null

    /**
     * Each collector gets its own coroutine because collect suspends for as long as its flow runs.
     * Placing both in one launch would keep the second from starting until the first flow
     * completed.
     */
    init {
        viewModelScope.launch {
            io.inputFlow.collect(::handleInput)
        }

        viewModelScope.launch {
            downloadDocumentViewModelDelegate.eventsFlow.collect(::handleDownloadDocumentOutput)
        }

        // The first fetch runs after both collectors are launched, so reload requests and delegate
        // events arriving during loading are already being handled.
        getOrder()
    }

    /**
     * Entry point for every user event. The state and the analytics parameters are read once,
     * before launching, so the analytics describe the screen as it was at the moment of the event.
     * analyticParams is null unless the state is Content.
     */
    fun handle(action: BusOrderScreenEvent) {
        val listOrderContent = viewState as? BusOrderScreenViewState.Content
        val analyticParams =
            listOrderContent?.orderGeneralInfo?.toAnalyticOrderCommonParams()

        // All branches run in one launched coroutine, so suspend helpers such as
        // handleBookAgainDeeplink and handleOnBrandBtnClick can be awaited in place.
        viewModelScope.launch {
            when (action) {
                is BusOrderScreenEvent.Back -> {
                    // Navigation is emitted first and the analytics event follows. Analytics are
                    // sent even without Content, since the parameters are passed as nullable here.
                    io.output(BusOrderScreenOutput.Back)
                    analytics.sendOrderBackClickedEvent(OrderScreenType.BUS, analyticParams)
                }

                is BusOrderScreenEvent.OnRefreshBtnClick -> {
                    // Reload resets the state to Loading at once. The analytics use the order
                    // number and error carried by the event rather than the view state, because on
                    // the error screen there is no Content to read them from.
                    getOrder()
                    analytics.sendOrderRefreshClickedEvent(
                        OrderScreenType.BUS,
                        AnalyticOrderId.Bus(action.orderNumber),
                        action.error
                    )
                }

                is BusOrderScreenEvent.OnHelpBtnClick -> {
                    // Without Content the analytics are skipped, but the help dialog effect is
                    // still sent.
                    analyticParams?.let { analytics.sendOrderHelpClickedEvent(it) }
                    sendEffect(BusOrderScreenUiEffect.ShowHelpDialog)
                }

                is BusOrderScreenEvent.OnHideDialogClick -> {
                    // The same CloseDialog effect is also sent when the download delegate asks to
                    // close its document selection dialog.
                    sendEffect(BusOrderScreenUiEffect.CloseDialog)
                }

                is BusOrderScreenEvent.DownloadFileEventType -> downloadDocumentViewModelDelegate.handleDownloadEvent(
                    actionType = action.event,
                    isOfflineMode = viewState.isOfflineMode
                )

                //region handle card blocks
                is BusOrderScreenEvent.OnHandLuggageInfoClick -> {
                    // Uses the captured analyticParams directly instead of the lambda parameter;
                    // both hold the same value.
                    analyticParams?.let { analytics.sendOrderBaggageInfoClickEvent(analyticParams) }
                    sendEffect(BusOrderScreenUiEffect.ShowHandLuggageInfoDialog)
                }

                is BusOrderScreenEvent.OnArrivalAddressClick -> {
                    analyticParams?.let {
                        analytics.sendOrderMapClickedEvent(analyticParams)
                    }
                    sendEffect(BusOrderScreenUiEffect.ShowArrivalAddressDialog)
                }

                is BusOrderScreenEvent.OnDepartureAddressClick -> {
                    analyticParams?.let {
                        analytics.sendOrderMapClickedEvent(analyticParams)
                    }
                    sendEffect(BusOrderScreenUiEffect.ShowDepartureAddressDialog)
                }

                is BusOrderScreenEvent.OnCopyRoutePointAddressClick -> {
                    // Only records analytics; the copy itself is not performed here.
                    analyticParams?.let { analytics.sendOrderCopyIconClickEvent(analyticParams, AnalyticCopyIconBlockType.MAP) }
                }

                is BusOrderScreenEvent.OnUpsaleActionClick -> {
                    // Analytics and dialog selection happen in handleUpsaleActionClick; see there
                    // for which actions produce a dialog.
                    handleUpsaleActionClick(action)
                }

                is BusOrderScreenEvent.OnUpsaleButtonClick -> {
                    // Only the save-document button leads anywhere, through the download delegate.
                    handleUpsaleButtonClick(action)
                }

                is BusOrderScreenEvent.OnRefundInfoClick -> {
                    analyticParams?.let { analytics.sendOrderMoreInfoAboutRefundClickEvent(it) }
                    // The dialog effect carries action.value unchanged to the UI.
                    sendEffect(BusOrderScreenUiEffect.ShowRefundInfoDialog(action.model))
                }

                is BusOrderScreenEvent.OnCardContactWithCarrierClick -> {
                    analyticParams?.let { analytics.sendOrderDetailsContactCarrierClickedEvent(it) }
                    sendEffect(BusOrderScreenUiEffect.ShowContactWithCarrierDialog)
                }

                is BusOrderScreenEvent.OnCardDocumentClick -> {
                    handleCardDocumentClick(action)
                }

                is BusOrderScreenEvent.OnCardBookAgainClick -> {
                    // Only the card click sends book-again analytics; the bubble click below calls
                    // the same routine without them.
                    analyticParams?.let { analytics.sendOrderBookAgainClickedEvent(it) }
                    handleBookAgainDeeplink(
                        bookAgainDeeplink = action.bookAgainDeeplink,
                        bookAgainParams = action.bookAgainParams
                    )
                }
                //endregion

                //region handle bubble blocks
                is BusOrderScreenEvent.OnBubbleShow -> {
                    // Needs the whole Content, not just the common parameters, because the bubble
                    // update type is derived from the full state.
                    listOrderContent?.let {
                        analytics.sendOrderBubbleUpdateShownEvent(
                            it.orderGeneralInfo.toAnalyticOrderCommonParams(),
                            listOrderContent.toAnalyticOrderBubbleUpdateType(),
                        )
                    }
                }

                is BusOrderScreenEvent.OnBubbleNewOrderClick -> {
                    // Uses the same deeplink-first, params-second routine as the card button.
                    handleBookAgainDeeplink(
                        bookAgainDeeplink = action.bookAgainDeeplink,
                        bookAgainParams = action.bookAgainParams
                    )
                }

                is BusOrderScreenEvent.OnBubbleHowRefundCalculatedClick -> {
                    analyticParams?.let { analytics.sendOrderRefundInfoClickedEvent(it) }
                    // The refund conditions model from the event is passed into the dialog effect.
                    sendEffect(BusOrderScreenUiEffect.ShowHowRefundCalculatedDialog(action.refundConditionsUiModel))
                }
                //endregion

                //region handle brand buttons
                is BusOrderScreenEvent.OnBrandBtnClick -> {
                    // The model may be null, in which case handleOnBrandBtnClick does nothing.
                    handleOnBrandBtnClick(action.brandButtonUiModel)
                }
                //endregion

                //region Offline banner
                is BusOrderScreenEvent.OnOfflineBannerReloadButtonClicked -> {
                    analyticParams?.let { analytics.sendOfflineBannerReloadButtonClickedEvent(it) }
                    // Analytics are sent with the old state's parameters before the reload
                    // switches the state to Loading.
                    getOrder()
                }
                is BusOrderScreenEvent.OnOfflineBannerShown -> {
                    // Shown-banner analytics only; no effect or navigation.
                    analyticParams?.let { analytics.sendOfflineBannerShownEvent(it) }
                }
                //endregion

                //region Время отправления изменено
                is BusOrderScreenEvent.OnTimeZoneChangedBannerShown -> {
                    analyticParams?.let {
                        analytics.sendTimeZoneChangedBannerShownEvent(it)
                    }
                }
                //endregion

                //region Клик Расскрыть полную стоимость
                is BusOrderScreenEvent.OnExpandPaymentInfoClick -> {
                    // The expand flag from the event is forwarded with the common parameters.
                    analyticParams?.let {
                        analytics.sendOrderPaymentInfoExpandClickedEvent(
                            analyticParams,
                            action.isExpand,
                        )
                    }
                }
                //endregion

                //region Клик на Почту и номер телефона
                is BusOrderScreenEvent.OnEmailClick -> {
                    // The contacts block type is derived from the event value, so one handler
                    // serves every block that shows the support email.
                    analyticParams?.let {
                        analytics.sendOrderSupportEmailClickedEvent(
                            analyticParams,
                            action.contactsPlace.toAnalyticOrderContactsBlockType()
                        )
                    }
                }

                is BusOrderScreenEvent.OnPhoneClick -> {
                    analyticParams?.let {
                        analytics.sendOrderSupportCallClickedEvent(
                            analyticParams,
                            action.contactsPlace.toAnalyticOrderContactsBlockType()
                        )
                    }
                }

                is BusOrderScreenEvent.OnCarrierEmailClick -> {
                    // Carrier contact clicks carry no block type, unlike the support email and
                    // phone above.
                    analyticParams?.let {
                        analytics.sendOrderDetailsCarrierEmailClickedEvent(
                            analyticParams,
                        )
                    }
                }

                is BusOrderScreenEvent.OnCarrierPhoneClick -> {
                    analyticParams?.let {
                        analytics.sendOrderDetailsCarrierCallClickedEvent(
                            analyticParams,
                        )
                    }
                }
                //endregion
            }
        }
    }

    /**
     * Maps informer outputs one to one onto screen outputs. It launches because io.output is
     * called from coroutines everywhere in this class.
     */
    fun handleInformersOutput(output: InformersFeatureOutput) {
        viewModelScope.launch {
            when (output) {
                is InformersFeatureOutput.OpenDeeplink -> {
                    io.output(
                        BusOrderScreenOutput.OpenDeeplink(output.value)
                    )
                }

                is InformersFeatureOutput.OpenUrl -> {
                    io.output(
                        BusOrderScreenOutput.OpenUrl(output.value)
                    )
                }
            }
        }
    }

    /**
     * Sets Loading synchronously, then fetches the order with orderConfig.id. The builder produces
     * either Content or Error from the result, and sendOrderLoadedAnalytics branches on that. Each
     * call cancels the earlier fetch and BDUI request, so only the latest fetch sets the state.
     */
    fun getOrder() {
        orderJob?.cancel()
        bduiJob?.cancel()
        setViewState(viewStateBuilder.buildLoading())
        orderJob = viewModelScope.launch {
            val orderDetailsEntity = repo.getOrder(orderNumber = orderConfig.id.value)
            val busOrderScreenViewState = viewStateBuilder.build(orderDetailsEntity)
            // Analytics are sent from the freshly built state before it is published.
            sendOrderLoadedAnalytics(busOrderScreenViewState)

            setViewState(busOrderScreenViewState)
            // Must run after the assignment, because loadBdui reads viewState to decide whether
            // BDUI applies.
            loadBdui()
        }
    }

    /**
     * External reload request; it behaves like the refresh button but sends no analytics.
     */
    private fun handleInput(input: BusOrderScreenInput) {
        when (input) {
            is BusOrderScreenInput.ReloadOrder -> {
                getOrder()
            }
        }
    }

    /**
     * Upsale analytics go out only when the action has a userWayTitle and the state is Content. A
     * dialog is shown only for a Modal action whose modal is StaticText, and always without
     * buttons; every other action type sends nothing.
     */
    private fun handleUpsaleActionClick(action: BusOrderScreenEvent.OnUpsaleActionClick) {
        val content = viewState as? BusOrderScreenViewState.Content
        val analyticParams = content?.orderGeneralInfo?.let { it.toAnalyticOrderCommonParams() }

        action
            .actionUiModel
            .userWayTitle
            ?.let { offerTitle ->
                analyticParams?.let { analytics.sendOrderUpsaleActionClickedEvent(offerTitle, it) }
            }

        val actionUiModel = action.actionUiModel
        if (actionUiModel is UpsaleActionUiModel.Modal) {
            val modal = actionUiModel.modal
            if (modal is UpsaleDialogTypeUiModel.StaticText) {
                sendEffect(
                    effect = BusOrderScreenUiEffect.ShowUpsaleTextDialog(
                        title = modal.title,
                        text = modal.text,
                        buttons = null
                    )
                )
            }
        }
    }

    /**
     * Only SaveDocument starts a download. The offline flag is read when the coroutine runs, not
     * when the click arrived.
     */
    private fun handleUpsaleButtonClick(actionEvent: BusOrderScreenEvent.OnUpsaleButtonClick) {
        when (actionEvent.buttonUiModel) {
            is UpsaleButtonUiModel.SaveDocument -> {
                viewModelScope.launch {
                    downloadDocumentViewModelDelegate.startResolvePermissionStatusForDownload(
                        status = actionEvent.currentPermissionStatus,
                        documentSelection = actionEvent.documentSelectionInfo,
                        isOfflineMode = viewState.isOfflineMode
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Starts permission resolution in the delegate. The outcome comes back through eventsFlow into
     * handleDownloadDocumentOutput rather than as a return value.
     */
    private fun handleCardDocumentClick(action: BusOrderScreenEvent.OnCardDocumentClick) {
        viewModelScope.launch {
            downloadDocumentViewModelDelegate.startResolvePermissionStatusForDownload(
                status = action.currentPermissionStatus,
                documentSelection = action.documentSelectionInfo,
                isOfflineMode = viewState.isOfflineMode
            )
        }
    }

    /**
     * Prefers the deeplink and falls back to the params. For example, a null deeplink with params
     * present emits OnBookAgainClick(params). If getNonEmptyOrNull yields null and params are
     * null, nothing is emitted.
     */
    private suspend fun handleBookAgainDeeplink(
        bookAgainDeeplink: String?,
        bookAgainParams: BusCardBookAgainParams?
    ) {
        // The null check comes first because getNonEmptyOrNull is called on a non-null String.
        val bookAgainDeeplinkParsed = when {
            bookAgainDeeplink != null -> bookAgainDeeplink.getNonEmptyOrNull()
            else -> null
        }
        if (bookAgainDeeplinkParsed != null) {
            io.output(
                BusOrderScreenOutput.OpenDeeplink(bookAgainDeeplinkParsed)
            )
        } else if (bookAgainParams != null) {
            io.output(BusOrderScreenOutput.OnBookAgainClick(bookAgainParams))
        }
    }

    /**
     * Called when the delegate asks for a selection dialog. PaymentInfo and Bubble show the
     * reporting documents dialog for their place and log it as PaymentDocuments or TopMessage
     * respectively. CardVouchers and Upsale show nothing and log nothing.
     */
    private fun resolveSelectDocumentsDialog(
        documentsSelectionModel: DocumentSelectionInfo<BusDocumentsScreenPlace>,
    ) {
        val listOrderContent = viewState as? BusOrderScreenViewState.Content
        val listOrderParams =
            listOrderContent?.orderGeneralInfo?.let { it.toAnalyticOrderCommonParams() }

        when (documentsSelectionModel.place) {
            is BusDocumentsScreenPlace.PaymentInfo -> {
                // The effect is sent regardless of state; only the analytics below depend on
                // Content.
                sendEffect(
                    BusOrderScreenUiEffect.ShowSelectReportingDocumentsDialog(
                        source = documentsSelectionModel.place,
                    )
                )
                listOrderParams?.let {
                    analytics.sendSelectDocumentsDialogClickedEvent(
                        listOrderParams,
                        AnalyticOrderDownloadBlockType.PaymentDocuments,
                    )
                }
            }

            is BusDocumentsScreenPlace.CardVouchers -> Unit
            is BusDocumentsScreenPlace.Bubble -> {
                sendEffect(
                    BusOrderScreenUiEffect.ShowSelectReportingDocumentsDialog(
                        source = documentsSelectionModel.place,
                    )
                )
                listOrderParams?.let {
                    analytics.sendSelectDocumentsDialogClickedEvent(
                        listOrderParams,
                        AnalyticOrderDownloadBlockType.TopMessage,
                    )
                }
            }

            is BusDocumentsScreenPlace.Upsale -> Unit
        }
    }

    /**
     * Takes the newly built state as a parameter, not the property, because it runs before
     * viewState is assigned. Loading produces no event.
     */
    private fun sendOrderLoadedAnalytics(viewState: BusOrderScreenViewState) {
        when (viewState) {
            is BusOrderScreenViewState.Content -> {
                analytics.sendOrderLoadedEvent(viewState.orderGeneralInfo.toAnalyticOrderCommonParams())
            }

            is BusOrderScreenViewState.Error -> {
                // Error analytics use the fixed BUS screen type and the error value, since no
                // order info exists.
                analytics.sendOrderErrorShownEvent(OrderScreenType.BUS, viewState.errorType)
            }

            is BusOrderScreenViewState.Loading -> Unit
        }
    }

    /**
     * ManageNotAvailable only shows a dialog. RefundTicket opens the refund link when
     * getNonEmptyOrNull yields one. The cancel analytics are sent whether or not the link was
     * usable, as long as the state is Content.
     */
    private suspend fun handleOnBrandBtnClick(brandButtonUiModel: BusBrandButtonUiModel?) {
        val listOrderContent = viewState as? BusOrderScreenViewState.Content
        val listOrderParams =
            listOrderContent?.orderGeneralInfo?.let { it.toAnalyticOrderCommonParams() }

        when (brandButtonUiModel) {
            is BusBrandButtonUiModel.ManageNotAvailable -> {
                sendEffect(BusOrderScreenUiEffect.ShowManageNotAvailableDialog)
            }

            is BusBrandButtonUiModel.RefundTicket -> {
                val refundLinkParced = brandButtonUiModel.refundLink.getNonEmptyOrNull()
                if (refundLinkParced != null) {
                    io.output(BusOrderScreenOutput.OnRefundClick(refundLinkParced))
                }

                listOrderParams?.let { analytics.sendOrderManageCancelClickedEvent(it) }
            }

            null -> Unit
        }
    }

    /**
     * Translates delegate events into screen effects. The error and started events also send
     * download analytics, and the started message appears only when the event's showMessage is
     * true.
     */
    private fun handleDownloadDocumentOutput(event: DownloadDocumentViewModelDelegate.OutputEvent<BusDocumentsScreenPlace>) {
        when (event) {
            is DownloadDocumentViewModelDelegate.OutputEvent.CloseSelectDocumentDialog -> {
                sendEffect(BusOrderScreenUiEffect.CloseDialog)
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowSelectDocumentDialog -> {
                // Decides per screen place whether a selection dialog appears and which analytics
                // block type is logged.
                resolveSelectDocumentsDialog(event.currentSelectionInfo)
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowDownloadError -> {
                sendDownloadAnalytics(selectedDocument = event.selectedDocument, place = event.place)
                sendDownloadEffect(DownloadDocumentStepUiEffect.ShowDownloadError)
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.OnDownloadStarted -> {
                sendDownloadAnalytics(selectedDocument = event.selectedDocument, place = event.place)
                if (event.showMessage) {
                    sendDownloadEffect(DownloadDocumentStepUiEffect.ShowDownloadStartedMessage)
                }
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowFilePermissionRationalDialog -> {
                sendDownloadEffect(DownloadDocumentStepUiEffect.ShowFilePermissionRationalDialog)
            }

            is DownloadDocumentViewModelDelegate.OutputEvent.ShowFilePermissionDeniedDialog -> {
                sendDownloadEffect(DownloadDocumentStepUiEffect.ShowFilePermissionDeniedDialog)
            }
        }
    }

    /**
     * BDUI is requested only for Content whose status is not CANCELLED, and only when the app type
     * maps to an area. The reducer is applied to the captured content snapshot, so its result
     * replaces whatever viewState holds when the position arrives.
     */
    private fun loadBdui() {
        val content = viewState as? BusOrderScreenViewState.Content
        if (content != null && content.orderGeneralInfo.status != BusOrderStatus.CANCELLED) {
            getBduiArea()?.let { bduiArea ->
                bduiJob = viewModelScope.launch {
                    val bduiAreaPosition = bduiProvider.getAreaPosition(
                        area = bduiArea
                    )
                    setViewState(viewStateReducer.reduceBduiLoaded(
                        viewState = content,
                        bduiArea = bduiArea,
                        bduiAreaPosition = bduiAreaPosition
                    ))
                }
            }
        }
    }

    /**
     * Exhaustive when over AppType used as an expression, so adding a new app type will not
     * compile until it is mapped here. The MONO_AVIA and MONO_TRAIN types return null, so loadBdui
     * skips them.
     */
    private fun getBduiArea(): UserSpaceBduiArea? {
        return when (orderConfig.appType) {
            AppType.PTT -> UserSpaceBduiArea.Bus
            AppType.MONO_AVIA,
            AppType.MONO_TRAIN -> null

            AppType.MONO_BUS -> UserSpaceBduiArea.BusMono
        }
    }

    /**
     * Download analytics need Content; without it the event is dropped silently. The document type
     * and block type are derived from the selected document and the place.
     */
    private fun sendDownloadAnalytics(
        place: BusDocumentsScreenPlace,
        selectedDocument: DocumentSelectionInfo.SelectedDocument,
    ) {
        val listOrderContent = viewState as? BusOrderScreenViewState.Content

        listOrderContent?.let {
            analytics.sendOrderDownloadClickedEvent(
                it.orderGeneralInfo.toAnalyticOrderCommonParams(),
                selectedDocument.toAnalyticDocumentType(),
                place.toAnalyticOrderBlockType(),
            )
        }
    }

    /**
     * Wraps a delegate download step into the screen's effect type so the UI has a single effect
     * stream.
     */
    private fun sendDownloadEffect(effect: DownloadDocumentStepUiEffect) {
        sendEffect(
            effect = BusOrderScreenUiEffect.DownloadEffectType(
                effect = effect
            )
        )
    }

    /**
     * Launching lets non-suspending callers emit. Because the flow keeps no replay, effects sent
     * while the UI is not collecting are lost.
     */
    private fun sendEffect(effect: BusOrderScreenUiEffect) {
        viewModelScope.launch {
            mutableEffectsFlow.emit(effect)
        }
    }
}
