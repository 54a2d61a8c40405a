/*
 * Shows one hotel order. It builds the order view model through a Dagger component factory,
 * collects its state flow and draws a loading screen, an error screen or the order content, and
 * each user action goes back to the view model as an event. A separate collector handles one-shot
 * effects from the view model: the write-file permission request and the download toasts.
 * Document clicks in three places go through resolveFilePermissionState, which turns the current
 * permission status into a ready-to-download event or a no-permission event. The content is a
 * scrolling column of optional blocks with a server-driven area placed at the top or middle, a
 * fixed manage-order button over its bottom and a pull-to-refresh indicator.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.R
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.base.ui.error.ErrorScreen
import ru.torbetra.user_space.presentation.base.ui.loading.LoadingScreen
import ru.torbetra.user_space.presentation.base.ui.permission.rememberWriteFilePermission
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionGranted
import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.model.PaymentDocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderHeader
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderOfflineModeBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.OrderScreenScaffold
import ru.torbetra.user_space.presentation.order.general.ui.content.payment_info.PaymentInfo
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.DaggerHotelOrderComponent
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

/**
 * Entry composable for the screen. It owns the view model, the permission state and the effect
 * collector, and passes the stateless content composable below one lambda per action; each lambda
 * only wraps its action in a HotelOrderScreenEvent.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun HotelOrderScreen(
    screenDependencies: HotelOrderScreenDependencies
) {
    // The application context, not the activity, is handed to the Dagger component and used to
    // start activities from effects, which is why the intents below need FLAG_ACTIVITY_NEW_TASK.
    val context = LocalContext.current.applicationContext
    // The initializer runs only when the current ViewModelStoreOwner has no HotelOrderViewModel
    // yet; on recomposition and configuration change the stored instance comes back, so the Dagger
    // component and its graph are built once per owner.
    val viewModel: HotelOrderViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                // The component takes the context and the screen dependencies and exposes the
                // ready view model; nothing else from the component is kept here.
                DaggerHotelOrderComponent.factory()
                    .create(context, screenDependencies)
                    .viewModel
            }
        }
    )

    // collectAsState starts from the flow's current value and recomposes this function on every
    // new view state.
    val state: State<HotelOrderScreenViewState> = viewModel.stateFlow.collectAsState()
    // The refreshing flag is true only while the view state is Loading, and a completed pull calls
    // getHotelOrder, the same reload used by the retry buttons.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.value is HotelOrderScreenViewState.Loading,
        onRefresh = { viewModel.getHotelOrder() }
    )
    // remember keeps the provider from the first composition, so a later screenDependencies with a
    // different bduiProvider is not picked up here.
    val bduiProvider: UserSpaceBduiProvider = remember { screenDependencies.bduiProvider }
    // The first lambda runs when the permission is granted and the second when it is denied. Both
    // are called after the request started by the RequestWriteFilePermission effect.
    val documentPermissionState = rememberWriteFilePermission(
        {
            // screenState reads the state at callback time, not at composition time, so the grant
            // is forwarded only if content is on screen when the result arrives; in Loading or
            // Error it is dropped.
            if (screenState(state) is HotelOrderScreenViewState.Content) {
                viewModel.handle(HotelOrderScreenEvent.OnPermissionGranted)
            }
        },
        { viewModel.handle(HotelOrderScreenEvent.OnDocumentsDownloadPermissionDenied) }
    )
    // Keyed on Unit, this collector starts once when the screen enters composition, lives until it
    // leaves, and is not restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect(HotelOrderUiEffectCollector(documentPermissionState, context))
    }
    // Every composable under this provider that reads LocalLinkUtil gets the screen's linkUtil.
    CompositionLocalProvider(
        LocalLinkUtil provides screenDependencies.linkUtil
    ) {
        // Binding the value to viewState lets each branch smart-cast it, so the lambdas below
        // capture the typed state of this composition.
        when (val viewState = screenState(state)) {
            // Loading reports back to the view model the same way as the error screen.
            HotelOrderScreenViewState.Loading -> {
                // Loading replaces the whole screen, content included, until a new state arrives.
                LoadingScreen(
                    onBackClick = ScreenBackAction(viewModel)
                )
            }

            is HotelOrderScreenViewState.Error -> {
                // The back action reports Back to the view model, which leaves the screen.
                ErrorScreen(
                    onRefresh = { viewModel.getHotelOrder() },
                    onBackClick = ScreenBackAction(viewModel),
                    errorType = viewState.errorType,
                )
            }

            is HotelOrderScreenViewState.Content -> {
                // Every action captures the viewState of the composition that built it, so an event
                // carries the order info of the state on screen at the click.
                HotelOrderScreenContent(
                    content = viewState,
                    state = pullRefreshState,
                    onOfflineBannerReloadBtnClick = OnOfflineBannerReloadAction(viewModel, viewState),
                    onOfflineBannerShown = OnOfflineBannerShownAction(viewModel, viewState),
                    onTimeZoneChangedBannerShown = OnTimeZoneBannerShownAction(viewModel, viewState),
                    bduiProvider = bduiProvider,
                    onBackClick = BackAction(viewModel, viewState),
                    onHelpClick = HelpBtnClick(viewModel, viewState),
                    onCustomerInfoClick = CustomerInfoClick(viewModel, viewState),
                    onAccommodationRulesClick = AccommodationRulesClickAction(viewState, viewModel),
                    onCheckInGuaranteeClick = CheckInGuaranteeClickAction(viewState, viewModel),
                    onManageOrderBtnClick = ManageOrderClickAction(viewModel, viewState),
                    onSiteFeesInfoClick = OnSiteFeesClickAction(viewState, viewModel),
                    onDepositInfoButtonClick = DepositInfoClickAction(viewState, viewModel),
                    onDocumentsClick = PaymentDocumentsClickAction(viewState, viewModel, documentPermissionState),
                    onCardTitleClick = CardTitleClickAction(viewModel, viewState),
                    onCardDescriptionClick = CardDescriptionClickAction(viewState, viewModel),
                    onCardActionBtnClick = CardButtonClickAction(viewModel, viewState, documentPermissionState),
                    onCardMapClick = CardMapClickAction(viewModel, viewState),
                    onBubbleRefundConditionsClick = OnBubbleRefundConditionsClickAction(viewState, viewModel),
                    onBubbleDocsClick = OnBubbleDocumentsClickAction(viewState, viewModel, documentPermissionState),
                    onBubbleShow = OnBubbleShowAction(viewModel, viewState),
                    onExpandPaymentInfoClick = OnExpandPaymentInfoAction(viewModel, viewState),
                    onBubblePhoneClick = OnBubblePhoneClickAction(viewModel, viewState),
                    onBubbleEmailClick = OnBubbleEmailClickAction(viewModel, viewState),
                    onTextReviewActionClick = OnTextReviewClickAction(viewModel, viewState),
                    onVideoReviewActionClick = OnVideoReviewClickAction(viewModel, viewState),
                    onReviewUrlClick = OnReviewUrlClickAction(viewModel),
                    onAppealShow = OnAppealShowAction(viewModel, viewState),
                )
            }

            else -> {}
        }
    }
}

/**
 * Lays out the order content without state of its own beyond scroll position. Each block gets the
 * shared horizontal padding, and optional blocks and their spacers appear only when their model is
 * non-null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HotelOrderScreenContent(
    content: HotelOrderScreenViewState.Content,
    state: PullRefreshState,
    onOfflineBannerReloadBtnClick: () -> Unit,
    onOfflineBannerShown: () -> Unit,
    onTimeZoneChangedBannerShown: () -> Unit,
    bduiProvider: UserSpaceBduiProvider,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onCustomerInfoClick: () -> Unit,
    onAccommodationRulesClick: () -> Unit,
    onCheckInGuaranteeClick: () -> Unit,
    onManageOrderBtnClick: () -> Unit,
    onSiteFeesInfoClick: () -> Unit,
    onDepositInfoButtonClick: () -> Unit,
    onDocumentsClick: () -> Unit,
    onCardTitleClick: () -> Unit,
    onCardDescriptionClick: () -> Unit,
    onCardActionBtnClick: (Button.HotelButton) -> Unit,
    onCardMapClick: () -> Unit,
    onBubbleRefundConditionsClick: () -> Unit,
    onBubbleDocsClick: () -> Unit,
    onBubbleShow: () -> Unit,
    onExpandPaymentInfoClick: (Boolean) -> Unit,
    onBubblePhoneClick: () -> Unit,
    onBubbleEmailClick: () -> Unit,
    onTextReviewActionClick: () -> Unit,
    onVideoReviewActionClick: () -> Unit,
    onReviewUrlClick: (NonEmptyString) -> Unit,
    onAppealShow: (HotelAppealUiModel) -> Unit
) {
    // The same 16dp value is used for the block padding and passed to the server-driven area, so
    // both line up on the same edges.
    val horizontalPaddings: Dp = 16.dp
    // One padding modifier shared by most blocks; the bubble and the top server-driven area do not
    // use it.
    val horizontalPaddingAllSides: Modifier = Modifier.padding(horizontal = horizontalPaddings)

    // The scaffold draws the back and help buttons and passes its inner paddings to the Box below
    // so the content does not sit under its bars.
    OrderScreenScaffold(
        onBackClick = onBackClick,
        helpButtonState = ClickableButtonState.Enabled(onHelpClick),
        modifier = Modifier.testTag("hotel_order_content_screen")
    ) { paddings ->
        Box(
            modifier = Modifier
                .pullRefresh(state)
                .fillMaxSize()
                .padding(paddingValues = paddings),
        ) {
            // The column scrolls on its own remembered scroll state and is clipped, so scrolled
            // content does not draw past the Box; the button and indicator are Box siblings and do
            // not scroll.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .verticalScroll(rememberScrollState())
                    .clipScrollableContainer(Orientation.Vertical)
            ) {
                // Gap between the scaffold top and the first block.
                Spacer(modifier = Modifier.height(8.dp))

                // The offline block is shown only when an offline model exists. A non-null model
                // also hides both server-driven areas below.
                content.offlineModeUiModel?.let { offlineBlock ->
                    OrderOfflineModeBlock(
                        model = offlineBlock,
                        onReloadClick = onOfflineBannerReloadBtnClick,
                        onOfflineBannerShown = onOfflineBannerShown,
                        onTimeZoneChangedBannerShown = onTimeZoneChangedBannerShown,
                        modifier = horizontalPaddingAllSides
                    )
                    // This spacer belongs to the offline block, so there is no gap when the block
                    // is absent.
                    Spacer(modifier = Modifier.height(24.dp))
                }

                // An optional status line whose colour comes from the model's colour resolved for
                // the current theme.
                content.errorStatus?.let {
                    GeneralContentText(
                        text = it.text,
                        modifier = horizontalPaddingAllSides,
                        color = it.color.resolve()
                    )
                    // Trailing gap for the status line, present only with it.
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // The header is always drawn; it takes no callbacks.
                OrderHeader(
                    text = content.header,
                    modifier = horizontalPaddingAllSides
                )

                // Each appeal gets a leading 12dp gap and its own one-shot effect.
                content.appeals?.forEach { appeal ->
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, this fires once when the appeal's slot first enters
                        // composition; recomposition does not send the event again.
                        onAppealShow(appeal)
                    }
                    // Leading gap, so the list adds nothing when appeals are null or empty.
                    Spacer(modifier = Modifier.height(12.dp))
                    // Each appeal block gets the shared horizontal padding.
                    HotelAppealBlock(
                        model = appeal,
                        modifier = horizontalPaddingAllSides
                    )
                }

                // Text and video review blocks use the same ReviewBlock and differ only in button
                // colours and action callback.
                content.textReviewInfo?.let { textReviewInfo ->
                    Spacer(modifier = Modifier.height(12.dp))
                    // Text review uses the brand button colours.
                    ReviewBlock(
                        model = textReviewInfo,
                        modifier = horizontalPaddingAllSides,
                        colors = TutuButtonDefaults.brandButtonColors(),
                        onUrlClick = onReviewUrlClick,
                        onActionClick = onTextReviewActionClick
                    )
                }

                // Video review block, shown only when its model is non-null.
                content.videoReviewInfo?.let { videoReviewInfo ->
                    Spacer(modifier = Modifier.height(12.dp))
                    // Video review uses the filled button colours, while URL clicks go to the same
                    // onReviewUrlClick as the text review.
                    ReviewBlock(
                        model = videoReviewInfo,
                        modifier = horizontalPaddingAllSides,
                        colors = TutuButtonDefaults.filledButtonColors(),
                        onUrlClick = onReviewUrlClick,
                        onActionClick = onVideoReviewActionClick
                    )
                }

                // The bubble block is optional; its show event and spacing exist only with it.
                content.bubbleUiModel?.let {
                    // Keyed on Unit, the show event is sent once per entry into composition, not
                    // on each recomposition.
                    LaunchedEffect(Unit) {
                        onBubbleShow()
                    }
                    // Leading gap before the bubble.
                    Spacer(modifier = Modifier.height(12.dp))

                    // The bubble sets its own start and end padding instead of the shared
                    // modifier, so its end inset can shrink for the tail.
                    BubbleBlock(
                        model = it,
                        onDocsClick = onBubbleDocsClick,
                        onPhoneClick = onBubblePhoneClick,
                        onEmailClick = onBubbleEmailClick,
                        onNewOrderClick = {},
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                // A bubble with a tail sits closer to the end edge
                                end = if (it.params.hasTail) 4.dp else 16.dp
                            ),
                        onRefundConditionsClick = onBubbleRefundConditionsClick,
                    )
                }

                // The server-driven area is drawn here only for TOP position and only when there
                // is no offline model; the top one gets no outer modifier and relies on
                // horizontalPaddings alone.
                if (content.bduiAreaPosition == UserSpaceBduiAreaPosition.TOP && content.offlineModeUiModel == null) {
                    // Top placement of the server-driven area, before the hotel card.
                    Bdui(
                        area = content.bduiArea,
                        provider = bduiProvider,
                        horizontalPaddings = horizontalPaddings,
                    )
                }

                // Gap before the hotel card.
                Spacer(modifier = Modifier.height(16.dp))

                // The card passes the tapped button up so the caller can tell a Documents button
                // from other actions.
                HotelCardBlock(
                    model = content.card,
                    modifier = horizontalPaddingAllSides,
                    onTitleClick = onCardTitleClick,
                    onDescriptionClick = onCardDescriptionClick,
                    onCardActionBtnClick = onCardActionBtnClick,
                    onMapClick = onCardMapClick,
                )

                // Same condition for MIDDLE position. As the position is one value, at most one of
                // the two areas renders; this one also gets the shared padding modifier.
                if (content.bduiAreaPosition == UserSpaceBduiAreaPosition.MIDDLE && content.offlineModeUiModel == null) {
                    // Middle placement of the server-driven area, after the card.
                    Bdui(
                        area = content.bduiArea,
                        provider = bduiProvider,
                        horizontalPaddings = horizontalPaddings,
                        modifier = horizontalPaddingAllSides,
                    )
                }

                // The large sections below are separated by 40dp gaps.
                Spacer(modifier = Modifier.height(40.dp))

                // Guests block, always drawn.
                HotelGuestsInfoBlock(
                    model = content.guestsInfo,
                    modifier = horizontalPaddingAllSides
                )

                // Section gap before customer wishes.
                Spacer(modifier = Modifier.height(40.dp))

                // Customer wishes block, always drawn.
                CustomerWishesBlock(
                    customerWishes = content.customerWishes,
                    modifier = horizontalPaddingAllSides
                )

                // Section gap before order info.
                Spacer(modifier = Modifier.height(40.dp))

                // Order info takes three separate click handlers, one per link it shows.
                HotelOrderInfoBlock(
                    model = content.orderInfo,
                    onCustomerInfoClick = onCustomerInfoClick,
                    onAccommodationRulesClick = onAccommodationRulesClick,
                    onCheckInGuaranteeClick = onCheckInGuaranteeClick,
                    modifier = horizontalPaddingAllSides
                )

                // Refund conditions are optional, and their leading gap is inside the let, so
                // nothing is added when they are absent.
                content.refundConditions?.let {
                    // Section gap that exists only with the refund block.
                    Spacer(modifier = Modifier.height(40.dp))
                    // Refund conditions block with the shared padding.
                    HotelRefundConditionsBlock(
                        model = it,
                        modifier = horizontalPaddingAllSides
                    )
                }

                // Section gap before payment info.
                Spacer(modifier = Modifier.height(40.dp))

                // The documents button inside payment info is wired to onDocumentsClick, which the
                // caller routes through the permission check with the PAYMENT_INFO place;
                // onCollapse passes its Boolean straight through as the expanded flag.
                PaymentInfo(
                    model = content.paymentInfo,
                    onDepositInfoButtonClick = onDepositInfoButtonClick,
                    onSiteFeesInfoClick = onSiteFeesInfoClick,
                    onDocumentsClick = onDocumentsClick,
                    onExpandClick = onExpandPaymentInfoClick,
                    modifier = horizontalPaddingAllSides
                )

                // Leaves room for the manage order button overlaying the bottom of the list
                Spacer(modifier = Modifier.height(if (content.isManageOrderButtonVisible) 80.dp else 40.dp))
            }

            // The manage button is a Box child aligned to the bottom, so it stays fixed over the
            // scrolling column; the column's last spacer grows to 80dp in the same case so the
            // final block can scroll clear of it.
            if (content.isManageOrderButtonVisible) {
                // Full-width brand button with an 8dp rounded shadow; the padding is applied
                // before the shadow, so the shadow follows the button's inner bounds.
                TutuBrandButton(
                    content = { Text(text = stringResource(R.string.hotel_order_screen_manage_btn_text)) },
                    onClick = onManageOrderBtnClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
                        .shadow(4.dp, shape = RoundedCornerShape(8.dp))
                )
            }

            // Drawn last in the Box so it sits above the column and the button. Its refreshing
            // flag is fixed to false, so it only follows the pull tracked by state.
            PullRefreshIndicator(
                refreshing = false,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * Draws one server-driven area with a fixed 16dp gap above it. The gap is outside the modifier, so
 * the caller's padding does not apply to it.
 */
