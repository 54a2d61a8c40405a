/*
 * Binds AppSettings to an AppSettingsImpl built on the injected AppPreferences. The cast throws
 * ClassCastException unless that object also implements SharedPreferences.
 */
package ru.torbetra.avia.core.di.modules

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import ru.torbetra.avia.core.data.storages.AppSettings
import ru.torbetra.avia.core.data.storages.AppSettingsImpl
import ru.torbetra.core.data.AppPreferences

@Module
class AviaCoreModule {

    @Provides
    fun provideAppSettings(prefs: AppPreferences): AppSettings = AppSettingsImpl(prefs as SharedPreferences)
}
