/*
 * Builds the login prompt row, which uses the same title for every product and a description
 * chosen by product type.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.item.LoginMessageItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class LoginMessageItemBuilder @Inject constructor() {

    /**
     * Created lazily once and reused by every build call on this instance.
     */
    private val title by lazy {
        TextResource(R.string.cosn_voyagers_screen_login_message_title)
    }

    fun build(product: Product): LoginMessageItem =
        LoginMessageItem(
            title = title,
            description = product.buildDescription(),
        )

    /**
     * The when selects only a resource id for each product, and the single let wraps that id in a
     * TextResource.
     */
    private fun Product.buildDescription(): TextUiModel {
        return when (this) {
            is Product.Hotels -> R.string.cosn_voyagers_screen_login_message_description_hotels

            is Product.Transport -> R.string.cosn_voyagers_screen_login_message_description_transport
        }.let(::TextResource)
    }
}
