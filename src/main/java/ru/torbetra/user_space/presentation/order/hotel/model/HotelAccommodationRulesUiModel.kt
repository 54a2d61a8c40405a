/*
 * Bundles a hotel's check-in time, check-out time and sectioned rule text into one Parcelable
 * value for Compose screens.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.torbetra.user_space.presentation.order.general.model.SectionUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel

/**
 * Parcelize generates the Parcel code, so every field type, including each list element, must
 * itself be Parcelable.
 */
@Stable
@Parcelize
data class HotelAccommodationRulesUiModel(
    val checkInTime: SubtitleWithContentUiModel,
    val checkOutTime: SubtitleWithContentUiModel,
    val sectionedContent: List<SectionUiModel>
) : Parcelable
