/*
 * Models filter parameters decoded from JSON as a sealed hierarchy picked by the class
 * discriminator: ranges carry a float, buttons an optional string, and checkboxes and radio
 * buttons the id of a filter they belong to.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule

@Serializable
sealed class FilterParamApiModel {
    abstract val id: NonEmptyStringApiModel

    @Serializable
    @SerialName("range")
    class Range(
        override val id: NonEmptyStringApiModel,
        val value: Float
    ) : FilterParamApiModel()

    @Serializable
    @SerialName("button")
    class Button(
        override val id: NonEmptyStringApiModel,
        val value: String?
    ) : FilterParamApiModel()

    /**
     * Checkbox and RadioButton share internalFilterId, read from the JSON "value" field, so
     * callers can treat both alike.
     */
    sealed class Group : FilterParamApiModel() {
        abstract val internalFilterId: NonEmptyStringApiModel
    }

    @Serializable
    @SerialName("checkbox")
    class Checkbox(
        override val id: NonEmptyStringApiModel,
        @SerialName("value") override val internalFilterId: NonEmptyStringApiModel
    ) : Group()

    @Serializable
    @SerialName("radiobutton")
    class RadioButton(
        override val id: NonEmptyStringApiModel,
        @SerialName("value") override val internalFilterId: NonEmptyStringApiModel
    ) : Group()

    @Serializable
    object Unknown : FilterParamApiModel() {
        /**
         * The getter builds a new constant id on each access.
         */
        override val id: NonEmptyStringApiModel
            get() = NonEmptyStringApiModel("unknown_filter_param")
    }

    companion object {
        // Unrecognized type discriminators are decoded as Unknown
        val serializersModule: SerializersModule = SerializersModule {
            // The fallback only applies when a Json instance is configured with this module.
            polymorphicDefault(FilterParamApiModel::class) { Unknown.serializer() }
        }
    }
}
