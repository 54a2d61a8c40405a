/*
 * Shows a Compose bottom sheet offering help with an order. Callers pack a HelpBottomSheetConfig
 * with createArgs, and the sheet reads it back lazily. It also lazily builds a HelpDialogViewModel
 * through a Dagger component made from the constructor's dependencies. The layout shows a title, a
 * description filled with the order number, and the contacts, with phone and email taps passed to
 * the view model. Both the cancel action and onDismiss close the sheet.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.presentation.base.BaseBottomSheetFragment
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContent
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpBottomSheetButtonVisibilityState
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpDialogViewModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.ui.HelpBottomSheetDialogLayout
import ru.torbetra.user_space.ui.R

internal class HelpBottomSheetFragment(
    screenDependencies: HelpDialogDependencies
) : BaseBottomSheetFragment() {

    /**
     * The config is read once, on first use during composition. requireArguments throws if no
     * arguments were set, and the non-null assertion fails if the bundle has no config under the
     * key.
     */
    private val config: HelpBottomSheetConfig by lazy(LazyThreadSafetyMode.NONE) {
        // Tiramisu and later use the typed getParcelable overload; older releases use the generic
        // one that infers the class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_KEY, HelpBottomSheetConfig::class.java)!!
        } else {
            requireArguments().getParcelable<HelpBottomSheetConfig>(ARG_KEY)!!
        }
    }

    /**
     * ViewModelProvider keeps the view model across configuration changes. So the factory lambda,
     * and the Dagger component it builds, run only when no stored instance exists for this
     * fragment.
     */
    private val viewModel: HelpDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerHelpDialogComponent.factory()
                    .create(requireContext(), screenDependencies)
                    .viewModel
            }
        )[HelpDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment view's life instead of window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                HelpBottomSheetDialogLayout(
                    title = TextResource(R.string.ussn_help_dialog_from_help_icon_title),
                    description = TextResource(
                        R.string.ussn_help_dialog_from_help_icon_description,
                        config.orderNumber
                    ),
                    closeIconState = ClickableButtonState.Enabled(this@HelpBottomSheetFragment::dismiss),
                    onDragDownAction = this@HelpBottomSheetFragment::dismiss,
                    buttonState = HelpBottomSheetButtonVisibilityState.Invisible,
                    content = {
                        TutuContactsContent(
                            contacts = config.contacts,
                            onPhoneClick = viewModel::onPhoneClick,
                            onEmailClick = viewModel::onEmailClick,
                        )
                    }
                )
            }
        }
    }

    companion object {

        private const val ARG_KEY = "help_dialog_arg"

        /**
         * Stores the config under the private key that config reads; the bundle must be set as the
         * fragment's arguments before the sheet is shown.
         */
        fun createArgs(config: HelpBottomSheetConfig): Bundle {
            return bundleOf(
                ARG_KEY to config
            )
        }
    }
}
