/*
 * Chooses the voyagers screen title by product kind: a guests title for hotels and a passengers
 * title for transport.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersTitleFormatter @Inject constructor() {

    /**
     * The when has no else branch, so a new Product subtype must be handled here before the code
     * compiles.
     */
    fun format(product: Product): TextUiModel {
        return when (product) {
            is Product.Hotels -> TextResource(R.string.cosn_voyagers_screen_guest_title)
            is Product.Transport -> TextResource(R.string.cosn_voyagers_screen_passengers_title)
        }
    }
}
