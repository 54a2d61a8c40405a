/*
 * Lists the two sex values, each holding its display label as a string resource wrapped in
 * TextUiModel.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

enum class Sex(val value: TextUiModel) {
    MALE(value = TextResource(R.string.cosn_voyagers_screen_sex_type_male)),
    FEMALE(value = TextResource(R.string.cosn_voyagers_screen_sex_type_female));
}
