/*
 * Dagger component, scoped to one screen, that builds the general-info dialog's view model from
 * the dialog's declared dependencies plus a Context.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model.GeneralInfoDialogViewModel

@Component(dependencies = [GeneralInfoDialogDependencies::class])
@ScreenScope
interface GeneralInfoDialogComponent {

    val viewModel: GeneralInfoDialogViewModel

    @Component.Factory
    interface Factory {

        /**
         * The context is bound as an instance, so it can be injected directly into the graph.
         */
        fun create(
            @BindsInstance context: Context,
            screenDependencies: GeneralInfoDialogDependencies
        ): GeneralInfoDialogComponent
    }
}
