/*
 * Per-widget Dagger component of the search form: it is given the widget's config, dependencies
 * and output handler and gives the widget's view model.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [SearchFormWidgetDependencies::class], modules = [SearchFormWidgetModule::class])
internal interface SearchFormWidgetComponent {
    val viewModel: SearchFormViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: SearchFormWidgetConfig,
            searchFormWidgetDependencies: SearchFormWidgetDependencies,
            @BindsInstance outputHandler: SearchFormWidgetOutputHandler,
        ): SearchFormWidgetComponent
    }
}

internal fun SearchFormWidgetComponent(
    config: SearchFormWidgetConfig,
    dependencies: SearchFormWidgetDependencies,
    outputHandler: SearchFormWidgetOutputHandler,
): SearchFormWidgetComponent = DaggerSearchFormWidgetComponent.factory().build(config, dependencies, outputHandler)
