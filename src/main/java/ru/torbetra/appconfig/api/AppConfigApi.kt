/*
 * Exposes the config loader and the app config storage together.
 */
package ru.torbetra.appconfig.api

import ru.torbetra.appconfig.api.domain.AppConfigurator
import ru.torbetra.appconfig.api.domain.ConfigStorage

interface AppConfigApi {

    val appConfigurator: AppConfigurator
    val configStorage: ConfigStorage
}
