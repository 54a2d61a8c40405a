/*
 * Grid block holding an ordered immutable list of containers, each wrapping one layout: a large
 * marketing card, a medium horizontal offer, or several small marketing cards.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel

data class GridUiModel(
    override val uuid: UUID,
    val containers: ImmutableList<Container>,
) : BlockUiModel {
    /**
     * Sealed, so a `when` over containers can be exhaustive across these three variants.
     */
    sealed interface Container {
        @JvmInline
        value class LargeCard(
            val model: MarketingCardUiModel,
        ) : Container

        @JvmInline
        value class MediumHorizontalOffer(
            val model: OfferCardUiModel,
        ) : Container

        @JvmInline
        value class SmallCards(
            val model: ImmutableList<MarketingCardUiModel>,
        ) : Container
    }
}
