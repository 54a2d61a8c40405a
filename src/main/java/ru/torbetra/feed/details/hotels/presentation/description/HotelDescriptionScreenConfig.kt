/*
 * Arguments of the hotel description screen: its title and the paragraphs of the description,
 * each with an optional title, its text lines or two-column table, and optional info behind it.
 */
package ru.torbetra.feed.details.hotels.presentation.description

import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelDescriptionScreenConfig(
    val title: TextUiModel,
    val paragraphs: ArrayList<Paragraph>,
) : Serializable {

    data class Paragraph(
        val title: TextUiModel?,
        val content: Content,
        val info: Info?,
    ) : Serializable {

        data class Info(val title: TextUiModel, val body: TextUiModel) : Serializable

        sealed interface Content : Serializable {
            data class Text(val value: ArrayList<TextUiModel>) : Content

            data class Table(
                val header: Pair<TextUiModel, TextUiModel>,
                val body: ArrayList<Pair<TextUiModel, TextUiModel>>,
            ) : Content
        }
    }
}
