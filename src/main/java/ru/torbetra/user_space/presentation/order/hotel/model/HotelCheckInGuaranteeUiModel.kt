/*
 * Holds markdown text, an order description and contacts for a hotel check-in guarantee;
 * @Parcelize makes it Parcelable, so every field type must be parcelable too.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

@Parcelize
data class HotelCheckInGuaranteeUiModel(
    val markdownText: MarkdownTextUiModel,
    val orderDescription: TextUiModel,
    val contacts: ContactsUiModel
) : Parcelable
