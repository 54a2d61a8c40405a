/*
 * Dagger component that supplies the help sheet's HelpDialogViewModel within one screen scope. Its
 * factory binds the Context directly and takes HelpDialogDependencies as a component dependency,
 * which supplies the other inputs.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpDialogViewModel

@ScreenScope
@Component(
    dependencies = [
        HelpDialogDependencies::class
    ]
)
interface HelpDialogComponent {

    val viewModel: HelpDialogViewModel

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance context: Context,
            screenDependencies: HelpDialogDependencies
        ): HelpDialogComponent
    }
}
