/*
 * Dagger module for the informers UI. It binds the API implementation as a singleton and supplies
 * both the view-model factory lambda and the behavior state controller.
 */
package ru.torbetra.foundation.feature.informers

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateControllerImpl

@Module
internal interface InformersFeatureUiModule {

    @Binds
    @Singleton
    fun bindApi(impl: InformersFeatureUiApiImpl): InformersFeature.UiApi

    companion object {

        @Provides
        @Singleton
        fun provideViewModelFactory(
            viewModel: Provider<InformersViewModel>,
        ): (() -> InformersViewModel) = { viewModel.get() }

        @Provides
        @Singleton
        fun provideBehaviorStateController(): InformerBehaviorStateController {
            // The implementation is returned without construction, so every injection point shares
            // this one instance.
            return InformerBehaviorStateControllerImpl
        }

    }

}
