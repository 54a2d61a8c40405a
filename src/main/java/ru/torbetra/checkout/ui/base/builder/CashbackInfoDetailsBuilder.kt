/*
 * Builds the info details that explain cashback: a title, a single description and a primary
 * button, all taken from string resources. Each build() call returns a new object, and no state is
 * kept between calls.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CashbackInfoDetailsBuilder @Inject constructor() {

    fun build(): InfoDetails {
        return InfoDetails(
            title = TextResource(R.string.cosn_cashback_info_title),
            paragraphs = listOf(
                TextResource(R.string.cosn_cashback_info_description)
            ),
            okButtonTitle = TextResource(R.string.cosn_info_details_screen_button_its_clear)
        )
    }
}
