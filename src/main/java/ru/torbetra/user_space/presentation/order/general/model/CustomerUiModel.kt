/*
 * Parcelable customer contact details, each held as a TextUiModel.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
data class CustomerUiModel(
    val fullName: TextUiModel,
    val email: TextUiModel,
    val phone: TextUiModel?,
) : Parcelable
