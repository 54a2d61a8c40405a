/*
 * Gson model of a group of agreements. Only the agreement list is required, and every display
 * setting may be absent.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class AgreementGroupApiModel(
    @field:SerializedName("agreements")
    val agreements: List<AgreementApiModel>,
    @field:SerializedName("hasCheckbox")
    val hasCheckbox: Boolean?,
    @field:SerializedName("isOptional")
    val isOptional: Boolean?,
    @field:SerializedName("screen")
    val screen: String?,
    @field:SerializedName("isPreselected")
    val isPreselected: Boolean?,
    @field:SerializedName("intro")
    val intro: String?,
    @field:SerializedName("analyticsName")
    val analyticsName: String?,
) {

    /**
     * These are plain string constants rather than an enum, so a screen value the client does not
     * know still deserializes into screen without failing.
     */
    object Screen {
        const val SCREEN_CONFIRMATION = "SCREEN_CONFIRMATION"
        const val SCREEN_PASSENGERS = "SCREEN_PASSENGERS"
        const val SCREEN_UNKNOWN = "SCREEN_UNKNOWN"
    }
}
