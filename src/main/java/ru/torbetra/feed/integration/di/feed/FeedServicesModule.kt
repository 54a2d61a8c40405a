/*
 * Maps the feed screen's service interfaces to implementations that Dagger constructs from this
 * component's graph. Each binding is scoped, so the calendar delegate, suggest delegate,
 * interactor and router are shared within one FeedComponent.
 */
package ru.torbetra.feed.integration.di.feed

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.integration.core.TodayDateProviderImpl
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractor
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractorImpl
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionRouter
import ru.torbetra.feed.integration.presentation.activity.router.FeedSolutionRouterImpl
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegate
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegateImpl
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegate
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegateImpl
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface FeedServicesModule {
    @Binds
    @ScreenScope
    fun bindCalendarDelegate(impl: FeedCalendarDelegateImpl): FeedCalendarDelegate

    @Binds
    @ScreenScope
    fun bindSearchInteractor(impl: FeedSearchFormInteractorImpl): FeedSearchFormInteractor

    @Binds
    @ScreenScope
    fun bindSolutionRouter(impl: FeedSolutionRouterImpl): FeedSolutionRouter

    @Binds
    @ScreenScope
    fun bindSuggestDelegate(impl: FeedSuggestDelegateImpl): FeedSuggestDelegate

    /**
     * This TodayDateProvider comes from the feed foundation package, a different type from the
     * commontools TodayDateProvider carried in FeedSolutionComponentDependencies.
     */
    @Binds
    @ScreenScope
    fun bindTodayDateProvider(
        todayDateProviderImpl: TodayDateProviderImpl
    ): TodayDateProvider
}
