/*
 * Loads the user-way config as a single-result reactive stream.
 */
package ru.torbetra.appconfig.api.domain

import io.reactivex.Single
import ru.torbetra.appconfig.api.domain.model.UserWayConfig

interface AppConfigurator {

    fun loadConfig(): Single<UserWayConfig>
}
