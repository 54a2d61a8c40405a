/*
 * Immutable display data for an air order's info block; booking codes, info text and the
 * book-again deeplink may each be null.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel

data class AviaOrderInfoUiModel(
    val title: TextUiModel,
    val orderNumberText: TextUiModel,
    val bookingCodes: ImmutableList<String>?,
    val infoText: TextUiModel?,
    val bookAgainDeeplink: String?
)
