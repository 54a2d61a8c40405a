/*
 * The Dagger component of the calendar screen. The caller passes in the outside dependencies, the
 * config and a context; the two modules then build the CalendarViewModel exposed here.
 */
package ru.torbetra.newcalendar

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.presentation.model.CalendarViewModel

@Component(
    dependencies = [
        CalendarDependencies::class
    ],
    modules = [
        CalendarModule::class,
        CalendarBindingsModule::class
    ]
)
@ScreenScope
internal interface CalendarComponent {

    val viewModel: CalendarViewModel

    @Component.Factory
    interface Builder {
        fun build(
            dependencies: CalendarDependencies,
            @BindsInstance config: CalendarConfig,
            @BindsInstance context: Context
        ): CalendarComponent
    }
}
