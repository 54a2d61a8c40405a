/*
 * The calendar's Dagger component: built from the dependencies, the config and a context, it
 * hands out the screen's view model and the price formatter.
 */
package ru.torbetra.calendar

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.CalendarViewModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@CalendarScope
@Component(
    modules = [CalendarModule::class],
    dependencies = [CalendarDependencies::class],
)
internal interface CalendarComponent {
    val viewModel: CalendarViewModel

    val priceFormatter: PriceFormatter

    @Component.Factory
    interface Builder {
        fun build(
            dependencies: CalendarDependencies,
            @BindsInstance config: CalendarConfig,
            @BindsInstance context: Context,
        ): CalendarComponent
    }
}
