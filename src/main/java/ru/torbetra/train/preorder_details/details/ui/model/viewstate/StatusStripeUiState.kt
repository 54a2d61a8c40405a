/*
 * Models the status stripe's four looks as a closed set of states, each bundling text, text and
 * icon colors, background and icon, so a renderer can read them from the base type without knowing
 * the state. Search and Cancelled default every field and can be built with no arguments, while
 * both tickets-found states must be given their text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.preorder_details.R

/**
 * Each subclass overrides these open properties and also forwards them to this constructor, so the
 * base and subclass views of a property hold the same value.
 */
sealed class StatusStripeUiState(
    open val text: TextUiModel,
    open val textColor: Color,
    open val iconColor: Color,
    open val backgroundColor: Color,
    open val icon: Icon,
) {
    data class Search(
        override val text: TextUiModel = TextResource(R.string.pr_title_search),
        override val textColor: Color = TutuPalette.icecreamBase,
        override val iconColor: Color = TutuPalette.icecreamBase,
        override val backgroundColor: Color = TutuPalette.curacaoLight,
        override val icon: Icon = Icons.person_suitcase_walk,
    ) : StatusStripeUiState(
        text,
        textColor,
        iconColor,
        backgroundColor,
        icon,
    )

    /**
     * Here text is the last parameter, unlike in Search, so positional arguments do not line up
     * between the two states.
     */
    data class Cancelled(
        override val textColor: Color = TutuPalette.icecreamBase,
        override val iconColor: Color = TutuPalette.icecreamBase,
        override val backgroundColor: Color = TutuPalette.raspberryLight,
        override val icon: Icon = Icons.tickets_arrow_slash,
        override val text: TextUiModel = TextResource(R.string.pr_title_cancelled),
    ) : StatusStripeUiState(
        text,
        textColor,
        iconColor,
        backgroundColor,
        icon,
    )

    /**
     * Differs from TicketsFoundEnoughTime only in its default colors, and both share the sandglass
     * icon.
     */
    data class TicketsFoundUrgent(
        override val text: TextUiModel,
        override val textColor: Color = TutuPalette.blackberryBase,
        override val iconColor: Color = TutuPalette.blackberryBase,
        override val backgroundColor: Color = TutuPalette.lemonLight,
        override val icon: Icon = Icons.sandglass,
    ) : StatusStripeUiState(text, textColor, iconColor, backgroundColor, icon)

    data class TicketsFoundEnoughTime(
        override val text: TextUiModel,
        override val textColor: Color = TutuPalette.icecreamBase,
        override val iconColor: Color = TutuPalette.icecreamBase,
        override val backgroundColor: Color = TutuPalette.kiwiLight,
        override val icon: Icon = Icons.sandglass,
    ) : StatusStripeUiState(text, textColor, iconColor, backgroundColor, icon)
}
