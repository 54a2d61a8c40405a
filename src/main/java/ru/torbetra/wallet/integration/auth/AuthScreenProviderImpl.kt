/*
 * Fills the wallet's auth screen slot with a composable that embeds TutuIdSolutionHostFragment
 * through AndroidFragment and takes all the available space.
 */
package ru.torbetra.wallet.integration.auth

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO

@SolutionScope
class AuthScreenProviderImpl @Inject constructor(
    override val io: AuthScreenProviderIO,
) : AuthScreenProvider {

    @Composable
    override fun invoke() {
        // The fragment gets empty arguments and a fragment state remembered across recomposition.
        // onUpdate does nothing, and io is only held by this class, not used in the composable.
        AndroidFragment(
            clazz = TutuIdSolutionHostFragment::class.java,
            modifier = Modifier.fillMaxSize(),
            fragmentState = rememberFragmentState(),
            arguments = Bundle.EMPTY,
            onUpdate = {}
        )
    }
}
