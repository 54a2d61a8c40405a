/*
 * Intents the login feature accepts, made up of its UI callbacks.
 */
package ru.torbetra.checkout.ui.feature.login

internal interface LoginFeatureIntents: LoginFeatureUiCallbacks
