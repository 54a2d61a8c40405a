/*
 * Holds the content of one chat message in a form Gson can read and write: a `type` tag and a
 * `data` payload. `data` is declared as the `Data` interface, so Gson cannot build it alone; a
 * registered adapter or a second parse step must choose the concrete `Data` class.
 */
package ru.torbetra.chat.core.data.api.model

import com.google.gson.annotations.SerializedName

data class MessageContentDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("data")
    val data: Data
) {

    enum class Type {
        @SerializedName("text")
        TEXT,

        @SerializedName("image")
        IMAGE,

        /**
         * The JSON value "file" maps to `DOCUMENT`, so the constant name differs from the wire
         * value.
         */
        @SerializedName("file")
        DOCUMENT,

        @SerializedName("operator_info")
        OPERATOR_INFO,

        @SerializedName("buttons")
        BUTTONS;
    }

    interface Data {

        data class Text(
            @SerializedName("value")
            val value: String
        ) : Data

        data class Image(
            @SerializedName("thumbURL")
            val thumbUrl: String,
            @SerializedName("originalURL")
            val originalUrl: String,
            @SerializedName("size")
            val size: Size
        ) : Data {

            data class Size(
                @SerializedName("width")
                val width: Int,
                @SerializedName("height")
                val height: Int
            )
        }

        data class Operator(
            @SerializedName("name")
            val name: String,
            @SerializedName("photo")
            val photo: String
        ) : Data

        /**
         * `size` is a `Long`, so values beyond `Int` range still parse.
         */
        data class Document(
            @SerializedName("url")
            val url: String,
            @SerializedName("size")
            val size: Long,
            @SerializedName("name")
            val name: String
        ) : Data

        data class Buttons(
            @SerializedName("buttons")
            val values: List<Button>
        ) : Data {

            /**
             * `type` and `metaInfo` are nullable, so a button may arrive with only `text`; any
             * absent field stays null.
             */
            data class Button(
                @SerializedName("text")
                val text: String,
                @SerializedName("type")
                val type: String?,
                @SerializedName("metaInfo")
                val metaInfo: MetaInfo?,
            ) {

                data class MetaInfo(
                    @SerializedName("formType")
                    val formType: String,
                    @SerializedName("resolutionId")
                    val resolutionId: String
                )
            }
        }

    }
}
