/*
 * Sealed marker for contact models, implemented here by EmailUiModel.
 */
package ru.torbetra.user_space.presentation.order.general.model

sealed interface EmailPhoneUiModel : ContactUiModel
