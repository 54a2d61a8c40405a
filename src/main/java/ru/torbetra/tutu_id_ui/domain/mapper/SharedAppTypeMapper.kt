/*
 * Maps each core ShareableAppType constant to the UI SharedAppType constant of the same name.
 */
package ru.torbetra.tutu_id_ui.domain.mapper

import javax.inject.Inject
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedAppType

class SharedAppTypeMapper @Inject constructor() {

    /**
     * With no else branch, this when expression compiles only while every enum constant is listed,
     * so a newly added constant must be mapped here.
     */
    fun mapToSharedAppType(type: ShareableAppType): SharedAppType = when (type) {
        ShareableAppType.PTT -> SharedAppType.PTT
        ShareableAppType.ETRAIN -> SharedAppType.ETRAIN
        ShareableAppType.AVIA -> SharedAppType.AVIA
        ShareableAppType.TRAIN -> SharedAppType.TRAIN
        ShareableAppType.BUS -> SharedAppType.BUS
        ShareableAppType.SAMPLE_APP -> SharedAppType.SAMPLE_APP
    }
}
