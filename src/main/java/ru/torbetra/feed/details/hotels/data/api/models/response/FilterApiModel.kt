/*
 * Decodes the filter list of a hotels feed API response into one closed set of
 * kotlinx.serialization variants, picked by the type discriminator values "button", "checkbox",
 * "radiobutton" and "range". Every variant exposes an id and a name, and all but Button also carry
 * a typed value. The companion's serializers module must be added to the decoding format, or any
 * other discriminator fails decoding instead of yielding Unknown.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule

@Serializable
sealed class FilterApiModel {
    abstract val id: NonEmptyStringApiModel
    abstract val name: String

    @Serializable
    @SerialName("button")
    class Button(
        override val id: NonEmptyStringApiModel,
        override val name: String,
    ) : FilterApiModel()

    @Serializable
    @SerialName("checkbox")
    class Checkbox(
        override val id: NonEmptyStringApiModel,
        override val name: String,
        val value: CheckboxFilterOptionsApiModel,
    ) : FilterApiModel()

    @Serializable
    @SerialName("radiobutton")
    class RadioButton(
        override val id: NonEmptyStringApiModel,
        override val name: String,
        val value: RadioButtonFilterOptionsApiModel,
    ) : FilterApiModel()

    @Serializable
    @SerialName("range")
    class Range(
        override val id: NonEmptyStringApiModel,
        override val name: String,
        val value: FilterRangeValueApiModel,
    ) : FilterApiModel()

    /**
     * Unknown reads no fields from the payload; its id and name are fixed getters, so every
     * unrecognized filter compares and displays the same.
     */
    @Serializable
    object Unknown : FilterApiModel() {
        override val id: NonEmptyStringApiModel
            get() = NonEmptyStringApiModel("unknown_filter_id")
        override val name: String
            get() = "unknown_filter_name"
    }

    companion object {
        // Filters with an unrecognized type discriminator are decoded as Unknown
        val serializersModule = SerializersModule {
            // The lambda ignores the unmatched discriminator string, so every unrecognized type
            // maps to the single Unknown object.
            polymorphicDefault(FilterApiModel::class) { Unknown.serializer() }
        }
    }
}
