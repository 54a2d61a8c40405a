/*
 * Produces the heading texts for a voyager item: a product-dependent title, a numbered variant of
 * it, and a subtitle taken from the slot's labels.
 */
package ru.torbetra.checkout.ui.voyagers.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerDataItemTitleFormatter @Inject constructor() {

    /**
     * Hotels give the guest string and Transport gives the passenger string. The when has no else
     * branch, so it must name every Product subtype.
     */
    fun formatTitle(product: Product): TextUiModel = TextResource(
        when (product) {
            is Product.Hotels -> R.string.cosn_voyagers_screen_guest
            is Product.Transport -> R.string.cosn_voyagers_screen_passenger
        }
    )

    /**
     * index is zero-based. For example, index 0 gives the title, a space and then 1.
     */
    fun formatTitleWithIndex(
        product: Product,
        index: Int
    ): TextUiModel = CompositeText(
        texts = *arrayOf(
            formatTitle(product),
            PlainText((index + 1).toString())
        ),
        separator = whitespaceText
    )

    /**
     * Looks up the label stored under the slot's age type. Returns null when there is no such
     * label or its value is null.
     */
    fun formatSubtitle(
        voyagerSlot: VoyagerSlot
    ): TextUiModel? = voyagerSlot.labels[voyagerSlot.types.ageType]
        ?.value
        ?.toText()
}
