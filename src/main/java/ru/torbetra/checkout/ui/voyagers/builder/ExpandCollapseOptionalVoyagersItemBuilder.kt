/*
 * Builds the row that expands or collapses the optional voyagers. Its title and subtitle are
 * chosen by product type, and every built row starts collapsed.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ExpandCollapseOptionalVoyagersItemBuilder @Inject constructor() {

    fun build(product: Product): ExpandCollapseOptionalVoyagersItem =
        ExpandCollapseOptionalVoyagersItem(
            title = product.toTitle(),
            subtitle = product.toSubtitle(),
            isExpanded = false,
        )

    private fun Product.toTitle(): TextUiModel =
        when (this) {
            is Product.Hotels -> R.string.cosn_item_expand_collapse_optional_voyager_title_hotel.let(::TextResource)
            is Product.Transport -> R.string.cosn_item_expand_collapse_optional_voyager_title_transport.let(::TextResource)
        }

    /**
     * Transport gets emptyText as its subtitle, while Hotels gets a resource string.
     */
    private fun Product.toSubtitle(): TextUiModel =
        when (this) {
            is Product.Hotels -> R.string.cosn_item_expand_collapse_optional_voyager_subtitle_hotel.let(::TextResource)
            is Product.Transport -> emptyText
        }
}
