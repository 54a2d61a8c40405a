/*
 * Sealed set of UI effects; OnCloseClick, a stateless singleton, is its only member.
 */
package ru.torbetra.checkout.ui.detailed_info.state

sealed interface DetailedInfoUiEffect {
    object OnCloseClick : DetailedInfoUiEffect
}
