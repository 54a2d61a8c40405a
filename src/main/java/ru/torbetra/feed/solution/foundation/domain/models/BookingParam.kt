/*
 * A booking parameter of a room offer (meals, cancellation, ...): its icon and text, each of
 * which may be highlighted, and optional details shown as a table or as paragraphs.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class BookingParam(
    val type: String,
    val icon: Icon,
    val text: Text,
    val info: Info?,
) : Serializable {

    data class Icon(
        val url: String,
        val highlighted: Boolean,
    ) : Serializable

    data class Text(
        val text: String,
        val highlighted: Boolean,
    ) : Serializable

    data class Info(
        val title: String?,
        val disclaimers: List<String>,
        val content: Content,
    ) : Serializable {

        sealed interface Content : Serializable {
            /**
             * Rows of cells; the first row holds the column headers.
             */
            data class Table(val values: List<List<String>>) : Content

            data class Text(val values: List<String>) : Content
        }
    }
}
