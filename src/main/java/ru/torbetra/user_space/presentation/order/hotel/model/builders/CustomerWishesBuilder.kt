/*
 * Turns the customer's free-form comments into display text, and falls back to a fixed string
 * resource when there are none.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.ui.R

/**
 * Создаёт [TextUiModel] из пожеланий клиента, либо текст по умолчанию
 */
@ScreenScope
class CustomerWishesBuilder @Inject constructor() {

    fun build(customerComments: String?): TextUiModel {
        // Only null selects the default resource. Any non-null string, even an empty one, is
        // wrapped as PlainText and shown as given.
        return customerComments?.let(::PlainText)
            ?: TextResource(R.string.ussn_customer_wishes_default_text)
    }
}
