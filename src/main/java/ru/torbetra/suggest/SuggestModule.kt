/*
 * Dagger module that assembles the suggest MVI chain. A decorator wraps the product-specific
 * repository, the decorator and the output callback feed the middleware, and config, reducer and
 * middleware form the store that the view-model factory wraps. Every provider is
 * SuggestScope-scoped, so one component shares a single instance of each piece.
 */
package ru.torbetra.suggest

import dagger.Module
import dagger.Provides
import ru.torbetra.app_store_maps_api.domain.ShouldReturnStubGeoDataUseCase
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.suggest.data.SuggestRepo
import ru.torbetra.suggest.data.SuggestRepoDecorator
import ru.torbetra.suggest.data.SuggestRepoDecoratorImpl
import ru.torbetra.suggest.domain.SuggestMiddlewareImpl
import ru.torbetra.suggest.domain.SuggestReducerImpl
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestAnalytics
import ru.torbetra.suggest.presentation.SuggestAnalyticsImpl
import ru.torbetra.suggest.presentation.SuggestItemMapper
import ru.torbetra.suggest.presentation.SuggestItemMapperImpl
import ru.torbetra.suggest.presentation.SuggestStoreImpl
import ru.torbetra.suggest.presentation.SuggestViewModel
import ru.torbetra.suggest.ui.SuggestAction
import ru.torbetra.suggest.ui.SuggestViewState

@Module
object SuggestModule {

    @SuggestScope
    @Provides
    fun provideViewModelFactory(
        store: Mvi.Store<SuggestAction, SuggestViewState>
    ): SuggestViewModel.Factory = SuggestViewModel.Factory(store)

    @SuggestScope
    @Provides
    fun provideStore(
        config: SuggestConfig,
        reducer: Mvi.Reducer<SuggestViewState, SuggestAction>,
        middleware: Mvi.Middleware<SuggestAction, SuggestViewState>
    ): Mvi.Store<SuggestAction, SuggestViewState> = SuggestStoreImpl(
        config,
        reducer,
        middleware
    )

    @SuggestScope
    @Provides
    fun provideMiddleware(
        repo: SuggestRepoDecorator,
        output: (@JvmSuppressWildcards SuggestOutput) -> Unit
    ): Mvi.Middleware<SuggestAction, SuggestViewState> = SuggestMiddlewareImpl(
        repo,
        output
    )

    /**
     * The decorator also receives config and the stub-geo-data use case along with the mapper. The
     * middleware is given only this wrapped repository.
     */
    @SuggestScope
    @Provides
    fun provideRepoDecorator(
        config: SuggestConfig,
        repo: SuggestRepo<out SuggestedRoute>,
        mapper: SuggestItemMapper,
        shouldReturnStubGeoDataUseCase: ShouldReturnStubGeoDataUseCase
    ): SuggestRepoDecorator =
        SuggestRepoDecoratorImpl(
            config,
            repo,
            mapper,
            shouldReturnStubGeoDataUseCase
        )

    /**
     * Dagger creates all four product repositories before this runs, and then config.product picks
     * one; for example, product AVIA returns aviaSuggestRepo. The out projection lets any typed
     * repository be returned as a single type.
     */
    @SuggestScope
    @Provides
    fun provideRepo(
        config: SuggestConfig,
        pttSuggestRepo: SuggestRepo<SuggestedRoute.Ptt>,
        trainSuggestRepo: SuggestRepo<SuggestedRoute.Train>,
        aviaSuggestRepo: SuggestRepo<SuggestedRoute.Avia>,
        busSuggestRepo: SuggestRepo<SuggestedRoute.Bus>
    ): SuggestRepo<out SuggestedRoute> =
        when (config.product) {
            SuggestConfig.Product.PTT -> pttSuggestRepo
            SuggestConfig.Product.TRAIN -> trainSuggestRepo
            SuggestConfig.Product.AVIA -> aviaSuggestRepo
            SuggestConfig.Product.BUS -> busSuggestRepo
        }

    @SuggestScope
    @Provides
    fun provideReducer(): Mvi.Reducer<SuggestViewState, SuggestAction> =
        SuggestReducerImpl()

    @SuggestScope
    @Provides
    fun provideMapper(): SuggestItemMapper = SuggestItemMapperImpl()

    @SuggestScope
    @Provides
    fun provideAnalytics(analytics: Analytics): SuggestAnalytics =
        SuggestAnalyticsImpl(analytics)
}
