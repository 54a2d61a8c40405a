/*
 * Supplies the two calendar components of the search form with their dependencies, one instance of
 * each per solution scope. Both providers read shared services from
 * SearchFormSolutionDependencies. Each also gives its calendar a callback that converts every
 * calendar output with toEvent and hands it to the coordinator. Calendar results therefore enter
 * the same input path as the rest of the search form.
 */
package ru.torbetra.search.solution

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.newcalendar.CalendarDependencies as NewCalendarDependencies

@Module
class SearchFormCalendarModule {

    @Provides
    @SolutionScope
    fun provideDependencies(
        solutionDependencies: SearchFormSolutionDependencies,
        coordinator: SearchFormSolutionCoordinator
    ): CalendarDependencies {
        val localeProvider: LocaleProvider = solutionDependencies.localeProvider
        val okHttpClient: OkHttpClient = solutionDependencies.okHttpClient
        val abCampaignsManager: AbCampaignsManager = solutionDependencies.abCampaignsManager
        val analytics: Analytics = solutionDependencies.analytics
        val serverConfig: ServerConfig = solutionDependencies.serverConfig
        val dispatchersProvider: DispatchersProvider = solutionDependencies.dispatchersProvider
        val serverTypeProvider: FoundationServerTypeProvider = solutionDependencies.serverTypeProvider
        val configStorage: ConfigStorage = solutionDependencies.configStorage
        // Arguments are positional, so their order must follow the CalendarDependencies
        // constructor; it differs from the order used for the new calendar below.
        return CalendarDependencies(
            configStorage,
            localeProvider,
            { coordinator.onInput(it.toEvent()) },
            okHttpClient,
            abCampaignsManager,
            analytics,
            serverConfig,
            serverTypeProvider as ServerTypeProvider,
            dispatchersProvider
        )
    }


    @Provides
    @SolutionScope
    fun provideNewCalendarDependencies(
        solutionDependencies: SearchFormSolutionDependencies,
        coordinator: SearchFormSolutionCoordinator
    ): NewCalendarDependencies {
        val analytics: Analytics = solutionDependencies.analytics
        val okHttpClient: OkHttpClient = solutionDependencies.okHttpClient
        val dispatchersProvider: DispatchersProvider = solutionDependencies.dispatchersProvider
        val localeProvider: LocaleProvider = solutionDependencies.localeProvider
        val serverConfig: ServerConfig = solutionDependencies.serverConfig
        val serverTypeProvider: FoundationServerTypeProvider = solutionDependencies.serverTypeProvider
        val todayDateProvider: TodayDateProvider = solutionDependencies.todayDateProvider
        // Unlike the older calendar, this one takes a today-date provider and the foundation
        // server type provider without a cast, and receives no config storage or A/B campaign
        // manager.
        return NewCalendarDependencies(
            okHttpClient,
            { coordinator.onInput(it.toEvent()) },
            analytics,
            serverConfig,
            localeProvider,
            todayDateProvider,
            dispatchersProvider,
            serverTypeProvider
        )
    }


}
