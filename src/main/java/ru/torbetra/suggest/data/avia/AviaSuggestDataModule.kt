/*
 * Provides the avia suggest's repository over the shared suggest service.
 */
package ru.torbetra.suggest.data.avia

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
 * Every binding carries SuggestScope, so one scoped graph holds a single avia mapper and a single
 * avia repository.
 */
@Module
class AviaSuggestDataModule {

    @SuggestScope
    @Provides
    fun provideMapper(): AviaSuggestMapper = AviaSuggestMapper()

    /**
     * The repository is keyed by the AVIA constant's name. That name goes to the service as the
     * product and keys the recent list, and the network source comes from the graph.
     */
    @SuggestScope
    @Provides
    fun provideRepo(
        context: Context,
        networkDataSource: RouteSuggestNetworkDataSource,
        mapper: AviaSuggestMapper
    ): SuggestRepo<SuggestedRoute.Avia> =
        SuggestRepoImpl(context, SuggestConfig.Product.AVIA.name, networkDataSource, mapper::map)
}
