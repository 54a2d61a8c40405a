/*
 * Shows the reporting-documents screen in a Compose-backed bottom sheet. The content config comes
 * from fragment arguments and the dependencies come through the constructor. Callers must set
 * arguments built by createArgs, which stores the config under the same key the lazy property
 * reads. The screen gets dismiss so it can close the sheet itself.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.base.BaseBottomSheetFragment
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ui.ReportingDocumentsScreen

/**
 * Because the constructor takes an argument, recreating this fragment needs a FragmentFactory that
 * supplies dialogDependencies.
 */
class ReportingDocumentsBottomSheetFragment(
    private val dialogDependencies: ReportingDocumentsDialogDependencies
) : BaseBottomSheetFragment() {

    /**
     * First read happens during composition on the main thread, so the unsynchronized lazy is
     * enough. It throws if arguments were never set or lack the config.
     */
    private val config: SelectReportingDocumentsDialogUiModel.Content by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 and above use the typed getParcelable; older versions fall back to the deprecated
        // untyped overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_KEY,
                SelectReportingDocumentsDialogUiModel.Content::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(ARG_KEY)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    ReportingDocumentsScreen(config, dialogDependencies, ::dismiss)
                }
            }
        }
    }

    companion object {
        private const val ARG_KEY = "documents_bottomsheet_dialog_arg"

        fun createArgs(config: SelectReportingDocumentsDialogUiModel.Content) = bundleOf(
            ARG_KEY to config
        )
    }
}
