/*
 * Turns a loaded order history item and station references into the preorder screen's UI state,
 * and moves that state between the initial, loading, error and data forms. buildDetailsLoadedState
 * first validates the preorder upsale, then asks each injected sub-builder for one card or block
 * and wraps the assembled PreorderDetailsUiState in Data. The two reduce methods change only the
 * showLoader flag of an existing Data state, so a loader can be shown over details that are already
 * on screen without rebuilding them. Errors from a failed load are mapped by ErrorStateBuilder.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.ui.model.screenstate.TrainPreorderScreenUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderDetailsUiState

class TrainPreorderViewStateBuilder @Inject constructor(
    private val statusCardStateBuilder: StatusCardStateBuilder,
    private val trainInfoCardStateBuilder: TrainInfoCardStateBuilder,
    private val passengersDataStateBuilder: PassengersDataStateBuilder,
    private val contactPersonStateBuilder: ContactPersonStateBuilder,
    private val seatsDetailsDataBuilder: SeatsDetailsDataBuilder,
    private val orderDateDataBuilder: OrderDateDataBuilder,
    private val preorderActionsStateBuilder: PreorderActionsStateBuilder,
    private val hidingPayButtonStateBuilder: HidingPayButtonStateBuilder,
    private val errorStateBuilder: ErrorStateBuilder,
) {

    fun buildInitial(): TrainPreorderScreenUiState {
        return TrainPreorderScreenUiState.Initial
    }

    fun buildLoadingState(): TrainPreorderScreenUiState {
        return TrainPreorderScreenUiState.Loading
    }

    fun buildDetailsLoadedState(
        orderInfo: OrderHistoryItem,
        references: StationsReferencesData,
    ): TrainPreorderScreenUiState {
        // A null upsales or a null preorderUpsale ends in UnknownError before any sub-builder
        // runs, which is what lets the requireNotNull calls and the non-safe access further down
        // hold.
        if (orderInfo.upsales?.preorderUpsale == null) return TrainPreorderScreenUiState.Error(
            errType = ErrorScreenUiState.UnknownError(),
        )
        // Неизвестный статус предзаказа показывается как ошибка
        if (
            orderInfo.upsales?.preorderUpsale?.status !in listOf(
                "a_ticketing_init",
                "canceled",
                "declined",
                "reserved",
                "overdue",
                "overdue_payment",
            )
        ) {
            // A null status is not in the list either, so it also ends here; for example a status
            // of "paid" yields UnknownError rather than a half-built screen.
            return TrainPreorderScreenUiState.Error(errType = ErrorScreenUiState.UnknownError())
        }

        // A reserved preorder is accepted only if it carries overdueDateTime; "reserved" with no
        // deadline is refused like an unknown status.
        if (
            orderInfo.upsales?.preorderUpsale?.status == "reserved" &&
            orderInfo.upsales?.preorderUpsale?.overdueDateTime == null
        ) {
            return TrainPreorderScreenUiState.Error(errType = ErrorScreenUiState.UnknownError())
        }

        val preorderUpsale = requireNotNull(orderInfo.upsales?.preorderUpsale)
        // The status card gets the passenger count next to the upsale, so an order with three
        // passengers passes 3.
        val statusCardState = statusCardStateBuilder.buildStatusCardUiState(
            preorderUpsale,
            orderInfo.passengersData.size,
        )
        val trainInfoCardUiState = trainInfoCardStateBuilder.buildTrainInfoCardUiState(
            orderInfo,
            references,
        )
        // Passengers are built together with the seat data and the laundry flag, so each passenger
        // block can show its seat and bedding details.
        val passengersDataState = passengersDataStateBuilder.buildPassengersDataUiState(
            passengersData = orderInfo.passengersData,
            seatsData = orderInfo.seatsData,
            isLaundryIncluded = orderInfo.isLaundryIncluded,
        )

        val contactPersonUiState = contactPersonStateBuilder.buildContactPersonUiState(orderInfo.contacts)

        val seatsDetailsDataState = seatsDetailsDataBuilder.buildSeatsDetailsData(
            upsale = requireNotNull(orderInfo.upsales?.preorderUpsale),
        )

        val orderInfoDateState = orderDateDataBuilder.buildOrderDateData(orderInfo.orderDate)

        val screenActionsState = preorderActionsStateBuilder.buildPreorderActionsUiState(
            preorderUpsale = orderInfo.upsales.preorderUpsale,
            passengersData = orderInfo.passengersData,
            seatsData = orderInfo.seatsData,
            prices = orderInfo.prices,
        )

        // Only the "reserved" status gets the hiding pay button, built from the order's full price
        // and passenger count; the other five accepted statuses leave it null.
        val hidingPayButtonState = if (orderInfo.upsales?.preorderUpsale?.status == "reserved") {
            hidingPayButtonStateBuilder.buildHidingPayButtonUiState(
                fullPrice = orderInfo.prices.fullPrice,
                passengersCount = orderInfo.passengersData.size,
            )
        } else {
            null
        }

        // If links or payOrder is null, payOrderUrl is null as well.
        val webviewStartUrl = orderInfo.upsales?.preorderUpsale?.links?.payOrder

        val screenUiState = PreorderDetailsUiState(
            statusCard = statusCardState,
            trainInfo = trainInfoCardUiState,
            passengers = passengersDataState,
            contactPerson = contactPersonUiState,
            seatsDetails = seatsDetailsDataState,
            orderDate = orderInfoDateState,
            preorderActions = screenActionsState,
            hidingPayButton = hidingPayButtonState,
            payOrderUrl = webviewStartUrl,
        )

        return TrainPreorderScreenUiState.Data(screenState = screenUiState)
    }

    /**
     * Load failures skip all validation above and go straight to ErrorStateBuilder.
     */
    fun buildErrorState(error: TrainPreorderDetailsError): TrainPreorderScreenUiState {
        return errorStateBuilder.buildErrorState(error)
    }

    /**
     * Only Data carries showLoader, so Initial, Loading and Error come back unchanged and a loader
     * request before the details arrive does nothing; copy keeps every other field of the details.
     */
    fun reduceOnShowLoader(state: TrainPreorderScreenUiState): TrainPreorderScreenUiState {
        return when (state) {
            is TrainPreorderScreenUiState.Data -> {
                state.copy(screenState = state.screenState.copy(showLoader = true))
            }

            else -> state
        }
    }

    /**
     * Mirrors reduceOnShowLoader by clearing the flag, and calling it when no loader is shown
     * returns an equal state.
     */
    fun reduceOnHideLoader(state: TrainPreorderScreenUiState): TrainPreorderScreenUiState {
        return when (state) {
            is TrainPreorderScreenUiState.Data -> {
                state.copy(screenState = state.screenState.copy(showLoader = false))
            }

            else -> state
        }
    }
}
