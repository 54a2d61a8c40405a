/*
 * Names the host app among the apps that share accounts.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.model.AppType

class AppTypeMapper @Inject constructor() {

    /**
     * One-to-one mapping by name; the when has no else branch, so a new AppType value needs its
     * own branch here before the code compiles.
     */
    fun map(appType: AppType): ShareableAppType =
        when (appType) {
            AppType.PTT -> ShareableAppType.PTT
            AppType.AVIA -> ShareableAppType.AVIA
            AppType.BUS -> ShareableAppType.BUS
            AppType.TRAIN -> ShareableAppType.TRAIN
        }
}
