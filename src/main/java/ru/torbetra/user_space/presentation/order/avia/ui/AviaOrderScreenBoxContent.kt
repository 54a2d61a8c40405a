/*
 * Draws the avia order screen body inside a pull-to-refresh box for one of three view states:
 * loading, error or content. Every user action and display event from the content and the modal
 * sheet becomes an AviaOrderScreenEvent and goes to the view model's handle method, which is the
 * only way this code reports anything back. The view state and the sheet's dialog type come in as
 * Compose state objects, and reading them here is what makes the body recompose when either one
 * changes. The bottom sheet appears only when content is loaded and the dialog type is not null.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.PermissionState
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.presentation.base.ui.error.ErrorScreenContent
import ru.torbetra.user_space.presentation.base.ui.loading.LoadingScreenContentKite
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies
import ru.torbetra.user_space.presentation.order.avia.model.AviaModalDialogType
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenViewState
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

/**
 * This is a composable function object that takes the scaffold's padding, so all its dependencies
 * arrive through the constructor instead of being passed on each call. The file permission state
 * may be null, and every handler that needs it resolves the status itself instead of this class
 * checking it.
 */
private class AviaOrderScreenBoxContent(
    private val pullRefreshState: PullRefreshState,
    private val informersUiApi: InformersFeature.UiApi,
    private val bduiProvider: UserSpaceBduiProvider,
    private val stateDelegate: State<AviaOrderScreenViewState>,
    private val viewModel: AviaOrderViewModel,
    private val screenDependencies: AviaOrderScreenDependencies,
    private val filePermissionState: PermissionState?,
    private val bottomSheetContentDialogTypeDelegate: MutableState<AviaModalDialogType?>,
    private val bottomSheetState: SheetState,
) : @Composable ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Pull-to-refresh is attached to the outer box so the gesture works in every state,
        // including loading and error. Consuming the padding's window insets tells descendants
        // that those insets are already handled, while the same padding still goes to the content
        // as its own padding.
        Box(
            modifier = Modifier
                .pullRefresh(state = pullRefreshState)
                .consumeWindowInsets(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading the value here subscribes this composable to the view state, so a new state
            // redraws the box. The result is bound to a local so that the branches and the lambdas
            // below all see one consistent snapshot.
            when (val state = stateDelegate.value) {
                // Loading is matched by equality as a single object, while error and content are
                // matched by type so that their fields can be read.
                AviaOrderScreenViewState.Loading -> {
                    LoadingScreenContentKite()
                }

                is AviaOrderScreenViewState.Error -> ErrorScreenContent(
                    onRetryClick = { viewModel.handle(AviaOrderScreenEvent.OnRetryButtonClick) },
                    contentText = state.value,
                )

                is AviaOrderScreenViewState.Content -> {
                    // Handler objects and lambdas are created anew on every recomposition of this
                    // branch. Lambdas that read state fields, such as the services payment URL and
                    // the deferred value, capture the state from the last composition, so they
                    // send those values as they were when the screen was last drawn. The
                    // two-argument baggage callbacks ignore both arguments and send only the
                    // permission status, which is resolved at click time.
                    AviaOrderScreenContent(
                        orderModel = state,
                        contentPaddingValues = paddingValues,
                        informersUiApi = informersUiApi,
                        bduiProvider = bduiProvider,
                        pullRefreshState = pullRefreshState,
                        onBackClick = { viewModel.handle(AviaOrderScreenEvent.OnBackButtonClick) },
                        onOfflineBannerShow = OfflineBannerShownHandler(viewModel),
                        onTimeZoneBannerShow = TimeZoneChangedBannerShownHandler(viewModel),
                        onFullRefundGuaranteeMoreDetailsClick = FullRefundGuaranteeMoreDetailsHandler(viewModel),
                        onExtraLuggageMoreDetailsClick = ExtraLuggageMoreDetailsHandler(viewModel),
                        onPassengerDocumentsClick = PassengerDocumentsHandler(
                            viewModel = viewModel,
                            filePermissionState = filePermissionState,
                        ),
                        onDownloadFileClick = DownloadFileHandler(
                            viewModel = viewModel,
                            filePermissionState = filePermissionState,
                        ),
                        onOnlineCheckInButtonClick = CardOnlineCheckInButtonHandler(viewModel),
                        onApplyBaggageWhileWithoutPlaceClick = { _, _ ->
                            viewModel.handle(
                                event = AviaOrderScreenEvent.OnApplyBaggageWhileWithoutPlaceClick(
                                    filePermissionStatus = filePermissionState.resolveWriteFilePermissionStatus(),
                                ),
                            )
                        },
                        onApplyServicesClick = {
                            viewModel.handle(
                                event = AviaOrderScreenEvent.OnApplyServicesClick(
                                    servicesForPaymentUrl = state.servicesForPaymentUrl,
                                ),
                            )
                        },
                        onApplyBaggageWhileAllIsPreselectedClick = { _, _ ->
                            viewModel.handle(
                                event = AviaOrderScreenEvent.OnApplyBaggageWhileAllIsPreselectedClick(
                                    filePermissionStatus = filePermissionState.resolveWriteFilePermissionStatus(),
                                ),
                            )
                        },
                        onGetPreflightInfoButtonClick = { passengersInfo, ticketNumbers ->
                            viewModel.handle(
                                event = AviaOrderScreenEvent.OnGetPreflightInfoButtonClick(
                                    filePermissionStatus = filePermissionState.resolveWriteFilePermissionStatus(),
                                    passengersInfo = passengersInfo,
                                    ticketNumbers = ticketNumbers,
                                ),
                            )
                        },
                        onBduiSearchButtonClick = { viewModel.handle(AviaOrderScreenEvent.OnBduiSearchButtonClick) },
                        onBduiAddTrainTicketButtonClick =
                            { viewModel.handle(AviaOrderScreenEvent.OnBduiAddTrainTicketButtonClick) },
                        onBduiAddAviaTicketButtonClick =
                            { viewModel.handle(AviaOrderScreenEvent.OnBduiAddAviaTicketButtonClick) },
                        onRefundInfoItemClick =
                            { viewModel.handle(AviaOrderScreenEvent.OnRefundInfoItemClick) },
                        onBduiPurchaseItemClick = { orderId ->
                            viewModel.handle(AviaOrderScreenEvent.OnBduiPurchaseItemClick(orderId))
                        },
                        onBduiAirportItemClick = { airportInfo ->
                            viewModel.handle(AviaOrderScreenEvent.OnBduiAirportItemClick(airportInfo))
                        },
                        onAvailableDeferredClick = {
                            viewModel.handle(AviaOrderScreenEvent.OnDeferredClick(state.deferred))
                        },
                    )
                    // The sheet is drawn only while the dialog type holds a value and the screen
                    // shows content, so with loading or error it is not drawn even if a type is
                    // set. Dismissal only sends an event to the view model and never touches this
                    // state itself. The sheet's retry button sends the same event as the retry
                    // button on the error screen.
                    bottomSheetContentDialogTypeDelegate.value?.let { type ->
                        AviaOrderModalBottomSheet(
                            sheetState = bottomSheetState,
                            currentStatusState = type,
                            orderModel = state,
                            onSheetDismiss = { viewModel.handle(AviaOrderScreenEvent.OnSheetDismiss) },
                            onRetryButtonClick = { viewModel.handle(AviaOrderScreenEvent.OnRetryButtonClick) },
                            onServiceBannerMoreInfoClick = {
                                viewModel.handle(AviaOrderScreenEvent.OnServiceBannerMoreInfoClick)
                            },
                            onIndividualServiceActionClick = { isAvailable ->
                                viewModel.handle(
                                    AviaOrderScreenEvent.OnIndividualServiceActionClick(isAvailable = isAvailable),
                                )
                            },
                            onAllServicesActionClick = {
                                viewModel.handle(AviaOrderScreenEvent.OnAllServicesActionClick)
                            },
                        )
                    }
                }
            }
        }
    }
}
