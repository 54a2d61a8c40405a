/*
 * Hosts the online registration Compose screen. The UI model arrives as a parcelable in the
 * fragment arguments, and the view model comes from a per-fragment Dagger component. Every click
 * is forwarded to the view model, together with the model's general info where the handler needs
 * it. Arguments must come from createArgs before the view is created.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.online_registration.model.AviaOnlineRegistrationViewModel
import ru.torbetra.user_space.presentation.order.avia.online_registration.ui.AviaOnlineRegistrationScreen

internal class AviaOnlineRegistrationFragment(
    private val screenDependencies: AviaOnlineRegistrationScreenDependencies,
) : Fragment() {

    /**
     * The component and view model are built only when the fragment's view model store holds no
     * instance yet, so a configuration change reuses the existing view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerAviaOnlineRegistrationComponent.factory().create(screenDependencies).viewModel
            },
        )[AviaOnlineRegistrationViewModel::class.java]
    }

    private val model by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // API 33 and later use the typed getParcelable, and older versions use the deprecated
        // untyped overload.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_KEY, AviaOnlineRegistrationUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(ARG_KEY)
        }

        // Throws if the arguments lack the key or hold no model, so the fragment must be given the
        // bundle from createArgs.
        model!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // the fragment itself, so a recreated view composes again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AviaOnlineRegistrationScreen(
                    model = model,
                    onBookNumberClick = { viewModel.onBookingNumberCopyClick(model.generalInfo) },
                    onPassengerNameClick = { viewModel.onPassengerCopyClick(model.generalInfo) },
                    onBack = viewModel::onBackClick,
                    onRegisterBtnClick = { viewModel.onRegisterBtnClick(model.generalInfo) }
                )
            }
        }

    companion object {
        private const val ARG_KEY = "avia_online_registration_fragment_arg"

        fun createArgs(config: AviaOnlineRegistrationUiModel): Bundle = bundleOf(
            ARG_KEY to config,
        )
    }
}
