package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

/*
*
* Состояние при котором выполнен выбор приложения
*
* */
internal data class SelectedAppState(
    val appType: ShareableAppType,
    val appInfo: TutuIdAccountInfo.AppInfo,
    val isNative: Boolean,
    val onErrorRetryWithoutAutologin: Boolean
) : AutologinState
