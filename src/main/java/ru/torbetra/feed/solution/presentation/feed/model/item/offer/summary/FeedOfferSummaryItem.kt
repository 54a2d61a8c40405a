/*
 * Models an offer summary card for one product as a closed set of display states. Each subclass
 * passes fixed values for clickability, button enablement and progress visibility to the base
 * constructor, so a renderer can read the base properties alone without checking the subtype. Most
 * display fields are open and overridden by the subclasses' own constructor properties. The Empty
 * and Error states each wrap their single entry into a one-element entryItems list.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * isButtonEnabled and isProgressVisible are not open, so a subclass can set them only through this
 * constructor. Because the subclasses are data classes, equals and hashCode compare only their own
 * constructor properties, and these two flags follow from those properties.
 */
sealed class FeedOfferSummaryItem(
    open val product: Product,
    open val isClickable: Boolean,
    val isButtonEnabled: Boolean,
    val isProgressVisible: Boolean,
    open val buttonText: TextUiModel?,
    open val priceText: TextUiModel?,
    open val productNameText: TextUiModel,
    open val noOffersText: TextUiModel?,
    open val productIcon: Image.Present?,
    open val entryItems: List<FeedOfferSummaryEntryItem>,
) : ListItem {

    /**
     * Data is the only state that is clickable and always has both a price and a button text. Its
     * entries are limited to FeedOfferSummaryEntryItem.Data.
     */
    data class Data(
        override val product: Product,
        override val buttonText: TextUiModel,
        override val priceText: TextUiModel,
        override val productNameText: TextUiModel,
        override val productIcon: Image.Present,
        override val entryItems: List<FeedOfferSummaryEntryItem.Data>,
    ) : FeedOfferSummaryItem(
        product = product,
        isClickable = true,
        isButtonEnabled = true,
        isProgressVisible = false,
        buttonText = buttonText,
        priceText = priceText,
        productNameText = productNameText,
        noOffersText = null,
        productIcon = productIcon,
        entryItems = entryItems
    )

    /**
     * The button always shows the search text resource but stays disabled while the progress
     * indicator is shown, and the price is null.
     */
    data class Placeholder(
        override val product: Product,
        override val productNameText: TextUiModel,
        override val productIcon: Image.Present,
        override val entryItems: List<FeedOfferSummaryEntryItem.Placeholder>,
    ) : FeedOfferSummaryItem(
        product = product,
        isClickable = false,
        isButtonEnabled = false,
        isProgressVisible = true,
        buttonText = TextResource(R.string.fdsn_feed_offers_summary_button_search),
        priceText = null,
        productNameText = productNameText,
        noOffersText = null,
        productIcon = productIcon,
        entryItems = entryItems
    )

    /**
     * The button is enabled even when buttonText is null. entryItems always holds exactly
     * emptyItem.
     */
    data class Empty(
        override val product: Product,
        override val productNameText: TextUiModel,
        override val productIcon: Image.Present,
        val emptyItem: FeedOfferSummaryEntryItem.Empty,
        override val buttonText: TextUiModel?,
        override val noOffersText: TextUiModel,
    ) : FeedOfferSummaryItem(
        product = product,
        isClickable = false,
        isButtonEnabled = true,
        isProgressVisible = false,
        buttonText = buttonText,
        priceText = null,
        productNameText = productNameText,
        noOffersText = noOffersText,
        productIcon = productIcon,
        entryItems = listOf(emptyItem)
    )

    /**
     * entryItems is always empty, so no entry rows reach the renderer in this state.
     */
    data class NotLoading(
        override val product: Product,
        override val productNameText: TextUiModel,
        override val productIcon: Image.Present,
        override val buttonText: TextUiModel,
    ) : FeedOfferSummaryItem(
        product = product,
        isClickable = false,
        isButtonEnabled = true,
        isProgressVisible = false,
        buttonText = buttonText,
        priceText = null,
        productNameText = productNameText,
        noOffersText = null,
        productIcon = productIcon,
        entryItems = emptyList()
    )

    /**
     * isButtonEnabled is derived from whether buttonText is present. For example, an Error with a
     * null buttonText gets a disabled button, while a non-null text enables it. entryItems always
     * holds only errorItem.
     */
    data class Error(
        override val isClickable: Boolean,
        override val buttonText: TextUiModel?,
        override val product: Product,
        override val productNameText: TextUiModel,
        override val productIcon: Image.Present?,
        val errorItem: FeedOfferSummaryEntryItem.Error,
        val action: Action?,
        override val noOffersText: TextUiModel? = null,
    ) : FeedOfferSummaryItem(
        product = product,
        isClickable = isClickable,
        isButtonEnabled = buttonText != null,
        isProgressVisible = false,
        buttonText = buttonText,
        priceText = null,
        productNameText = productNameText,
        noOffersText = noOffersText,
        productIcon = productIcon,
        entryItems = listOf(errorItem)
    ) {

        // These are the values that the nullable action property can take.
        enum class Action { RELOAD, CHANGE_DATES, CHANGE_DEPARTURE_POINT }
    }
}
