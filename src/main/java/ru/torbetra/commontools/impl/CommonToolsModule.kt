/*
 * Wires the common tools graph for Dagger. The companion object builds instances that need code,
 * such as a shared Gson or a clipboard provider made from the Context. The interface's abstract
 * methods map each interface to its injectable implementation. Singleton providers give one
 * instance per component, while Reusable bindings let Dagger cache and share an instance without
 * promising exactly one.
 */
package ru.torbetra.commontools.impl

import android.content.Context
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.commontools.impl.buildtype.FoundationBuildTypeProviderImpl
import ru.torbetra.commontools.impl.date.SystemTimeProviderImpl
import ru.torbetra.commontools.impl.date.TodayDateProviderImpl
import ru.torbetra.commontools.impl.locale.LocaleProviderImpl
import ru.torbetra.commontools.impl.locale.LocaleServiceImpl
import ru.torbetra.commontools.impl.system.SystemEnvironmentImpl
import ru.torbetra.commontools.impl.system.SystemNotificationsManagerImpl
import ru.torbetra.commontools.impl.system.SystemSettingsManagerImpl
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.FileManagerImpl
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.ClipboardProviderImpl
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

@Module
interface CommonToolsModule{

    companion object {

        /**
         * One Gson is shared, so the locale JSON that LocaleRepository saves is written and read
         * by the same instance.
         */
        @Provides
        @Singleton
        fun provideGson() : Gson = Gson()

        /**
         * Requires the application class to implement ApplicationInfoProvider. Otherwise the cast
         * throws ClassCastException the first time this is requested.
         */
        @Provides
        @Singleton
        fun provideProductProvider(context: Context): ApplicationInfoProvider =
            context.applicationContext as ApplicationInfoProvider

        @Provides
        @Singleton
        fun provideClipboardProvider(context: Context): ClipboardProvider =
            ClipboardProviderImpl(context)
    }

    @Binds
    @Reusable
    fun bindSystemTimeProvider(impl: SystemTimeProviderImpl): SystemTimeProvider

    @Binds
    @Reusable
    fun bindTodayDateProvider(impl: TodayDateProviderImpl): TodayDateProvider

    @Binds
    @Reusable
    fun bindDispatchersProvider(impl: DispatchersProviderImpl): DispatchersProvider

    @Binds
    @Reusable
    fun bindResourceManager(impl: ResourceManagerImpl): ResourceManager

    @Binds
    @Reusable
    fun bindLocaleProvider(impl: LocaleProviderImpl): LocaleProvider

    @Binds
    @Reusable
    fun bindSystemSettingsManager(impl: SystemSettingsManagerImpl): SystemSettingsManager

    @Binds
    @Reusable
    fun bindLocaleService(impl: LocaleServiceImpl): LocaleService

    @Binds
    @Reusable
    fun bindFileManager(impl: FileManagerImpl): FileManager

    @Binds
    @Reusable
    fun bindNotificationsManager(impl: SystemNotificationsManagerImpl): SystemNotificationsManager

    /**
     * SystemEnvironment resolves to the implementation that checks process identity and foreground
     * importance.
     */
    @Binds
    @Reusable
    fun bindSystemEnvironment(impl: SystemEnvironmentImpl): SystemEnvironment

    @Binds
    @Reusable
    fun bindBuildTypeProvider(impl: FoundationBuildTypeProviderImpl): BuildTypeProvider
}
