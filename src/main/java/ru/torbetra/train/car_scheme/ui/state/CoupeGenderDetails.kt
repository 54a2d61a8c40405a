/*
 * Pairs a screen rectangle with optional label text and an optional user-chosen gender type.
 */
package ru.torbetra.train.car_scheme.ui.state

import android.graphics.Rect
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType

data class CoupeGenderDetails(
    val text: TextUiModel?,
    val rect: Rect,
    val genderType: UserChoiceGenderType?
)
