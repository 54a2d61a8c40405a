/*
 * Turns one detailed fare-info entry into an Info item for the offer route bar, or into nothing
 * when the entry has neither a title nor paragraphs.
 */
package ru.torbetra.checkout.ui.base.builder.offer.bar

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.transport.fare_info.FareInfo
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteBarUiModel
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferRouteBarFareInfoUiModelBuilder @Inject constructor() {

    fun build(detailedFareInfo: FareInfo.DetailedInfo): OfferRouteBarUiModel.Info? {
        val title = detailedFareInfo.title
        val paragraphs = detailedFareInfo.paragraphs

        // Both must be empty to skip the item. A title with no paragraphs, or paragraphs under an
        // empty title, still produce an Info.
        return if (title.isEmpty() && paragraphs.isEmpty()) {
            null
        } else {
            OfferRouteBarUiModel.Info(
                title = title.toText(),
                subtitles = immutableListBuilder<TextUiModel>().apply {
                    // Paragraph order is kept, with one description per paragraph.
                    for (paragraph in paragraphs) {
                        add(paragraph.value.toText())
                    }
                }.build()
            )
        }
    }
}
