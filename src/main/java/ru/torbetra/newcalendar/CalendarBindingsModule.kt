/*
 * Binds the calendar's domain repository and analytics interfaces to their implementations for a
 * single screen. Because each binding is @ScreenScope, every consumer within one calendar screen
 * receives the same instance of each repository and of the analytics. Data kept inside a
 * repository is therefore visible to all of them, and a new screen starts with fresh instances.
 */
package ru.torbetra.newcalendar

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.analytics.CalendarAnalytics
import ru.torbetra.newcalendar.analytics.CalendarAnalyticsImpl
import ru.torbetra.newcalendar.data.repo.CalendarDateTypeRepoImpl
import ru.torbetra.newcalendar.data.repo.CalendarDatesRangeRepoImpl
import ru.torbetra.newcalendar.data.repo.CalendarFiltersRepoImpl
import ru.torbetra.newcalendar.data.repo.CalendarPricesRepoImpl
import ru.torbetra.newcalendar.data.repo.CalendarSelectionPricesRepoImpl
import ru.torbetra.newcalendar.domain.repo.CalendarDateTypeRepo
import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo
import ru.torbetra.newcalendar.domain.repo.CalendarFiltersRepo
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSelectionPricesRepo

@Module
internal interface CalendarBindingsModule {

    @Binds
    @ScreenScope
    fun bindPricesRepo(impl: CalendarPricesRepoImpl): CalendarPricesRepo

    @Binds
    @ScreenScope
    fun bindSelectionPricesRepo(impl: CalendarSelectionPricesRepoImpl): CalendarSelectionPricesRepo

    @Binds
    @ScreenScope
    fun bindDateTypesRepo(impl: CalendarDateTypeRepoImpl): CalendarDateTypeRepo

    @Binds
    @ScreenScope
    fun bindAllDatesRangeRepo(impl: CalendarDatesRangeRepoImpl): CalendarDatesRangeRepo

    @Binds
    @ScreenScope
    fun bindFiltersRepo(impl: CalendarFiltersRepoImpl): CalendarFiltersRepo

    @Binds
    @ScreenScope
    fun bindCalendarAnalytics(impl: CalendarAnalyticsImpl): CalendarAnalytics

}
