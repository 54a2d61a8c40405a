/*
 * Holds a card's buttons, all of one Button.Type family T.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import kotlinx.collections.immutable.ImmutableList

data class CardAvailableOptions<T : Button.Type>(
    val listButtons: ImmutableList<Button<T>>,
)
