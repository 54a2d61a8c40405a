/*
 * Bottom sheet that renders OnSiteFeesBottomSheetDialogLayout in Compose for a dialog model passed
 * in the fragment arguments. Callers build those arguments with createArgs before showing the
 * fragment, and the layout's close callback dismisses the sheet.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.on_site_fees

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
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel

internal class OnSiteFeesBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Read lazily on first composition from the main thread, so no synchronization is needed; it
     * throws if no model is stored under ARG_KEY.
     */
    private val config: OnSiteFeesUiModel.Dialog by lazy(LazyThreadSafetyMode.NONE) {
        // From API 33 the typed getParcelable overload is used, and older versions fall back to
        // the deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_KEY,
                OnSiteFeesUiModel.Dialog::class.java,
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<OnSiteFeesUiModel.Dialog>(
                ARG_KEY,
            )!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    OnSiteFeesBottomSheetDialogLayout(
                        model = config,
                        onButtonClick = { dismiss() },
                    )
                }
            }
        }
    }

    companion object {
        private const val ARG_KEY = "on_site_fees_dialog_arg"

        /**
         * The only way to supply the model this fragment needs.
         */
        fun createArgs(config: OnSiteFeesUiModel.Dialog): Bundle {
            return bundleOf(ARG_KEY to config)
        }
    }
}
