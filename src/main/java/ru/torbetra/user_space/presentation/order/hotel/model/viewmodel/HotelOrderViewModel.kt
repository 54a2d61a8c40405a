/*
 * Backs the hotel order details screen: it loads the order for the configured id, publishes
 * loading, content or error states, and turns user events and incoming screen inputs into
 * analytics calls and navigation outputs. Screen events go through handle and
 * handleCardButtonsClick, while inputs from the surrounding flow arrive through io.inputFlow and
 * go to handleInput. After each load, getHotelOrder publishes the new state and then loadBdui adds
 * the BDUI area position to content states. Document downloads share the
 * selectedForDownloadDocumentsPlace field, so a storage permission granted later can still resolve
 * which block's documents to fetch. Outcomes that are not navigation, such as download started,
 * download error or showing the system permission dialog, go out as one-shot effects.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDocumentType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderId
import ru.torbetra.user_space.analytics.common.model.toAnalyticOrderContactsBlockType
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager
import ru.torbetra.user_space.extentions.toAnalyticOrderBlockType
import ru.torbetra.user_space.extentions.toAnalyticOrderBubbleUpdateType
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.extentions.toAnalyticOrderDocumentType
import ru.torbetra.user_space.extentions.toAnalyticOrderHotelId
import ru.torbetra.user_space.presentation.base.BaseViewModel
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionGranted
import ru.torbetra.user_space.presentation.order.general.model.OrderScreenType
import ru.torbetra.user_space.presentation.order.general.model.PaymentDocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenOutput
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderViewStateBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.reducers.HotelOrderViewStateReducer
import ru.torbetra.user_space.solution.OrderFlowConfig
import timber.log.Timber
import javax.inject.Inject

/**
 * Starts in the loading state built by the builder, so the screen shows loading before the first
 * request in init has even launched.
 */
