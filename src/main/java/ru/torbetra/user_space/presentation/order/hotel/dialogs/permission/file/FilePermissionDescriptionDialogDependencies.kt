/*
 * Solution-scoped holder that hands the permission description IO to the dialog's component.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class FilePermissionDescriptionDialogDependencies @Inject constructor(
    val permissionDescriptionScreenIO: FilePermissionDescriptionIO,
)
