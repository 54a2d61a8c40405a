/*
 * Provides the bus suggest's repository over the shared suggest service.
 */
package ru.torbetra.suggest.data.bus

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestScope
import ru.torbetra.suggest.data.SuggestRepo
import ru.torbetra.suggest.data.SuggestRepoImpl
import ru.torbetra.suggest.data.api.RouteSuggestNetworkDataSource
import ru.torbetra.suggest.domain.SuggestedRoute

/**
 * Every binding carries SuggestScope, so one scoped graph holds a single bus mapper and a single
 * bus repository.
 */
@Module
class BusSuggestDataModule {

    @SuggestScope
    @Provides
    fun provideMapper(): BusSuggestMapper = BusSuggestMapper()

    /**
     * The repository is keyed by the BUS constant's name. That name goes to the service as the
     * product and keys the recent list, and the network source comes from the graph.
     */
    @SuggestScope
    @Provides
    fun provideRepo(
        context: Context,
        networkDataSource: RouteSuggestNetworkDataSource,
        mapper: BusSuggestMapper
    ): SuggestRepo<SuggestedRoute.Bus> =
        SuggestRepoImpl(context, SuggestConfig.Product.BUS.name, networkDataSource, mapper::map)
}
