/*
 * Hands the search request given at construction to the view-scoped graph, so injections within
 * one scope share it.
 */
package ru.torbetra.bus.wizard.di.module

import dagger.Module
import dagger.Provides

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bus_core.di.annotation.ViewScope

@Module
class AnalyticsModule(private val searchRequest: UserWaySearchRequest) {

    @Provides
    @ViewScope
    fun providesUserWaySearchRequest(): UserWaySearchRequest = searchRequest
}
