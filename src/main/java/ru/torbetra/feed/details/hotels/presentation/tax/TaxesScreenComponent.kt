/*
 * Per-screen Dagger component of the taxes sheet: it is given the taxes to show and the
 * formatters, and gives the sheet's view model.
 */
package ru.torbetra.feed.details.hotels.presentation.tax

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.tax.model.TaxesViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [TaxesScreenDependencies::class])
internal interface TaxesScreenComponent {
    val viewModel: TaxesViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: TaxesScreenConfig,
            taxesScreenDependencies: TaxesScreenDependencies,
        ): TaxesScreenComponent
    }
}
