/*
 * Holds immutable settings for one area: whether loading, error and empty states are shown, the
 * data-loading strategy (network-priority by default) and optional header values. Every field
 * except the area name has a default.
 */
package ru.torbetra.bdui.solution

import java.io.Serializable

import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.models.AreaName

data class BduiSolutionConfig(
    val areaName: AreaName,
    val isLoadingStateEnabled: Boolean = true,
    val isErrorStateEnabled: Boolean = true,
    val isEmptyStateEnabled: Boolean = true,
    val bduiLoadDataStrategy: BduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_DATA_PRIORITY,
    val headers: Headers = Headers()
) : Serializable {

    data class Headers(
        val product: String? = null,
        val departureCityId: Int? = null
    ) : Serializable

}
