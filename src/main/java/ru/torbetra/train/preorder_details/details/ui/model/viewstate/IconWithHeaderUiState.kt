/*
 * Describes a header made of an icon and a title; every named variant supplies both from defaults,
 * so callers can build one with no arguments.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.preorder_details.R

/**
 * Sealed, so a when over these variants covers them all without an else branch.
 */
sealed interface IconWithHeaderUiState {

    val icon: Icon
    val title: TextUiModel

    /**
     * Defaults can still be overridden per instance, and as data classes two instances built with
     * the defaults compare equal.
     */
    data class AboutOrder(
        override val icon: Icon = Icons.tickets,
        override val title: TextUiModel = TextResource(R.string.pr_tickets_title_about_order)
    ) : IconWithHeaderUiState

    data class Buyer(
        override val icon: Icon = Icons.bubble_phone,
        override val title: TextUiModel = TextResource(R.string.pr_tickets_title_buyer)
    ) : IconWithHeaderUiState

    data class BankCard(
        override val icon: Icon = Icons.bank_card,
        override val title: TextUiModel = TextResource(R.string.pr_tickets_title_bank_card)
    ) : IconWithHeaderUiState

    data class Passengers(
        override val icon: Icon = Icons.person_2,
        override val title: TextUiModel = TextResource(R.string.pr_tickets_title_passengers)
    ) : IconWithHeaderUiState

    data class TripCharacteristics(
        override val icon: Icon = Icons.star_slant_left,
        override val title: TextUiModel = TextResource(R.string.pr_tickets_title_trip_characteristics)
    ) : IconWithHeaderUiState

    /**
     * The only variant without defaults, for headers outside the fixed set.
     */
    data class Custom(
        override val icon: Icon,
        override val title: TextUiModel
    ) : IconWithHeaderUiState
}
