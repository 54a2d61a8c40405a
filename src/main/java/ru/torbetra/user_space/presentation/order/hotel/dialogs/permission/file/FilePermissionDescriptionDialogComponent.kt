/*
 * Screen-scoped Dagger component that builds FilePermissionDescriptionViewModel, created through
 * its Factory with a FilePermissionDescriptionDialogDependencies instance supplying what the view
 * model needs.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.model.FilePermissionDescriptionViewModel

@Component(dependencies = [FilePermissionDescriptionDialogDependencies::class])
@ScreenScope
internal interface FilePermissionDescriptionDialogComponent {

    val viewModel: FilePermissionDescriptionViewModel

    @Component.Factory
    interface Factory {

        fun create(
            screenDependencies: FilePermissionDescriptionDialogDependencies,
        ): FilePermissionDescriptionDialogComponent
    }
}