@ScreenScope
class HotelOrderViewModel @Inject constructor(
    private val orderConfig: OrderFlowConfig,
    private val getHotelOrderUseCase: GetHotelOrderUseCase,
    private val userSpaceDownloadManager: UserSpaceDownloadManager,
    private val hotelOrderViewStateBuilder: HotelOrderViewStateBuilder,
    private val hotelOrderViewStateReducer: HotelOrderViewStateReducer,
    private val bduiProvider: UserSpaceBduiProvider,
    internal val analytics: OrderDetailsAnalytics,
    internal val io: HotelOrderScreenIO
) : BaseViewModel<HotelOrderScreenViewState>(
    initialViewState = hotelOrderViewStateBuilder.buildLoading()
) {
    /**
     * With the default MutableSharedFlow settings (no replay, no buffer), emit suspends until
     * every current collector has taken the effect, and an effect emitted while nothing collects
     * is dropped rather than kept for later.
     */
    private val mutableEffectsFlow = MutableSharedFlow<HotelOrderScreenUiEffect>()
    /**
     * Read-only view of the effects, so that only this class can emit them.
     */
    val effectsFlow: SharedFlow<HotelOrderScreenUiEffect>
        get() = mutableEffectsFlow

    /**
     * Remembers which block (payment info, card or bubble) started the last document request, so
     * resolvePermissionGranted can repeat that request once permission arrives; nothing in this
     * class resets it to null.
     */
    internal var selectedForDownloadDocumentsPlace: HotelDocumentsScreenPlace? = null

    /**
     * The input collector is launched before the first load and lives as long as viewModelScope,
     * so ReloadOrder and other inputs are handled for the whole life of the screen.
     */
    init {
        viewModelScope.launch {
            io.inputFlow.collect(::handleInput)
        }

        getHotelOrder()
    }

    /**
     * Runs each event in its own viewModelScope coroutine, because io.output and the download
     * helpers suspend; in almost every branch the analytics event is sent before the output, so a
     * click is still tracked even if the output suspends.
     */
    @Suppress("CyclomaticComplexMethod")
    fun handle(action: HotelOrderScreenEvent) {
        viewModelScope.launch {
            when (action) {
                is HotelOrderScreenEvent.Back -> {
                    // The order info may be absent here (for example on the error screen), in
                    // which case the common params passed to analytics are null.
                    analytics.sendOrderBackClickedEvent(
                        orderScreenType = OrderScreenType.HOTEL,
                        commonParams = action.orderGeneralInfo?.toAnalyticOrderCommonParams()
                    )
                    io.output(HotelOrderScreenOutput.Back)
                }

                is HotelOrderScreenEvent.OnCardTitleClick -> {
                    // Passes the guest composition on with the geo id, so the next screen can be
                    // opened with the same voyagers count, adults and children ages.
                    analytics.sendOrderHotelClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(
                        HotelOrderScreenOutput.OnCardTitleClick(
                            hotelGeoId = action.hotelGeoId,
                            voyagersCount = action.voyagersCount,
                            adultsCount = action.adultsCount,
                            childrenAges = action.childrenAges
                        )
                    )
                }

                is HotelOrderScreenEvent.OnCardDescriptionClick -> {
                    analytics.sendOrderRoomClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(HotelOrderScreenOutput.OnCardDescriptionClick(action.model))
                }

                is HotelOrderScreenEvent.OnCardMapClick -> {
                    analytics.sendOrderMapClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(
                        HotelOrderScreenOutput.OnCardMapClick(
                            hotelGeoId = action.hotelGeoId,
                            coordinates = action.coordinates
                        )
                    )
                }

                is HotelOrderScreenEvent.OnCustomerInfoClick -> {
                    analytics.sendOrderAboutBuyerClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(HotelOrderScreenOutput.OnCustomerInfoClick(action.customerInfo))
                }

                is HotelOrderScreenEvent.OnCheckInGuaranteeClick -> {
                    analytics.sendOrderAccommodationGuaranteeClickedEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                    io.output(HotelOrderScreenOutput.OnCheckInGuaranteeClick(action.checkInGuaranteeUiModel))
                }

                is HotelOrderScreenEvent.OnAccommodationRulesClick -> {
                    analytics.sendOrderAccommodationRulesClickedEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                    io.output(
                        HotelOrderScreenOutput.OnAccommodationRulesClick(action.accommodationRulesUiModel)
                    )
                }

                is HotelOrderScreenEvent.OnManageOrderBtnClick -> {
                    analytics.sendOrderManageClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(HotelOrderScreenOutput.OnManageOrderBtnClick(action.model))
                }

                is HotelOrderScreenEvent.OnSiteFeesInfoClick -> {
                    analytics.sendOrderPaymentInfoClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(HotelOrderScreenOutput.OnSiteFeesInfoClick(action.onSiteFeesDialogUiModel))
                }

                is HotelOrderScreenEvent.OnDepositInfoClick -> {
                    // Deposit info clicks are tracked with the same payment info event as on-site
                    // fees, but lead to a different output.
                    analytics.sendOrderPaymentInfoClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(HotelOrderScreenOutput.OnDepositClick(action.depositInfo))
                }

                is HotelOrderScreenEvent.OnHelpBtnClick -> {
                    analytics.sendOrderHelpClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(
                        HotelOrderScreenOutput.OnHelpBtnClick(
                            orderNumber = action.orderGeneralInfo.orderNumber,
                            contacts = action.contacts
                        )
                    )
                }

                is HotelOrderScreenEvent.OnDocumentsClickWithoutPermission -> {
                    // The place is stored before the permission flow starts; if the user grants
                    // permission later, OnPermissionGranted uses it to find the documents again.
                    selectedForDownloadDocumentsPlace = action.documentsPlace
                    resolveDocumentsClickWithoutPermission(action.showRationale)
                }

                is HotelOrderScreenEvent.OnDocumentsDownloadPermissionDenied -> {
                    // Only an output is sent here; the stored place is left as it was.
                    io.output(HotelOrderScreenOutput.OnDocumentDownloadPermissionDenied)
                }

                is HotelOrderScreenEvent.OnDocumentsReadyToDownload -> {
                    // Storing the place here as well keeps the field in line with the latest
                    // request even when permission was already granted.
                    selectedForDownloadDocumentsPlace = action.documentsPlace
                    resolveOnDocumentsReadyToDownload(
                        documentsUiModel = action.documentsUiModel,
                        orderGeneralInfo = action.orderGeneralInfo,
                        documentsPlace = action.documentsPlace
                    )
                }

                HotelOrderScreenEvent.OnPermissionGranted -> resolvePermissionGranted()

                is HotelOrderScreenEvent.OnRefreshBtnClick -> {
                    // The refresh is tracked with the order number and the error type that was on
                    // screen, then the whole load starts again from the loading state.
                    analytics.sendOrderRefreshClickedEvent(
                        orderScreenType = OrderScreenType.HOTEL,
                        orderId = AnalyticOrderId.Hotel(action.orderNumber),
                        commonError = action.error
                    )
                    getHotelOrder()
                }

                is HotelOrderScreenEvent.OnReviewUrlClick -> {
                    io.output(HotelOrderScreenOutput.OnReviewUrlClick(action.url))
                }

                is HotelOrderScreenEvent.OnAppealShow -> {
                    // Showing an appeal only sends analytics; nothing is sent to io.
                    val params = action.orderGeneralInfo.toAnalyticOrderCommonParams()

                    analytics.sendOrderAppealShownEvent(
                        appealId = action.appeal.id,
                        updateType = action.appeal.updateType,
                        commonParams = params
                    )
                }

                is HotelOrderScreenEvent.OnTextReviewActionClick -> {
                    analytics.sendOrderDetailsReviewRatingRateClickEvent(
                        hotelId = action.hotelGeoId.toAnalyticOrderHotelId(),
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                    io.output(HotelOrderScreenOutput.OnReviewActionClick(action.orderGeneralInfo.orderNumber))
                }

                is HotelOrderScreenEvent.OnVideoReviewActionClick -> {
                    analytics.sendOrderShareOpinionClickedEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams(),
                        hotelId = action.hotelGeoId.toAnalyticOrderHotelId()
                    )
                    io.output(
                        HotelOrderScreenOutput.OnCardShareOpinionBtnClick(
                            hotelGeoId = action.hotelGeoId,
                            voyagersCount = action.allVoyagersCount
                        )
                    )
                }

                is HotelOrderScreenEvent.OnBubbleShow -> {
                    // A bubble with no status is not tracked, since the update type comes from
                    // bubbleStatus.
                    action.orderGeneralInfo.bubbleStatus?.let { bubbleStatus ->
                        analytics.sendOrderBubbleUpdateShownEvent(
                            commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams(),
                            updateType = bubbleStatus.toAnalyticOrderBubbleUpdateType()
                        )
                    }
                }

                is HotelOrderScreenEvent.OnBubbleRefundConditionsClick -> {
                    analytics.sendOrderRefundInfoClickedEvent(action.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(HotelOrderScreenOutput.OnBubbleRefundConditionsClick(action.model))
                }

                is HotelOrderScreenEvent.OnOfflineBannerReloadButtonClicked -> {
                    // Reloading from the offline banner runs the same full load as the refresh
                    // button, so the screen goes back to loading first.
                    analytics.sendOfflineBannerReloadButtonClickedEvent(
                        action.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                    getHotelOrder()
                }

                is HotelOrderScreenEvent.OnPhoneClick -> {
                    // Phone and email clicks only send analytics here; the contacts block type
                    // tells which block on the screen held the contact.
                    analytics.sendOrderSupportCallClickedEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams(),
                        blockType = action.contactsPlace.toAnalyticOrderContactsBlockType()
                    )
                }

                is HotelOrderScreenEvent.OnEmailClick -> {
                    analytics.sendOrderSupportEmailClickedEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams(),
                        blockType = action.contactsPlace.toAnalyticOrderContactsBlockType()
                    )
                }

                is HotelOrderScreenEvent.OnExpandPaymentIfoClick -> {
                    // Sends the new expanded flag, so expanding and collapsing are told apart in
                    // analytics.
                    analytics.sendOrderPaymentInfoExpandClickedEvent(
                        action.orderGeneralInfo.toAnalyticOrderCommonParams(),
                        action.isExpand
                    )
                }

                is HotelOrderScreenEvent.OnOfflineBannerShown -> {
                    // Banner-shown events only send analytics and change nothing on screen.
                    analytics.sendOfflineBannerShownEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                }

                is HotelOrderScreenEvent.OnTimeZoneChangedBannerShown -> {
                    analytics.sendTimeZoneChangedBannerShownEvent(
                        commonParams = action.orderGeneralInfo.toAnalyticOrderCommonParams()
                    )
                }
            }
        }
    }

    /**
     * Takes the content state and the permission state from the caller, because card buttons only
     * exist once content is shown and the write permission is known only to the UI.
     */
    fun handleCardButtonsClick(
        type: Button.HotelButton,
        viewState: HotelOrderScreenViewState.Content,
        filePermissionState: PermissionState
    ) {
        viewModelScope.launch {
            when (type) {
                // Book again reuses the card's geo id and voyagers count together with the guest
                // info, so the booking flow can start with the same guests.
                Button.HotelButton.BOOK_AGAIN -> {
                    analytics.sendOrderBookAgainClickedEvent(viewState.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(
                        HotelOrderScreenOutput.OnCardBookAgainBtnClick(
                            hotelGeoId = viewState.card.geoId,
                            voyagersCount = viewState.card.allVoyagersCount,
                            adultsCount = viewState.guestsInfo.adultsCount,
                            childrenAges = viewState.guestsInfo.childrenAges
                        )
                    )
                }

                Button.HotelButton.CONTACT -> {
                    analytics.sendOrderContactClickedEvent(viewState.orderGeneralInfo.toAnalyticOrderCommonParams())
                    io.output(
                        HotelOrderScreenOutput.OnCardContactHotelBtnClick(
                            model = viewState.card.contactsDialogInfo
                        )
                    )
                }

                // Save does nothing when the card has no voucher; otherwise it downloads at once
                // if write permission is granted, or else starts the permission path.
                Button.HotelButton.SAVE -> viewState.card.voucher?.also {
                    if (filePermissionState.status.resolveWriteFilePermissionGranted()) {
                        // Both branches set the place to CARD, so a permission granted later
                        // re-reads the voucher from the current state in resolvePermissionGranted.
                        selectedForDownloadDocumentsPlace = HotelDocumentsScreenPlace.CARD
                        resolveOnVoucherReadyToDownload(
                            voucherUiModel = it,
                            orderGeneralInfo = viewState.orderGeneralInfo,
                            documentsPlace = HotelDocumentsScreenPlace.CARD
                        )
                    } else {
                        selectedForDownloadDocumentsPlace = HotelDocumentsScreenPlace.CARD
                        // shouldShowRationale decides which output is sent: true leads to the
                        // permission-denied output, false to the document-click output.
                        resolveDocumentsClickWithoutPermission(filePermissionState.status.shouldShowRationale)
                    }
                }

                else -> { /* do nothing */
                }
            }
        }
    }

    /**
     * Publishes Loading at once, then loads in a coroutine; the loaded state is published before
     * loadBdui runs, since loadBdui reads the current state and only works on Content.
     */
    fun getHotelOrder() {
        setViewState(hotelOrderViewStateBuilder.buildLoading())

        viewModelScope.launch {
            // The order id always comes from the flow config; the screen never takes an id from an
            // event.
            val request = orderConfig.id.value
            val response = getHotelOrderUseCase.execute(request)
            // The builder turns the use case response into Content or Error; the analytics step
            // below picks which event to send from that result.
            val newViewState = hotelOrderViewStateBuilder.build(response)

            newViewState.sendOrderLoadedAnalytics()
            setViewState(newViewState)

            // load bdui if ok
            loadBdui()
        }
    }

    /**
     * Works on a snapshot of the content state taken before launching, so the reducer adds the
     * BDUI position to the state as it was at that moment.
     */
    private fun loadBdui() {
        // Load BDUI only for content screens
        val currentContentViewState = (viewState as? HotelOrderScreenViewState.Content)
            ?: return

        // Skip BDUI loading for cancelled orders
        if (currentContentViewState.orderGeneralInfo.status == HotelOrder.Status.CANCELLED) {
            // Cancelled orders keep their content state as it is, with no BDUI position.
            return
        }

        viewModelScope.launch {
            // getAreaPosition is called inside the coroutine, so the snapshot state stays on
            // screen until the position is known and the reduced state replaces it, unless a
            // newer state has been published in the meantime.
            val bduiAreaPosition = bduiProvider.getAreaPosition(UserSpaceBduiArea.Hotels)
            if (viewState !== currentContentViewState) return@launch
            setViewState(
                hotelOrderViewStateReducer.reduceBduiLoaded(
                    viewState = currentContentViewState,
                    bduiAreaPosition = bduiAreaPosition
                )
            )
        }
    }

    /**
     * Repeats the stored document request after permission is granted; it does nothing when no
     * place is stored, and needs the state to be Content, since the hard cast throws otherwise.
     */
    internal suspend fun HotelOrderViewModel.resolvePermissionGranted() {
        val place = selectedForDownloadDocumentsPlace ?: return
        val viewState = viewState as HotelOrderScreenViewState.Content

        when (place) {
            // Example: after a click on payment info documents, place is PAYMENT_INFO; if
            // paymentInfo or its documents are now null, it returns without downloading anything.
            HotelDocumentsScreenPlace.PAYMENT_INFO -> {
                val paymentInfo = viewState.paymentInfo
                val documents = paymentInfo?.documents ?: return
                resolveOnDocumentsReadyToDownload(
                    documentsUiModel = documents,
                    orderGeneralInfo = viewState.orderGeneralInfo,
                    documentsPlace = place
                )
            }

            // The voucher is read again from the current state rather than from the one at click
            // time, so a reload in between can change or remove it.
            HotelDocumentsScreenPlace.CARD -> {
                val voucher = viewState.card.voucher
                if (voucher == null) return
                resolveOnVoucherReadyToDownload(
                    voucherUiModel = voucher,
                    orderGeneralInfo = viewState.orderGeneralInfo,
                    documentsPlace = place
                )
            }

            // Bubble documents follow the same path as payment documents: a single document
            // downloads at once, several open the selection dialog.
            HotelDocumentsScreenPlace.BUBBLE -> {
                val bubbleUiModel = viewState.bubbleUiModel
                val documents = bubbleUiModel?.documents ?: return
                resolveOnDocumentsReadyToDownload(
                    documentsUiModel = documents,
                    orderGeneralInfo = viewState.orderGeneralInfo,
                    documentsPlace = place
                )
            }
        }
    }

    /**
     * Handles inputs from the surrounding flow; ReloadOrder is handled in any state, while the
     * other inputs read the Content state and are ignored when the state is not Content.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    internal suspend fun handleInput(input: HotelOrderScreenInput) {
        if (input == HotelOrderScreenInput.ReloadOrder) return getHotelOrder()
        val viewState = viewState as? HotelOrderScreenViewState.Content ?: return

        when {
            // Mixes equality checks for object inputs with type checks for inputs that carry data;
            // only the first matching branch runs, and an input that matches none is ignored.
            input == HotelOrderScreenInput.ReloadOrder -> getHotelOrder()

            // Turns the input into a UI effect that asks the screen to show the system permission
            // dialog; this suspends until the effect collectors have taken it.
            input == HotelOrderScreenInput.OnPermissionDescriptionShown -> mutableEffectsFlow.emit(
                value = HotelOrderScreenUiEffect.SYSTEM_PERMISSION_DIALOG
            )

            // A document picked in the selection dialog is always tracked with the
            // PaymentDocuments block, whatever place opened the dialog, and is then downloaded at
            // once without checking permission again.
            input is HotelOrderScreenInput.OnDocumentSelected -> {
                analytics.sendOrderDownloadClickedEvent(
                    commonParams = viewState.orderGeneralInfo.toAnalyticOrderCommonParams(),
                    documentType = input.documentType.toAnalyticOrderDocumentType(),
                    blockType = AnalyticOrderDownloadBlockType.PaymentDocuments
                )

                startDownload(
                    url = input.model.linkTextUiModel.url.value,
                    fileName = input.model.fileName.value
                )
            }

            input is HotelOrderScreenInput.OnPhoneClick -> analytics.sendOrderSupportCallClickedEvent(
                commonParams = viewState.orderGeneralInfo.toAnalyticOrderCommonParams(),
                blockType = input.contactsPlace.toAnalyticOrderContactsBlockType()
            )

            input is HotelOrderScreenInput.OnEmailClick -> analytics.sendOrderSupportEmailClickedEvent(
                commonParams = viewState.orderGeneralInfo.toAnalyticOrderCommonParams(),
                blockType = input.contactsPlace.toAnalyticOrderContactsBlockType()
            )

            input == HotelOrderScreenInput.OnRefundConditionsCloseClick -> {
                analytics.sendOrderRefundDetailsCloseClickedEvent(
                    viewState.orderGeneralInfo.toAnalyticOrderCommonParams()
                )
            }

            // Cancelling is tracked and then the order is reloaded, so the screen shows the
            // updated order after going back to loading.
            input == HotelOrderScreenInput.OnCancelOrderClick -> {
                analytics.sendOrderManageCancelClickedEvent(viewState.orderGeneralInfo.toAnalyticOrderCommonParams())
                getHotelOrder()
            }

            input == HotelOrderScreenInput.OnManageOrderCloseClick -> analytics.sendOrderManageCloseClickedEvent(
                viewState.orderGeneralInfo.toAnalyticOrderCommonParams()
            )
        }
    }

    /**
     * Called when write permission is missing; it only chooses the output, and the place must
     * already be stored by the caller.
     */
    internal suspend fun resolveDocumentsClickWithoutPermission(showRationale: Boolean) {
        io.output(
            when {
                // Example: the user denied once and the system says a rationale should be shown,
                // so showRationale is true and the denied output is sent.
                showRationale -> HotelOrderScreenOutput.OnDocumentDownloadPermissionDenied

                else -> HotelOrderScreenOutput.OnDocumentClick
            }
        )
    }

    /**
     * Splits on the documents model: a single document is tracked as an invoice and downloaded at
     * once, while a reporting-documents model is tracked as a dialog click and its content is sent
     * out for the user to choose.
     */
    internal suspend fun resolveOnDocumentsReadyToDownload(
        documentsUiModel: PaymentDocumentsUiModel,
        documentsPlace: HotelDocumentsScreenPlace,
        orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo
    ) {
        when (documentsUiModel) {
            is SingleDocumentUiModel -> {
                sendDownloadDocumentClickedEvent(
                    orderGeneralInfo = orderGeneralInfo,
                    documentsPlace = documentsPlace,
                    documentType = AnalyticOrderDocumentType.Invoice
                )
                startDownload(
                    url = documentsUiModel.model.linkTextUiModel.url.value,
                    fileName = documentsUiModel.model.fileName.value
                )
            }

            is SelectReportingDocumentsDialogUiModel -> {
                // No download starts here; the download happens later, when OnDocumentSelected
                // comes back through handleInput.
                sendSelectDocumentsDialogClickedEvent(
                    orderGeneralInfo = orderGeneralInfo,
                    documentsPlace = documentsPlace
                )
                io.output(HotelOrderScreenOutput.OnSelectDocumentClick(documentsUiModel.content))
            }
        }
    }

    /**
     * Vouchers always download at once and are tracked with the Voucher document type, using the
     * block of the place they came from.
     */
    internal suspend fun resolveOnVoucherReadyToDownload(
        voucherUiModel: SingleDocumentUiModel,
        documentsPlace: HotelDocumentsScreenPlace,
        orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo
    ) {
        sendDownloadDocumentClickedEvent(
            orderGeneralInfo,
            documentsPlace = documentsPlace,
            documentType = AnalyticOrderDocumentType.Voucher
        )
        startDownload(
            url = voucherUiModel.model.linkTextUiModel.url.value,
            fileName = voucherUiModel.model.fileName.value
        )
    }

    /**
     * Reads the state before the download starts, so the offline check below uses the state from
     * that moment, not the one after the download call returns.
     */
    private suspend fun startDownload(url: String, fileName: String) {
        val viewState = viewState as? HotelOrderScreenViewState.Content

        // runCatching turns any exception from the download manager into a logged warning and a
        // DOWNLOAD_ERROR effect, so a failed download never ends the calling coroutine.
        runCatching { userSpaceDownloadManager.startDownload(url, fileName) }
            .onFailure { error ->
                Timber.w(error)
                mutableEffectsFlow.emit(HotelOrderScreenUiEffect.DOWNLOAD_ERROR)
            }
            .onSuccess {
                // The started effect is sent only when no offline mode model is present; in
                // offline mode, or when the state is not Content, a successful start emits
                // nothing.
                if (viewState?.offlineModeUiModel == null) {
                    mutableEffectsFlow.emit(
                        HotelOrderScreenUiEffect.DOWNLOAD_STARTED
                    )
                }
            }
    }

    /**
     * Picks the analytics event from the built state: loaded for Content, error shown with the
     * error value for Error, and nothing for Loading.
     */
    private fun HotelOrderScreenViewState.sendOrderLoadedAnalytics() = when (this) {
        is HotelOrderScreenViewState.Content -> {
            analytics.sendOrderLoadedEvent(commonParams = orderGeneralInfo.toAnalyticOrderCommonParams())
        }

        is HotelOrderScreenViewState.Error -> analytics.sendOrderErrorShownEvent(
            orderScreenType = OrderScreenType.HOTEL,
            commonError = errorType
        )

        HotelOrderScreenViewState.Loading -> Unit
    }

    /**
     * Maps the place to an analytics block, so the same document type is told apart by where it
     * was clicked, for example card versus bubble.
     */
    private fun sendDownloadDocumentClickedEvent(
        orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
        documentsPlace: HotelDocumentsScreenPlace,
        documentType: AnalyticOrderDocumentType
    ) {
        analytics.sendOrderDownloadClickedEvent(
            commonParams = orderGeneralInfo.toAnalyticOrderCommonParams(),
            documentType = documentType,
            blockType = documentsPlace.toAnalyticOrderBlockType()
        )
    }

    /**
     * Tracks the opening of the selection dialog with the block that opened it; which document was
     * picked is tracked later in handleInput.
     */
    private fun sendSelectDocumentsDialogClickedEvent(
        orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo,
        documentsPlace: HotelDocumentsScreenPlace
    ) {
        analytics.sendSelectDocumentsDialogClickedEvent(
            commonParams = orderGeneralInfo.toAnalyticOrderCommonParams(),
            blockType = documentsPlace.toAnalyticOrderBlockType()
        )
    }
}
