/*
 * Draws the bus order screen body from the view model's current view state and routes every user
 * callback back into that same view model. The state alone selects what is drawn: a loading
 * placeholder, an error screen, or the order content. On the error screen, the retry action also
 * receives the screen dependencies and the error state. Each callback is a small action object
 * that holds the view model. The download ticket, QR code and calendar callbacks also hold the
 * file permission state. The bottom sheet follows a separate mutable dialog-type state, not the
 * view state, and can appear only while content is shown.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.presentation.base.ui.error.ErrorScreenContent
import ru.torbetra.user_space.presentation.base.ui.loading.LoadingScreenContentKite
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.bus.model.BusModalDialogType
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenViewState
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

/**
 * Screen body under the scaffold: a pull-to-refresh box that shows loading, error or the order
 * content together with the modal bottom sheet when one is selected.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@ExperimentalMaterialApi
@Suppress("LongParameterList")
@Composable
internal fun BusOrderScreenContentLambda(
    paddingValues: PaddingValues,
    stateDelegate: State<BusOrderScreenViewState>,
    viewModel: BusOrderViewModel,
    screenDependencies: BusOrderScreenDependencies,
    bduiProvider: UserSpaceBduiProvider,
    informersUiApi: InformersFeature.UiApi,
    filePermissionState: PermissionState,
    bottomSheetContentStateDelegate: MutableState<BusModalDialogType?>,
    pullRefreshState: PullRefreshState,
    bottomSheetState: SheetState,
) {
    // pullRefresh is attached to the whole box, so the pull gesture works in the loading and error
    // states as well. consumeWindowInsets marks the scaffold padding as already used, so nested
    // content does not apply those insets a second time.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .consumeWindowInsets(paddingValues),
    ) {
        // Reading stateDelegate.value here makes this composable recompose on every state change.
        // Binding the value to viewState gives a smart-cast value for the Error and Content
        // branches.
        when (val viewState = stateDelegate.value) {
            // Loading shows a fixed placeholder that takes no callbacks from the view model.
            BusOrderScreenViewState.Loading ->
                LoadingScreenContentKite()

            is BusOrderScreenViewState.Error ->
                ErrorScreenContent(
                    onActionClicked = BusOrderLambda1(viewModel, screenDependencies, viewState),
                    error = viewState.error,
                )

            is BusOrderScreenViewState.Content -> {
                // The action objects are created anew on every recomposition. The action classes
                // defined alongside only forward an event to the view model, so recreating them
                // loses no state.
                BusOrderScreenContent(
                    viewState = viewState,
                    paddingValues = paddingValues,
                    informersUiApi = informersUiApi,
                    bduiProvider = bduiProvider,
                    onActionClick = BusOrderLambda2(viewModel),
                    onOfflineBannerShown = OfflineBannerShownAction(viewModel),
                    onTimeZoneChangedBannerShown = TimeZoneChangedBannerShownAction(viewModel),
                    onEmailClick = EmailClickAction(viewModel),
                    onPhoneClick = PhoneClickAction(viewModel),
                    onDepartureAddressClick = DepartureAddressClickAction(viewModel),
                    onArrivalAddressClick = ArrivalAddressClickAction(viewModel),
                    onUpsaleActionClick =
                        UpsaleActionClickAction(viewModel, filePermissionState),
                    onDownloadTicketClick =
                        BusOrderLambda10(viewModel, filePermissionState),
                    onCancelOrderClick = BusOrderLambda11(viewModel),
                    onRefundTicketsClick = BusOrderLambda12(viewModel),
                    onTransferTicketsClick = BusOrderLambda13(viewModel),
                    onDownloadEPicketClick = BusOrderLambda14(viewModel),
                    onShowQrCodeClick = BusOrderLambda15(viewModel, filePermissionState),
                    onOpenTicketClick = BusOrderLambda16(viewModel),
                    onAddCalendarClick = BusOrderLambda17(
                        viewModel,
                        filePermissionState
                    ),
                    onTicketServiceClick = BusOrderLambda18(viewModel),
                    onFlightRulesClick = BusOrderLambda19,
                    onCloseAlert = BusOrderLambda20(viewModel),
                )
                // The sheet is composed only while a dialog type is set, and null hides it.
                // Because this code sits inside the Content branch, the sheet also disappears when
                // the state switches to loading or error, even if a dialog type is still held. The
                // current content state is passed to the sheet, and the sheet's download
                // permission results return to the view model through the granted and denied
                // actions.
                bottomSheetContentStateDelegate.value
                    ?.let { busModalDialogType ->
                        BusOrderModalBottomSheet(
                            modalSheetState = bottomSheetState,
                            busModalDialogType = busModalDialogType,
                            busOrderScreenViewState = viewState,
                            onClose = BusOrderSheetLambda1(viewModel),
                            onFlightRulesClick = BusOrderSheetLambda2(viewModel),
                            onAddToCalendarSuccess = BusOrderSheetLambda3(viewModel),
                            onCalendarPermissionDenied = BusOrderSheetLambda4(viewModel),
                            onAddToCalendarError = BusOrderSheetLambda5(viewModel),
                            onShareUuidClick = BusOrderSheetLambda6(viewModel),
                            onShowTicketClick = BusOrderSheetLambda7(viewModel),
                            onDownloadPermissionGranted =
                                DownloadPermissionGrantedAction(
                                    viewModel
                                ),
                            onDownloadPermissionDenied =
                                DownloadPermissionDeniedAction(
                                    viewModel
                                ),
                        )
                    }
            }

            else -> {}
        }
    }
}
