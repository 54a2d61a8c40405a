/*
 * Declares the one-shot events the view model sends to the sheet; dismissal is the only one.
 */
package ru.torbetra.checkout.ui.info_table

internal sealed interface InfoTableUiEffect {
    data object OnDismiss : InfoTableUiEffect
}
