/*
 * Solution-scoped IO channel for the file permission description screen, adding no members.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class FilePermissionDescriptionIO @Inject constructor() :
    Solution.IO<Unit, FilePermissionDescriptionOutput>()
