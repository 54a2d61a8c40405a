/*
 * Declares the shared tools as read-only properties: files and resources, locale, today's date and
 * system time, system settings and notifications, clipboard, coroutine dispatchers and build type.
 * Nothing is implemented here; CommonToolsComponent extends this interface, so Dagger supplies
 * each property and consumers depend only on these abstractions.
 */
package ru.torbetra.commontools.api

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

/**
 * Общие инструменты приложения, доступные всем фичам
 */
interface CommonToolsApi {
    val fileManager: FileManager
    /**
     * localeService can read and save the app's locale, while localeProvider only reads it, and
     * its shown implementation delegates to localeService.
     */
    val localeService: LocaleService
    val localeProvider: LocaleProvider
    val resourceManager: ResourceManager
    val todayDateProvider: TodayDateProvider
    val systemEnvironment: SystemEnvironment
    val dispatchersProvider: DispatchersProvider
    val applicationInfoProvider: ApplicationInfoProvider
    val systemSettingsManager: SystemSettingsManager
    val systemNotificationsManager: SystemNotificationsManager
    /**
     * The shown implementation returns epoch milliseconds.
     */
    val systemTimeProvider: SystemTimeProvider
    val clipboardProvider: ClipboardProvider
    val buildTypeProvider: BuildTypeProvider
}
