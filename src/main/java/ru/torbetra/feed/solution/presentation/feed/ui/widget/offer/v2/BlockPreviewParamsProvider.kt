/*
 * Supplies Compose previews with four variants of the services block. There is one variant with a
 * title and all six icons, then untitled variants with six, four and five icons. The icon list is
 * rebuilt on every read of serviceItems, so each variant gets its own list. take returns a plain
 * List, so those results are converted back to immutable lists to fit the model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.icons.Icons

internal class BlockPreviewParamsProvider : PreviewParameterProvider<FeedOfferServicesUiModel> {
    override val values: Sequence<FeedOfferServicesUiModel>
        get() = sequenceOf(
            FeedOfferServicesUiModel(PlainText("Маршрут"), serviceItems),
            FeedOfferServicesUiModel(null, serviceItems),
            FeedOfferServicesUiModel(null, serviceItems.take(4).toImmutableList()),
            FeedOfferServicesUiModel(null, serviceItems.take(5).toImmutableList()),
        )

    companion object {
        val serviceItems: PersistentList<FeedOfferServicesUiModel.Item>
            get() {
                return persistentListOf(
                    FeedOfferServicesUiModel.Item(Image.Icon(Icons.tickets_arrow)),
                    FeedOfferServicesUiModel.Item(Image.Icon(Icons.suitcase_stickers)),
                    FeedOfferServicesUiModel.Item(Image.Icon(Icons.arrow_2_counterclockwise)),
                    FeedOfferServicesUiModel.Item(Image.Icon(Icons.sandglass)),
                    FeedOfferServicesUiModel.Item(Image.Icon(Icons.calendar_outline)),
                    FeedOfferServicesUiModel.Item(Image.Icon(Icons.map)),
                )
            }
    }
}
