/*
 * Gson deserializer for a selected-seat list. Any non-array JSON element yields an empty list
 * instead of an error.
 */
package ru.torbetra.checkout.core.data.cache

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat

internal class ListWithSelectedSeatsDeserializer :
    JsonDeserializer<List<SelectedSeat>> {

    /**
     * The TypeToken keeps the generic element type, so the delegated call builds SelectedSeat
     * items; it is created once, on first use.
     */
    private val listType by lazy { object : TypeToken<List<SelectedSeat>>() {}.type }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<SelectedSeat> {
        return if (json.isJsonArray) {
            context.deserialize<List<SelectedSeat>>(json, listType)!!
        } else {
            emptyList()
        }
    }
}
