/*
 * Describes one voyager discount: its display texts, the amount as a price, the eligibility rules
 * and whether a checkbox is shown.
 */
package ru.torbetra.checkout.core.data.api.models.offer

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.FromToDateApiModel
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

/**
 * showCheckbox is a nullable Boolean, so an absent key is a third state beside true and false.
 */
class VoyagerDiscountApiModel(
    @SerializedName("analyticName")
    val analyticName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("hint")
    val hint: String?,
    @SerializedName("discount")
    val discount: PriceApiModel,
    @SerializedName("rules")
    val rules: Rules,
    @SerializedName("name")
    val name: String,
    @SerializedName("showCheckbox")
    val showCheckbox: Boolean?
){
    /**
     * Both limits are nullable, so a rule may carry either one, both or neither.
     */
    class Rules(
        @SerializedName("birthdate")
        val birthdate: FromToDateApiModel?,
        @SerializedName("allowedCitizenships")
        val allowedCitizenships: List<String>?
    )
}
