/*
 * Provides the train suggest's repository over the shared suggest service.
 */
package ru.torbetra.suggest.data.train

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
 * Every binding carries SuggestScope, so one scoped graph holds a single train mapper and a single
 * train repository.
 */
@Module
class TrainSuggestDataModule {

    @SuggestScope
    @Provides
    fun provideMapper(): TrainSuggestMapper = TrainSuggestMapper()

    /**
     * The repository is keyed by the TRAIN constant's name. That name goes to the service as the
     * product and keys the recent list, and the network source comes from the graph.
     */
    @SuggestScope
    @Provides
    fun provideRepo(
        context: Context,
        networkDataSource: RouteSuggestNetworkDataSource,
        mapper: TrainSuggestMapper
    ): SuggestRepo<SuggestedRoute.Train> =
        SuggestRepoImpl(context, SuggestConfig.Product.TRAIN.name, networkDataSource, mapper::map)
}
