/*
 * A sealed marker with no members, so only its subtypes carry data.
 */
package ru.torbetra.user_space.presentation.order.general.model

sealed interface CancelledPaymentUiModel
