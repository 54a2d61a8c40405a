/*
 * Binds the passenger reducer and middleware into an MVI store whose state starts as Setup, before
 * any load action arrives.
 */
package ru.torbetra.passengers.list.domain

import ru.torbetra.core.presentation.Mvi
import ru.torbetra.passengers.list.presentation.PassengersAction
import ru.torbetra.passengers.list.presentation.PassengersViewState

class PassengersStoreImpl(
    reducer: Mvi.Reducer<PassengersViewState, PassengersAction>,
    middleware: Mvi.Middleware<PassengersAction, PassengersViewState>,
) : Mvi.Store<PassengersAction, PassengersViewState>(
    reducer = reducer,
    middleware = middleware,
    initialState = PassengersViewState.Setup,
)
