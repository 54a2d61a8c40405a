/*
 * Wires the sign-in solution's dependency graph with Dagger: it turns each screen's dependencies
 * into a view-model factory, collects those factories into one fragment factory, and combines that
 * with the coordinator and the caller's input and output into a Solution.Flow. Data moves one way
 * through these providers. Validators, delegates and interactors are bound to their
 * implementations and reach the view-model factories as parameters. The six factories share one
 * Dagger type, ViewModelProvider.Factory, so only the @Named qualifiers tell them apart. Every
 * binding here is @SolutionScope, so one component holds one instance of each for the life of the
 * solution.
 */
package ru.torbetra.tutu_id_ui.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractorImpl
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractorImpl
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidatorImpl
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidatorImpl
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidatorImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegateImpl
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationViewModel
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

@Module
internal interface TutuIdSolutionFlowModule {

    companion object {
        /**
         * Wraps the scoped SolutionScreenFlow in a functional interface, so view models can ask
         * for the current screen flow without taking the model itself; the lambda returns the same
         * injected object on every call.
         */
        @Provides
        @SolutionScope
        fun provideSolutionScreenFlowProvider(solutionScreenFlow: SolutionScreenFlow): SolutionScreenFlowProvider {
            // Builds the provider by SAM conversion; the labelled return hands back the captured
            // solutionScreenFlow unchanged.
            return SolutionScreenFlowProvider {
                return@SolutionScreenFlowProvider solutionScreenFlow
            }
        }

        /**
         * The coordinator takes one IO object per screen, the same six IO types the view-model
         * factories below receive, and that shared type is how a screen reaches the coordinator.
         * Adding a screen means adding its IO here, in the coordinator's constructor and in a new
         * named factory.
         */
        @SolutionScope
        @Provides
        fun coordinator(
            enterCodeScreenIO: EnterCodeScreenIO,
            loginByCodeScreenIO: LoginByCodeScreenIO,
            loginByPasswordScreenIO: LoginByPasswordScreenIO,
            registrationByCodeIO: RegistrationByCodeIO,
            resetPasswordIO: ResetPasswordIO,
            walletConfirmationIO: WalletConfirmationIO
        ): TutuIdSolutionCoordinator {
            // Named arguments keep the six IO parameters from being swapped, since several of them
            // may share a structure.
            return TutuIdSolutionCoordinator(
                enterCodeScreenIO = enterCodeScreenIO,
                loginByCodeScreenIO = loginByCodeScreenIO,
                loginByPasswordScreenIO = loginByPasswordScreenIO,
                registrationByCodeIO = registrationByCodeIO,
                resetPasswordIO = resetPasswordIO,
                walletConfirmationIO = walletConfirmationIO
            )
        }

        /**
         * Named LOGIN_BY_CODE because all six factory providers return ViewModelProvider.Factory,
         * and without a qualifier Dagger would reject them as duplicate bindings. The dependencies
         * are captured once, when the scoped factory is provided, so every view model built from
         * it shares those instances.
         */
        @Named(LOGIN_BY_CODE)
        @Provides
        @SolutionScope
        fun loginByCodeVmFactory(
            io: LoginByCodeScreenIO,
            loginByCodeInteractor: LoginByCodeInteractor,
            authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
            socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
            contactValidator: ContactValidator,
            emailValidator: EmailValidator,
            phoneValidator: PhoneValidator,
            tutuIdAnalytics: TutuIdAnalytics,
            socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
            startedPageProvider: StartedPageProvider,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider
        ) = viewModelFactory {
            // Built inside the lambda given to viewModelFactory, so the view model is only made
            // when that factory is asked for one, not when the graph is built.
            LoginByCodeViewModel(
                io = io,
                tutuIdAnalytic = tutuIdAnalytics,
                loginByCodeInteractor = loginByCodeInteractor,
                authTypeAvailabilityInteractor = authTypeAvailabilityInteractor,
                socialNetworkButtonsStateBuilder = socialNetworkButtonsStateBuilder,
                contactValidator = contactValidator,
                emailValidator = emailValidator,
                phoneValidator = phoneValidator,
                startedPageProvider = startedPageProvider,
                solutionScreenFlowProvider = solutionScreenFlowProvider,
                dispatchersProvider = dispatchersProvider,
                socialNetworkFlowDelegate = socialNetworkFlowDelegate
            )
        }

        /**
         * Unlike the code-login screen, the password screen calls TutuIdCoreFacade directly rather
         * than through an interactor, and takes RetryAttemptTextBuilder for its retry message; it
         * uses only the email validator.
         */
        @Named(LOGIN_BY_PASSWORD)
        @Provides
        @SolutionScope
        fun loginByPasswordVmFactory(
            io: LoginByPasswordScreenIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            tutuIdAnalytics: TutuIdAnalytics,
            socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
            retryAttemptTextBuilder: RetryAttemptTextBuilder,
            authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
            socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
            startedPageProvider: StartedPageProvider,
            emailValidator: EmailValidator,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider,
        ) = viewModelFactory {
            // The facade is passed as the constructor parameter named facade, so the argument name
            // differs from the provider's parameter name.
            LoginByPasswordViewModel(
                io = io,
                tutuIdAnalytics = tutuIdAnalytics,
                tutuIdCoreFacade = tutuIdCoreFacade,
                emailValidator = emailValidator,
                retryAttemptTextBuilder = retryAttemptTextBuilder,
                authTypeAvailabilityInteractor = authTypeAvailabilityInteractor,
                socialNetworkButtonsStateBuilder = socialNetworkButtonsStateBuilder,
                startedPageProvider = startedPageProvider,
                solutionScreenFlowProvider = solutionScreenFlowProvider,
                dispatchersProvider = dispatchersProvider,
                socialNetworkFlowDelegate = socialNetworkFlowDelegate
            )
        }

        /**
         * Registration needs the most dependencies: all three validators, the facade, and a
         * LocaleProvider that the login screens do not receive.
         */
        @Named(REGISTRATION_BY_CODE)
        @Provides
        @SolutionScope
        fun registrationByCodeVmFactory(
            io: RegistrationByCodeIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            tutuIdAnalytics: TutuIdAnalytics,
            socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
            localeProvider: LocaleProvider,
            retryAttemptTextBuilder: RetryAttemptTextBuilder,
            authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
            socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
            emailValidator: EmailValidator,
            phoneValidator: PhoneValidator,
            contactValidator: ContactValidator,
            startedPageProvider: StartedPageProvider,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider,
        ) = viewModelFactory {
            // Everything the provider receives is passed through unchanged; the lambda itself does
            // no other work.
            RegistrationByCodeViewModel(
                io = io,
                tutuIdAnalytics = tutuIdAnalytics,
                tutuIdCoreFacade = tutuIdCoreFacade,
                emailValidator = emailValidator,
                phoneValidator = phoneValidator,
                contactValidator = contactValidator,
                localeProvider = localeProvider,
                retryAttemptTextBuilder = retryAttemptTextBuilder,
                authTypeAvailabilityInteractor = authTypeAvailabilityInteractor,
                socialNetworkButtonsStateBuilder = socialNetworkButtonsStateBuilder,
                startedPageProvider = startedPageProvider,
                solutionScreenFlowProvider = solutionScreenFlowProvider,
                dispatchersProvider = dispatchersProvider,
                socialNetworkFlowDelegate = socialNetworkFlowDelegate
            )
        }

        /**
         * The code-entry screen gets no validators, social-network delegate or button-state
         * builder; it works through EnterCodeInteractor alone, plus analytics, the started-page
         * and screen-flow providers, and dispatchers.
         */
        @Named(ENTER_CODE)
        @Provides
        @SolutionScope
        fun enterCodeVmFactory(
            io: EnterCodeScreenIO,
            enterCodeInteractor: EnterCodeInteractor,
            tutuIdAnalytics: TutuIdAnalytics,
            startedPageProvider: StartedPageProvider,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider,
        ) = viewModelFactory {
            // The argument order differs from the constructor, but the named arguments make order
            // irrelevant.
            EnterCodeViewModel(
                io = io,
                tutuIdAnalytics = tutuIdAnalytics,
                enterCodeInteractor = enterCodeInteractor,
                startedPageProvider = startedPageProvider,
                dispatchersProvider = dispatchersProvider,
                solutionScreenFlowProvider = solutionScreenFlowProvider
            )
        }

        /**
         * Password reset talks to the facade directly, as the password-login screen does, and
         * carries no validators or social-network dependencies.
         */
        @Named(RESET_PASSWORD)
        @Provides
        @SolutionScope
        fun resetPasswordVmFactory(
            io: ResetPasswordIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            tutuIdAnalytics: TutuIdAnalytics,
            startedPageProvider: StartedPageProvider,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider
        ) = viewModelFactory {
            ResetPasswordViewModel(
                io = io,
                tutuIdAnalytic = tutuIdAnalytics,
                tutuIdCoreFacade = tutuIdCoreFacade,
                startedPageProvider = startedPageProvider,
                solutionScreenFlowProvider = solutionScreenFlowProvider,
                dispatchersProvider = dispatchersProvider,
            )
        }

        /**
         * The wallet confirmation factory is the only one without TutuIdAnalytics or
         * StartedPageProvider; it takes LocaleProvider as registration does.
         */
        @Named(WALLET_CONFIRMATION)
        @Provides
        @SolutionScope
        fun walletConfirmationVmFactory(
            io: WalletConfirmationIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            dispatchersProvider: DispatchersProvider,
            localeProvider: LocaleProvider,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
        ) = viewModelFactory {
            // The facade goes to the parameter named coreFacade here, not to facade as in the
            // other view models.
            WalletConfirmationViewModel(
                io = io,
                tutuIdCoreFacade = tutuIdCoreFacade,
                localeProvider = localeProvider,
                dispatchersProvider = dispatchersProvider,
                solutionScreenFlowProvider = solutionScreenFlowProvider
            )
        }

        @Provides
        @SolutionScope
        fun fragmentFactory(
            @Named(LOGIN_BY_CODE) loginByCodeVmFactory: ViewModelProvider.Factory,
            @Named(LOGIN_BY_PASSWORD) loginByPasswordVmFactory: ViewModelProvider.Factory,
            @Named(REGISTRATION_BY_CODE) registrationByCodeVmFactory: ViewModelProvider.Factory,
            @Named(ENTER_CODE) enterCodeViewModelFactory: ViewModelProvider.Factory,
            @Named(RESET_PASSWORD) resetPasswordViewModelFactory: ViewModelProvider.Factory,
            @Named(WALLET_CONFIRMATION) walletConfirmationViewModelFactory: ViewModelProvider.Factory,
            themeProvider: ThemeProvider,
            solutionScreenFlow: SolutionScreenFlow
        ): TutuIdSolutionFragmentFactory = TutuIdSolutionFragmentFactory(
            loginByCodeVmFactory = loginByCodeVmFactory,
            loginByPasswordVmFactory = loginByPasswordVmFactory,
            registrationByCodeViewModelFactory = registrationByCodeVmFactory,
            enterCodeViewModelFactory = enterCodeViewModelFactory,
            resetPasswordViewModelFactory = resetPasswordViewModelFactory,
            walletConfirmationViewModelFactory = walletConfirmationViewModelFactory,
            themeProvider = themeProvider,
            solutionScreenFlow = solutionScreenFlow
        )

        /**
         * This is the end of the graph. The flow input and the output callback are not provided by
         * this module, so the component that installs it must bind a MutableSharedFlow of
         * TutuIdSolutionInput and a (TutuIdSolutionOutput) -> Unit, or Dagger fails at build time.
         */
        @Provides
        @SolutionScope
        fun solutionFlow(
            fragmentFactory: TutuIdSolutionFragmentFactory,
            tutuIdSolutionCoordinator: TutuIdSolutionCoordinator,
            input: MutableSharedFlow<TutuIdSolutionInput>,
            output: (TutuIdSolutionOutput) -> Unit
        ) = Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = tutuIdSolutionCoordinator,
            input = input,
            output = output
        )
        /**
         * The qualifier strings only need to be distinct from one another. If two were equal,
         * their two factory providers would become duplicate bindings, and Dagger would fail at
         * build time.
         */
        const val LOGIN_BY_PASSWORD = "login_by_password"
        const val LOGIN_BY_CODE = "login_by_code"
        const val REGISTRATION_BY_CODE = "registration_by_code"
        const val RESET_PASSWORD = "reset_password"
        const val ENTER_CODE = "enter_code"
        const val WALLET_CONFIRMATION = "wallet_confirmation"
    }

    @Binds
    @SolutionScope
    fun bindsContactTypeValidator(impl: ContactValidatorImpl): ContactValidator

    /**
     * The same EmailValidator instance reaches the code-login, password-login and registration
     * factories.
     */
    @Binds
    @SolutionScope
    fun bindsEmailValidator(impl: EmailValidatorImpl): EmailValidator

    /**
     * PhoneValidator is injected into the code-login and registration factories only.
     */
    @Binds
    @SolutionScope
    fun bindsPhoneValidator(impl: PhoneValidatorImpl): PhoneValidator

    /**
     * None of the providers in this module take the start or complete flow delegates; they are
     * bound here so that other classes in the solution scope can inject them by interface.
     */
    @Binds
    @SolutionScope
    fun bindsStartEmailPhoneAddFlowDelegate(impl: StartEmailPhoneAddFlowDelegateImpl): StartEmailPhoneAddFlowDelegate

    /**
     * Scoped like the rest, so the start and complete steps of adding an email or phone each get a
     * single instance per solution component.
     */
    @Binds
    @SolutionScope
    fun bindsCompleteEmailPhoneAddFlowDelegate(impl: CompleteEmailPhoneAddFlowDelegateImpl): CompleteEmailPhoneAddFlowDelegate

    /**
     * Binds the start step of password reset to its implementation for the life of the solution.
     */
    @Binds
    @SolutionScope
    fun bindsStartResetPasswordFlowDelegate(impl: StartResetPasswordFlowDelegateImpl): StartResetPasswordFlowDelegate

    /**
     * Binds the start step of login by code to its implementation for the life of the solution.
     */
    @Binds
    @SolutionScope
    fun bindsStartLoginByCodeFlowDelegate(impl: StartLoginByCodeFlowDelegateImpl): StartLoginByCodeFlowDelegate

    /**
     * LoginByCodeInteractor is consumed by the code-login factory above, which receives the scoped
     * implementation.
     */
    @Binds
    @SolutionScope
    fun bindsLoginByCodeInteractor(impl: LoginByCodeInteractorImpl): LoginByCodeInteractor

    /**
     * EnterCodeInteractor is consumed only by the code-entry factory above.
     */
    @Binds
    @SolutionScope
    fun bindsEnterCodeInteractor(impl: EnterCodeInteractorImpl): EnterCodeInteractor

    /**
     * Binds the completing step of password reset, the counterpart of the start delegate bound
     * above.
     */
    @Binds
    @SolutionScope
    fun bindsCompleteResetPasswordFlowDelegate(impl: CompleteResetPasswordFlowDelegateImpl): CompleteResetPasswordFlowDelegate

    /**
     * The one SocialNetworkFlowDelegate instance is shared by the code-login, password-login and
     * registration view models.
     */
    @Binds
    @SolutionScope
    fun bindsSocialNetworkFlowDelegate(impl: SocialNetworkFlowDelegateImpl): SocialNetworkFlowDelegate

    /**
     * Binds the completing step of raising the security level to its implementation under the same
     * scope.
     */
    @Binds
    @SolutionScope
    fun bindsCompleteUpgradeSecurityLevelFlowDelegate(impl: CompleteUpgradeSecurityLevelFlowDelegateImpl): CompleteUpgradeSecurityLevelFlowDelegate

    /**
     * Maps CompleteContactCodeFlowDelegate to CompleteContactCodeFlowDelegateImpl; Dagger looks
     * only at the parameter and return types, so the method name has no effect on what is bound.
     */
    @Binds
    @SolutionScope
    fun bindsCompleteRegistrationByCodeFlowDelegate(impl: CompleteContactCodeFlowDelegateImpl): CompleteContactCodeFlowDelegate
}
