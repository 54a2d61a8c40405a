/*
 * Builds the children screen's store by passing the reducer, command handler and analytics handler
 * to the generic StoreFactory. The factory is typed over the screen's events, state, side effects
 * and commands, and is bound to the screen scope.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.store

import javax.inject.Inject
import ru.torbetra.elm.StoreFactory
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.analytics.handlers.ChildrenScreenAnalyticsHandler
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommandHandler
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenReducer
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenSideEffect
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenState

/**
 * The reducer is used three times: once itself, then its state and commands properties, which are
 * read once here at construction and handed to StoreFactory.
 */
@ScreenScope
class ChildrenScreenStoreFactory @Inject constructor(
    reducer: ChildrenScreenReducer,
    commandHandler: ChildrenScreenCommandHandler,
    analyticsHandler: ChildrenScreenAnalyticsHandler,
) : StoreFactory<ChildrenScreenEvent, ChildrenScreenState, ChildrenScreenSideEffect, ChildrenScreenCommand>(
    reducer,
    commandHandler,
    reducer.state,
    reducer.commands,
    analyticsHandler
)
