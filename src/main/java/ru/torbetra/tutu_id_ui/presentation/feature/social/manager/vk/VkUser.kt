/*
 * Parses one user object from a VK users.get response into typed, nullable fields.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import org.json.JSONObject

/** The profile fields that users.get returns for the signed-in VK user. */
internal data class VkUser(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val picture: String?,
    val birthDate: String?,
    val gender: String?,
    val country: String?,
    val city: String?,
) {
    companion object {
        /**
         * The opt* calls never throw on absent keys. A missing id gives 0, and missing string
         * fields give "", which ifEmpty turns into null. Example: {"id":5,"first_name":""} yields
         * id 5 with firstName null.
         */
        fun parse(json: JSONObject) = VkUser(
            id = json.optLong("id"),
            firstName = json.optString("first_name").ifEmpty { null },
            lastName = json.optString("last_name").ifEmpty { null },
            picture = json.optString("photo_200").ifEmpty { null },
            birthDate = json.optString("bdate").ifEmpty { null },
            gender = when (json.optInt("sex")) {
                1 -> "female"
                2 -> "male"
                else -> null
            },
            country = json.optJSONObject("country")?.optString("title"),
            city = json.optJSONObject("city")?.optString("title"),
        )
    }
}
