/*
 * Shows a bottom sheet whose body is a Compose screen explaining why file access is needed, and
 * closes the sheet when that screen reports it is done.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.base.BaseBottomSheetFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.ui.FilePermissionRationaleScreen

internal class FilePermissionRationaleDialogFragment : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the window it is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // The screen's close callback is bound to dismiss, so closing the content also
                    // removes the sheet.
                    FilePermissionRationaleScreen(onDismissAction = this@FilePermissionRationaleDialogFragment::dismiss)
                }
            }
        }
    }
}
