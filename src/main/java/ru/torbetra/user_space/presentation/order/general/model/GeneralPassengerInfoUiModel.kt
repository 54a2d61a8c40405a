/*
 * Parcelable display data for one passenger; the birth date info may be null, while the other
 * texts are always present.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
data class GeneralPassengerInfoUiModel(
    val name: TextUiModel,
    val birthDateInfo: TextUiModel?,
    val documentInfo: TextUiModel,
    val isActive: Boolean,
) : Parcelable
