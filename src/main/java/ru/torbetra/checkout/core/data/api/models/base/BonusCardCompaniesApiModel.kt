/*
 * Gson model of the bonus card companies offered for one cart item, with the company selected by
 * default.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class BonusCardCompaniesApiModel(
    @SerializedName("companies") val companies: List<Company>,
    @SerializedName("defaultCompanyId") val defaultCompanyId: String,
) {
    class Company(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
    )
}
