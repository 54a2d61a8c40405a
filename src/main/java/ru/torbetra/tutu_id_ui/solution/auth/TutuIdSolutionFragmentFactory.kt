/*
 * Builds the auth flow's fragments with constructor arguments, which the default FragmentFactory
 * cannot supply because it calls only no-argument constructors. Each known fragment class name
 * maps to a new fragment that gets its own view-model factory and the dark-theme flag read from
 * themeProvider at that moment. Registration also receives the shared solutionScreenFlow. Any
 * other class name falls through to the default reflective instantiation.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordFragment
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordFragment
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationFragment
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow

class TutuIdSolutionFragmentFactory(
    private val loginByCodeVmFactory: ViewModelProvider.Factory,
    private val loginByPasswordVmFactory: ViewModelProvider.Factory,
    private val registrationByCodeViewModelFactory: ViewModelProvider.Factory,
    private val enterCodeViewModelFactory: ViewModelProvider.Factory,
    private val resetPasswordViewModelFactory: ViewModelProvider.Factory,
    private val walletConfirmationViewModelFactory: ViewModelProvider.Factory,
    private val themeProvider: ThemeProvider,
    private val solutionScreenFlow: SolutionScreenFlow
) : FragmentFactory() {

    /**
     * The FragmentManager calls this for new fragments and again when it recreates them after a
     * configuration change or process restore. Each listed class must therefore be matched here,
     * or recreation falls back to the default path.
     */
    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ): Fragment {
        // Matching uses the exact fully qualified class name. Because each key comes from
        // ::class.java.name rather than a string literal, renaming or moving a fragment class
        // keeps its key in step.
        return when (className) {
            LoginByCodeFragment::class.java.name -> LoginByCodeFragment(
                loginByCodeVmFactory,
                themeProvider.isDarkTheme()
            )

            LoginByPasswordFragment::class.java.name -> LoginByPasswordFragment(
                loginByPasswordVmFactory,
                themeProvider.isDarkTheme()
            )

            // Only registration gets solutionScreenFlow, and every registration fragment built by
            // this factory shares that same instance.
            RegistrationByCodeFragment::class.java.name -> RegistrationByCodeFragment(
                registrationByCodeViewModelFactory,
                themeProvider.isDarkTheme(),
                solutionScreenFlow,
            )

            EnterCodeFragment::class.java.name -> EnterCodeFragment(
                enterCodeViewModelFactory,
                themeProvider.isDarkTheme()
            )

            ResetPasswordFragment::class.java.name -> ResetPasswordFragment(
                resetPasswordViewModelFactory,
                themeProvider.isDarkTheme()
            )

            WalletConfirmationFragment::class.java.name -> WalletConfirmationFragment(
                walletConfirmationViewModelFactory,
                themeProvider.isDarkTheme()
            )

            else -> super.instantiate(classLoader, className)
        }
    }
}
