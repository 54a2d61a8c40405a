/*
 * Serializable serviceman details: a category, a nullable service start date, and a separate flag
 * stored alongside that date.
 */
package ru.torbetra.checkout.core.domain.models.customer

import java.io.Serializable

data class MilitaryInfo(
    val category: ServicemanCategory,
    val serviceStartDate: UserDate?,
    val hasNoServiceStartDate: Boolean,
) : Serializable {

    enum class ServicemanCategory {
        MOBILIZED,
        CADET,
        CONTRACTOR,
        CONSCRIPT
    }
}