@Composable
private fun Bdui(
    area: UserSpaceBduiArea,
    provider: UserSpaceBduiProvider,
    horizontalPaddings: Dp,
    modifier: Modifier = Modifier,
) {
    // The gap comes before the Box, so it is present even if the provider draws nothing.
    Spacer(modifier = Modifier.height(16.dp))
    // The caller's modifier goes on the wrapping Box, while the provider itself receives a bare
    // Modifier.
    Box(
        modifier = modifier
    ) {
        // The provider gets the current Android View, the area to render and the horizontal
        // padding value, so it can inset its content itself.
        provider.Composable(
            modifier = Modifier,
            parentView = LocalView.current,
            area = area,
            offset = horizontalPaddings,
        )
    }
}

/**
 * Maps a documents click to one event from the current permission status. Granted gives
 * OnDocumentsReadyToDownload; otherwise OnDocumentsClickWithoutPermission, which also carries
 * shouldShowRationale. Example: denied once before, with the rationale flag true, yields
 * OnDocumentsClickWithoutPermission(place, documents, true, info).
 */
@OptIn(ExperimentalPermissionsApi::class)
internal fun resolveFilePermissionState(
    state: PermissionState,
    documentsUiModel: PaymentDocumentsUiModel,
    hotelDocumentsScreenPlace: HotelDocumentsScreenPlace,
    orderGeneralInfo: HotelOrderScreenViewState.Content.OrderGeneralInfo
): HotelOrderScreenEvent {
    // resolveWriteFilePermissionGranted decides from the status; the no-permission branch then
    // reads the same status again for the rationale flag.
    return if (state.status.resolveWriteFilePermissionGranted()) {
        // Granted: the event carries the place, the documents and the order info.
        HotelOrderScreenEvent.OnDocumentsReadyToDownload(hotelDocumentsScreenPlace, documentsUiModel, orderGeneralInfo)
    } else {
        // Not granted: the event carries the rationale flag, so the view model can react to the
        // user's earlier answer.
        HotelOrderScreenEvent.OnDocumentsClickWithoutPermission(
            hotelDocumentsScreenPlace,
            documentsUiModel,
            state.status.shouldShowRationale,
            orderGeneralInfo
        )
    }
}

/**
 * Reads the value at the moment of the call. Inside a callback this gives the latest state rather
 * than the one from the last composition.
 */
private fun screenState(state: State<HotelOrderScreenViewState>) = state.value
