/*
 * Dagger component for the suggest feature that combines the common module, the shared data module
 * and one data module per product, and takes two external dependency objects. It binds the config
 * and Android context from the factory. The built graph hands out the view-model factory, the
 * solution IO and analytics, and fills SuggestContainerFragment's injected members.
 */
package ru.torbetra.suggest

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.common_app_stores_maps.CommonAppStoresMapsApi
import ru.torbetra.suggest.data.SuggestDataModule
import ru.torbetra.suggest.data.avia.AviaSuggestDataModule
import ru.torbetra.suggest.data.bus.BusSuggestDataModule
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule
import ru.torbetra.suggest.data.train.TrainSuggestDataModule
import ru.torbetra.suggest.presentation.SuggestAnalytics
import ru.torbetra.suggest.presentation.SuggestViewModel
import ru.torbetra.suggest.ui.SuggestContainerFragment

@SuggestScope
@Component(
    modules = [
        SuggestModule::class,
        SuggestDataModule::class,
        PttSuggestDataModule::class,
        TrainSuggestDataModule::class,
        AviaSuggestDataModule::class,
        BusSuggestDataModule::class
    ],
    dependencies = [
        CommonAppStoresMapsApi::class,
        SuggestDependencies::class
    ]
)
internal interface SuggestComponent {

    val vmFactory: SuggestViewModel.Factory
    val suggestSolutionIO: SuggestSolutionIO
    val analytics: SuggestAnalytics

    @Component.Factory
    interface Factory {
        /**
         * Only config and context become bindings. The other two arguments expose their getters as
         * providers, and each create call yields a separate scoped graph.
         */
        fun create(
            dependencies: SuggestDependencies,
            appStoresApi: CommonAppStoresMapsApi,
            @BindsInstance config: SuggestConfig,
            @BindsInstance context: Context
        ): SuggestComponent
    }

    fun inject(fragment: SuggestContainerFragment)
}
