/*
 * One-off login events; the only one asks the host to start login.
 */
package ru.torbetra.checkout.ui.feature.login

internal sealed interface LoginFeatureEvent {

    data object OnLoginRequested : LoginFeatureEvent
}
