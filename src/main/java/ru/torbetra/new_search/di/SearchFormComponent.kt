/*
 * Screen-scoped Dagger component that hands out the search form's view model. The repositories
 * come from SearchFormCoreComponent, the remaining needs from SearchFormFragmentDependencies, and
 * the SearchFormConfig bound at creation, with screen-level objects from SearchFormModule.
 */
package ru.torbetra.new_search.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_search.di.core.SearchFormCoreComponent
import ru.torbetra.new_search.presentation.model.SearchFormViewModel
import ru.torbetra.new_search.presentation.ui.SearchFormConfig
import ru.torbetra.new_search.presentation.ui.SearchFormFragmentDependencies

@ScreenScope
@Component(
    dependencies = [SearchFormCoreComponent::class, SearchFormFragmentDependencies::class],
    modules = [SearchFormModule::class]
)
interface SearchFormComponent {

    val viewModel: SearchFormViewModel

    @Component.Factory
    interface Builder {
        /**
         * The core component has to be built beforehand, for example through
         * SearchFormCoreSolution, and passed in. The config is bound as an instance, so anything
         * in this graph can inject it directly.
         */
        fun create(
            @BindsInstance config: SearchFormConfig,
            searchFormCoreComponent: SearchFormCoreComponent,
            dependencies: SearchFormFragmentDependencies
        ): SearchFormComponent
    }
}
