/*
 * Supplies sample price models for Compose previews, so one price block can be rendered in several
 * states side by side. The four entries move from a fully filled model to sparser ones. The second
 * drops the primary price and seats-left text, the third adds an overlong secondary price to show
 * how long figures lay out, and the last also drops the passenger text.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.foundation.presentation.model.PlainText

/**
 * Private to this file, so only previews declared here can reference it.
 */
internal class PreviewParamsProvider : PreviewParameterProvider<FeedOfferCardPriceUiModel> {
    /**
     * PreviewParameterProvider expects a sequence, and each element yields one preview. The
     * nullable texts are null in some entries and set in others, so each optional part is seen
     * both present and absent. smallLoaderText is the same in all four.
     */
    override val values = sequenceOf(
        FeedOfferCardPriceUiModel(
            oldPriceText = PlainText("100 500 $"),
            actualPriceText = PlainText("100 000 $"),
            infoText = PlainText("За одного"),
            warningText = PlainText("Осталось одно место"),
            buttonText = PlainText("Выбрать билет"),
        ),
        FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = PlainText("100 000 $"),
            infoText = PlainText("За одного"),
            warningText = null,
            buttonText = PlainText("Выбрать билет"),
        ),
        FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = PlainText("100 000 000 000 000 000 000 $"),
            infoText = PlainText("За одного"),
            warningText = null,
            buttonText = PlainText("Выбрать билет"),
        ),
        FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = PlainText("1000 $"),
            infoText = null,
            warningText = null,
            buttonText = PlainText("Выбрать билет"),
        )
    )
}
