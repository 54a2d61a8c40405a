/*
 * Dagger graph for one FAQ screen. It takes FaqDependencies from outside and FaqConfig as a bound
 * instance. FaqModule supplies the API and the repository, and the graph exposes the screen's view
 * model.
 */
package ru.torbetra.support.faq.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.faq.presentation.FaqConfig
import ru.torbetra.support.faq.presentation.FaqViewModel
import ru.torbetra.support.faq.presentation.models.FaqDependencies

@ScreenScope
@Component(
    dependencies = [ FaqDependencies::class ],
    modules = [ FaqModule::class ],
)
internal interface FaqComponent {

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new graph, so ScreenScope objects live only as long as the returned
         * component.
         */
        fun create(
            dependencies: FaqDependencies,
            @BindsInstance config: FaqConfig,
        ): FaqComponent
    }

    val viewModel: FaqViewModel

}
