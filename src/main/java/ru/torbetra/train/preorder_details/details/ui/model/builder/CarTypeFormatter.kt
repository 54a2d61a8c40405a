/*
 * Maps a wagon type to its localized display name through ResourceManager, with a fallback string
 * for unlisted types.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.preorder_details.R

class CarTypeFormatter @Inject constructor(
    private val resourceManager: ResourceManager,
) {

    /**
     * Six wagon types get their own string. Every other WagonType value, including any added
     * later, falls to the unknown-type string instead of failing.
     */
    fun buildCarType(carType: WagonType): String {
        return when (carType) {
            WagonType.COMMON -> resourceManager.getString(R.string.pr_tickets_car_type_common)
            WagonType.COUPE -> resourceManager.getString(R.string.pr_tickets_car_type_coupe)
            WagonType.LUX -> resourceManager.getString(R.string.pr_tickets_car_type_lux)
            WagonType.PLAZCARD -> resourceManager.getString(R.string.pr_tickets_car_type_plazcard)
            WagonType.SEDENTARY -> resourceManager.getString(R.string.pr_tickets_car_type_sedentary)
            WagonType.SOFT -> resourceManager.getString(R.string.pr_tickets_car_type_soft)
            else -> resourceManager.getString(R.string.pr_tickets_car_type_unknown)
        }
    }
}
