/*
 * Holds the title and body text for a paragraph sheet, parcelable so it fits in a Bundle.
 */
package ru.torbetra.feed.details.hotels.presentation.info.paragraph

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
class HotelDescriptionParagraphInfoScreenConfig(
    val title: TextUiModel,
    val body: TextUiModel,
) : Parcelable
