/*
 * Bottom sheet that renders FilePermissionDescriptionScreen in Compose with the dependencies given
 * to its constructor. Once the sheet is shown it becomes non-cancelable, so only the screen itself
 * can close it.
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
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.ui.FilePermissionDescriptionScreen

internal class FilePermissionDescriptionDialogFragment(
    private val dialogDependencies: FilePermissionDescriptionDialogDependencies,
) : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    FilePermissionDescriptionScreen(
                        dialogDependencies = dialogDependencies,
                    )
                }
            }
        }
    }

    override fun onBottomSheetShow() {
        super.onBottomSheetShow()
        val dialog = bottomSheetDialog
        // Both the fragment flag and the outside-touch setting are cleared, so neither back press
        // nor a tap outside dismisses the sheet. This runs on show, after the dialog exists.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
    }
}
