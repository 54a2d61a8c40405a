/*
 * Builds the store for the voyagers screen by passing the reducer, the command handler and the
 * analytics handler to the generic StoreFactory. The reducer is used twice: it handles events, and
 * it supplies the store's starting state and starting commands.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.store

import javax.inject.Inject
import ru.torbetra.elm.StoreFactory
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.analytics.handlers.VoyagersScreenAnalyticsHandler
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommandHandler
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenReducer
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenSideEffect
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState

/**
 * The screen scope gives one factory per screen component. reducer.state and reducer.commands are
 * read once, when this is constructed, so the reducer must already hold its starting values when
 * it is injected.
 */
@ScreenScope
class VoyagersScreenStoreFactory @Inject constructor(
    reducer: VoyagersScreenReducer,
    commandHandler: VoyagersScreenCommandHandler,
    analyticsHandler: VoyagersScreenAnalyticsHandler,
) :
    StoreFactory<
            VoyagersScreenEvent,
            VoyagersScreenState,
            VoyagersScreenSideEffect,
            VoyagersScreenCommand,
            >(
        reducer = reducer,
        commandHandler = commandHandler,
        initialState = reducer.state,
        initialCommands = reducer.commands,
        analyticsHandler = analyticsHandler,
    )
