/*
 * Creates fragments by class name. A request for TutuIdSolutionContainerFragment is built through
 * makeWalletFlow of the injected solution factory instead of by reflection. Any other class name
 * uses the default FragmentFactory behaviour.
 */
package ru.torbetra.wallet.integration.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionContainerFragment
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory

@ScreenScope
class AuthScreenProviderFragmentFactory @Inject constructor(
    private val tutuIdSolutionFactory: TutuIdSolutionFactory,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {
            TutuIdSolutionContainerFragment::class.java.name ->
                tutuIdSolutionFactory.makeWalletFlow()

            else ->
                super.instantiate(classLoader, className)
        }
}
