/*
 * Shows the wallet phone-confirmation screen: once the view exists it binds the layout, passes the
 * toolbar title to the view model and then starts the view model's flow. The view model is built
 * by the injected factory.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentWalletConfirmationBinding
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment

class WalletConfirmationFragment(
    walletConfirmationViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_wallet_confirmation, isDarkTheme) {

    private val viewModel: WalletConfirmationViewModel by viewModels { walletConfirmationViewModelFactory }

    private var _viewBinding: TutuidFragmentWalletConfirmationBinding? = null
    /**
     * Throws if read before onViewCreated has set the binding.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    override fun getToolbarTitle(): String = getString(R.string.tutuid_wallet_confirm_phone_screen_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentWalletConfirmationBinding.bind(view)

        // Runs before startFlow, so the title reaches the view model before the flow starts.
        viewModel.setupToolbar(getToolbarTitle())
        viewModel.startFlow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
