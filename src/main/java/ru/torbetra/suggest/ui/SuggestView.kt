/*
 * Screen contract: it emits SuggestAction intents and renders SuggestViewState values.
 */
package ru.torbetra.suggest.ui

import ru.torbetra.core.presentation.Mvi

interface SuggestView: Mvi.View<SuggestAction, SuggestViewState>
