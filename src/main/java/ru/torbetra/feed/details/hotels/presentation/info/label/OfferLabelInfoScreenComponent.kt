/*
 * Per-screen Dagger component of the offer label info sheet: it is given the sheet's argument and
 * its dependencies and gives the sheet's analytics.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label

import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.details.hotels.analytics.info.OfferLabelInfoScreenAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * With ScreenScope, scoped bindings such as the analytics coroutine scope from
 * OfferLabelScreenModule are created once per component instance. Other objects come from the
 * getters of OfferLabelInfoScreenDependencies.
 */
@ScreenScope
@Component(dependencies = [OfferLabelInfoScreenDependencies::class], modules = [OfferLabelScreenModule::class])
interface OfferLabelInfoScreenComponent {
    /**
     * The sheet reads this only in onDismiss, to report that the sheet was closed.
     */
    val analytics: OfferLabelInfoScreenAnalytics

    @Component.Factory
    interface Builder {
        /**
         * The arg is bound as an instance, so any object in this graph can inject the sheet's
         * OfferLabelInfoScreenArg directly.
         */
        fun build(
            @BindsInstance arg: OfferLabelInfoScreenArg,
            offerLabelInfoScreenDependencies: OfferLabelInfoScreenDependencies,
        ): OfferLabelInfoScreenComponent
    }
}

@Module
interface OfferLabelScreenModule {
    companion object {
        /**
         * One AnalyticsCoroutineScope per component, built from the dispatchers that the
         * dependencies supply.
         */
        @ScreenScope
        @Provides
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope =
            AnalyticsCoroutineScope(dispatchersProvider = dispatchersProvider)
    }
}
