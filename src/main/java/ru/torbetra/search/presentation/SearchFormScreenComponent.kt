/*
 * Dagger component that builds the search form screen graph on top of SearchFormCoreComponent and
 * injects SearchFormScreen. Its factory binds the Context and the ApplicationInfoProvider directly
 * into the graph.
 */
package ru.torbetra.search.presentation

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.solution.core.SearchFormCoreComponent

@SearchFormScope
@Component(
    dependencies = [SearchFormCoreComponent::class],
    modules = [SearchFormScreenModule::class, SearchFormScreenConvertersModule::class]
)
internal interface SearchFormScreenComponent {

    @Component.Factory
    interface Builder {

        /**
         * The module instance is passed in explicitly, so callers construct SearchFormScreenModule
         * themselves.
         */
        fun build(
            @BindsInstance context: Context,
            coreComponent: SearchFormCoreComponent,
            screenModule: SearchFormScreenModule,
            @BindsInstance applicationInfoProvider: ApplicationInfoProvider,
        ): SearchFormScreenComponent

    }
    fun inject(fragment: SearchFormScreen)

}
