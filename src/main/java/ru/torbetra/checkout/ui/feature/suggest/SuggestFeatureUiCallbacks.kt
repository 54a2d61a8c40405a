package ru.torbetra.checkout.ui.feature.suggest

/** Callbacks the suggest popup fires: a tap on the suggestion at the given position. */
internal interface SuggestFeatureUiCallbacks {
    fun onSuggestItemClicked(index: Int)
}
