/*
 * Reads and writes the app config.
 */
package ru.torbetra.appconfig.api.domain

import ru.torbetra.appconfig.api.domain.model.AppConfig

interface ConfigStorage {

    fun get(): AppConfig

    fun save(config: AppConfig)
}
