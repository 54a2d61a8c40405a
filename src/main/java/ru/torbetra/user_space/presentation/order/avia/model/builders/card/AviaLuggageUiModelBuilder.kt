/*
 * Builds the luggage section of an order card. It holds a fixed title and one plain-text
 * description per luggage entry, kept in input order. The input is a NonEmptyList, so the
 * description list always has at least one line.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaLuggageUiModelBuilder @Inject constructor() {

    /**
     * Entries are collected into an immutable list builder, and the list produced by build() is
     * what the model stores.
     */
    fun build(
        luggage: NonEmptyList<String>
    ) = CardAdditionalInfoUiModel(
        title = TextResource(R.string.ussn_avia_card_luggage_title),
        content = luggage.mapTo(immutableListBuilder<TextUiModel>()) { PlainText(it) }.build()
    )
}
