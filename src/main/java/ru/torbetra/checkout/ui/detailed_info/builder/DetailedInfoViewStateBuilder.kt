/*
 * Builds the screen's initial view state from its DI config. It uses DetailedInfoItemBuilder for
 * every list item. The kind of additionalInfo decides both which items are added and whether
 * separators are drawn.
 */
package ru.torbetra.checkout.ui.detailed_info.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.ListItem

import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig.AdditionalInfo.AutoPayLater
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig.AdditionalInfo.Empty
import ru.torbetra.checkout.ui.detailed_info.state.DetailedInfoViewState
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DetailedInfoViewStateBuilder @Inject constructor(
    private val detailedInfoItemBuilder: DetailedInfoItemBuilder,
) {

    fun build(config: DetailedInfoScreenConfig): DetailedInfoViewState {
        // This is true only when additionalInfo is Empty. The same value sets each paragraph's
        // separator and the state's addSeparator, so the two always agree.
        val hasAdditionalInfo = config.additionalInfo is Empty
        val isAutoPayLater = config.additionalInfo is AutoPayLater
        val paragraphItems = config.paragraphs.map {
            detailedInfoItemBuilder.buildParagraphItem(
                detailedInfo = it,
                hasSeparator = hasAdditionalInfo,
            )
        }
        // The when covers both kinds of additional info. Empty yields only the paragraphs, with no
        // auto-pay section and no OK button.
        val items = when (config.additionalInfo) {
            Empty -> paragraphItems
            is AutoPayLater -> buildList<ListItem> {
                add(detailedInfoItemBuilder.buildAutoPayLaterItem(config.additionalInfo))
                addAll(paragraphItems)
                add(detailedInfoItemBuilder.buildOkButtonItem())
            }
        }
        return DetailedInfoViewState(
            title = config.title,
            items = items,
            hasSeparator = hasAdditionalInfo,
            isExpanded = isAutoPayLater,
        )
    }
}
