/*
 * Models chat messages as a sealed set of variants sharing an id, source, time and status, so a
 * `when` over Message can be exhaustive. OperatorInfo and Buttons fix their source and status in
 * their bodies, so callers cannot set them. Text and Image take both from the caller, and Document
 * defaults its source to USER.
 */
package ru.torbetra.chat.core.domain.model

import org.threeten.bp.ZonedDateTime

sealed interface Message {
    val id: String
    val source: Source
    val dateTime: ZonedDateTime
    val status: Status

    data class OperatorInfo(
        override val id: String,
        override val dateTime: ZonedDateTime,
        val name: String,
        val photo: String,
    ) : Message {

        /**
         * Properties declared in a data class body sit outside the constructor, so equals,
         * hashCode, copy and toString ignore them.
         */
        override val status: Status = Status.READ
        override val source: Source = Source.OPERATOR
    }

    data class Text(
        override val id: String,
        override val source: Source,
        override val dateTime: ZonedDateTime,
        override val status: Status,
        val value: String,
    ) : Message

    data class Image(
        override val id: String,
        override val source: Source,
        override val dateTime: ZonedDateTime,
        override val status: Status,
        val data: Data,
    ) : Message {

        data class Data(
            val thumbUrl: String,
            val originalUrl: String,
            val size: Size,
        )

        data class Size(
            val width: Int,
            val height: Int,
        )
    }

    data class Buttons(
        override val id: String,
        override val dateTime: ZonedDateTime,
        val values: List<Button>,
        val reviewButton: ReviewButton?,
    ) : Message {

        override val status: Status = Status.DELIVERED
        override val source: Source = Source.OPERATOR

        /**
         * A value class is usually represented at runtime by its String, while keeping button
         * labels a distinct type.
         */
        @JvmInline
        value class Button(val text: String)

        data class ReviewButton(
            val text: String,
            val resolutionId: String,
        )
    }

    data class Document(
        override val id: String,
        override val source: Source = Source.USER,
        override val dateTime: ZonedDateTime,
        override val status: Status,
        val data: Data,
    ) : Message {

        /**
         * The Long size holds files past Int's limit of 2147483647 bytes, roughly 2 GB.
         */
        data class Data(
            val url: String,
            val sizeInBytes: Long,
            val name: String,
        )
    }

    /**
     * Source of the message.
     * Either from a user or an operator.
     */
    enum class Source {
        USER,
        OPERATOR,
    }

    enum class Status {
        DELIVERED,
        READ,
    }
}
