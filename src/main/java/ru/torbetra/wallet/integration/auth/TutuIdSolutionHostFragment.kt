/*
 * Hosts an authentication solution inside a fragment by installing a FragmentFactory from a view
 * model on the child fragment manager during creation. The view model comes from a Dagger
 * component. Its dependencies combine the context, the wallet interop IO, and the
 * TutuIdSolutionApi's factory and input stream. They also include an output wrapper whose handler
 * the API calls.
 */
package ru.torbetra.wallet.integration.auth

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.TutuIdSolutionApi
import ru.torbetra.wallet.integration.R
import ru.torbetra.wallet.integration.di.AuthScreenProviderDependencies
import ru.torbetra.wallet.integration.di.DaggerAuthScreenProviderComponent
import ru.torbetra.wallet.integration.di.getTutuWalletInteropDependencies

/**
 * Hosts TutuId Solution
 */
class TutuIdSolutionHostFragment : Fragment(R.layout.wlt_tutu_id_solution_fragment_container_view) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // ViewModelProvider calls this factory only when no stored instance exists, so
                // dependencies are built once per view model store rather than on every
                // recreation.
                DaggerAuthScreenProviderComponent.factory()
                    .create(buildDependencies())
                    .viewModel
            }
        ).get(AuthScreenProviderViewModel::class.java)
    }

    private fun buildDependencies(): AuthScreenProviderDependencies {
        // The same wrapper goes to the API as its output handler and into the dependencies, so API
        // outputs reach whoever collects from it.
        val wrapper = TutuIdSolutionOutputStreamWrapper()
        val tutuIdSolutionApi =
            TutuIdSolutionApi.create(
                requireContext(),
                MutableSharedFlow(),
                wrapper.handler,
                StartedPageProvider { AuthAnalyticsScreen.WALLET.page }
            )
        return AuthScreenProviderDependencies(
            requireContext(),
            requireContext().getTutuWalletInteropDependencies().authScreenProviderIO,
            tutuIdSolutionApi.factory,
            tutuIdSolutionApi.inputStream,
            wrapper
        )
    }

    private fun getFragmentFactory(): FragmentFactory {
        // Throws IllegalStateException if the view model supplies no factory.
        return requireNotNull(viewModel.fragmentFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, which restores child fragments from saved state and
        // instantiates them through this factory.
        childFragmentManager.fragmentFactory = getFragmentFactory()
        super.onCreate(savedInstanceState)
    }
}
