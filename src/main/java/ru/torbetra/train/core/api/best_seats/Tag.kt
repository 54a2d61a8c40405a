/*
 * A label of a best seats offer, such as "lower seats" or "in one compartment": its id and the
 * name shown to the user.
 */
package ru.torbetra.train.core.api.best_seats

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
