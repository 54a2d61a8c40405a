/*
 * Lists UI effects for the customer info screen; the only effect shows a toast.
 */
package ru.torbetra.customer_info.presentation

sealed interface CustomerInfoUiEffect {
    data object ShowToast: CustomerInfoUiEffect
}
