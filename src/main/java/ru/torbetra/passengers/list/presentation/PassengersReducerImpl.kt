/*
 * Works out the next PassengersViewState from the action and the current state alone. Load and
 * Delete actions replace the state outright. A checkbox change edits only a Data state and leaves
 * any other state as it is. Actions the state does not depend on return the current state
 * unchanged. On a successful load, loaded either picks a reason for an empty screen or builds rows
 * through the grouper.
 */
package ru.torbetra.passengers.list.presentation

import ru.torbetra.core.presentation.Mvi
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.domain.PassengersGrouper
import ru.torbetra.passengers.list.domain.PassengersResult
import ru.torbetra.passengers.list.presentation.model.LoadingError

/**
 * Состояние экрана из действий: загрузка даёт строки по группам (с кнопкой входа первой, если вход возможен)
 * или пустой экран с причиной; отмеченные пассажиры помнят выбор
 */
class PassengersReducerImpl(
    private val grouper: PassengersGrouper<PassengersDataItem>,
) : Mvi.Reducer<PassengersViewState, PassengersAction> {

    override fun reduce(action: PassengersAction, state: PassengersViewState): PassengersViewState = when (action) {
        PassengersAction.Load.Started, PassengersAction.Load.FirstTimeStarted -> PassengersViewState.Loading.Started
        is PassengersAction.Load.Success -> loaded(action.passengersResult, action)
        PassengersAction.Load.Error -> PassengersViewState.Loading.Error
        PassengersAction.Load.NetworkError -> PassengersViewState.Loading.NetworkError
        is PassengersAction.OnCheckedChange -> (state as? PassengersViewState.Loading.Data)?.let { data ->
            PassengersViewState.Loading.Data(data.data.map {
                // Rows match by passenger equality, so every equal Data row takes the new check
                // value; headers and other rows pass through untouched.
                if (it is PassengersDataItem.Data && it.passenger == action.passenger) it.copy(isSelected = action.isChecked) else it
            })
        } ?: state
        is PassengersAction.OnDelete, is PassengersAction.OnDeleteCheckable -> PassengersViewState.Delete.Started
        is PassengersAction.Delete.Success -> PassengersViewState.Delete.Ok(action.passenger)
        PassengersAction.Delete.Error -> PassengersViewState.Delete.Error
        else -> state
    }

    private fun loaded(result: PassengersResult, action: PassengersAction.Load.Success): PassengersViewState {
        if (result.passengers.isEmpty()) {
            return PassengersViewState.Loading.Empty(
                when {
                    // The combined case must come first, or a filtered result with login would
                    // land in NO_PASSENGERS_FILTERED; for example, isFiltered=true and
                    // withLogin=false gives NO_PASSENGERS_FILTERED.
                    result.isFiltered && result.withLogin -> LoadingError.NO_PASSENGERS_FILTERED_WITH_LOGIN
                    result.isFiltered -> LoadingError.NO_PASSENGERS_FILTERED
                    result.withLogin -> LoadingError.NO_PASSENGERS_WITH_LOGIN
                    else -> LoadingError.NO_PASSENGERS
                }
            )
        }
        val rows = grouper.group(result.passengers).map {
            if (it is PassengersDataItem.Data && it.passenger in action.passengersToPreselect) it.copy(isSelected = true) else it
        }
        // With withLogin the Login row is prepended, so three grouped rows become four, with
        // passengers starting at position 1.
        return PassengersViewState.Loading.Data(if (result.withLogin) listOf(PassengersDataItem.Login) + rows else rows)
    }
}
