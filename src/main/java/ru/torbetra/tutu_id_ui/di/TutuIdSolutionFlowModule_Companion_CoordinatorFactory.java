/*
 * Produces the TutuIdSolutionCoordinator from six screen IO objects: enter code, login by code,
 * login by password, registration by code, reset password and wallet confirmation. The providers
 * are captured once through create() or the constructor. get() resolves all six in a fixed order
 * and hands them to the static coordinator method, which delegates to TutuIdSolutionFlowModule's
 * Companion and rejects a null result. Because get() never stores what it builds, each call yields
 * whatever the module method returns for freshly fetched IO objects.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;

public final class TutuIdSolutionFlowModule_Companion_CoordinatorFactory implements Factory<TutuIdSolutionCoordinator> {
  /**
   * Every provider field is final and assigned only in the constructor, so the factory has no
   * mutable state of its own.
   */
  private final Provider<EnterCodeScreenIO> enterCodeScreenIOProvider;

  private final Provider<LoginByCodeScreenIO> loginByCodeScreenIOProvider;

  private final Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider;

  private final Provider<RegistrationByCodeIO> registrationByCodeIOProvider;

  private final Provider<ResetPasswordIO> resetPasswordIOProvider;

  private final Provider<WalletConfirmationIO> walletConfirmationIOProvider;

  public TutuIdSolutionFlowModule_Companion_CoordinatorFactory(
      Provider<EnterCodeScreenIO> enterCodeScreenIOProvider,
      Provider<LoginByCodeScreenIO> loginByCodeScreenIOProvider,
      Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider,
      Provider<RegistrationByCodeIO> registrationByCodeIOProvider,
      Provider<ResetPasswordIO> resetPasswordIOProvider,
      Provider<WalletConfirmationIO> walletConfirmationIOProvider) {
    this.enterCodeScreenIOProvider = enterCodeScreenIOProvider;
    this.loginByCodeScreenIOProvider = loginByCodeScreenIOProvider;
    this.loginByPasswordScreenIOProvider = loginByPasswordScreenIOProvider;
    this.registrationByCodeIOProvider = registrationByCodeIOProvider;
    this.resetPasswordIOProvider = resetPasswordIOProvider;
    this.walletConfirmationIOProvider = walletConfirmationIOProvider;
  }

  @Override
  public TutuIdSolutionCoordinator get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // one call each; two get() calls therefore make twelve provider calls in total.
    return coordinator(enterCodeScreenIOProvider.get(), loginByCodeScreenIOProvider.get(), loginByPasswordScreenIOProvider.get(), registrationByCodeIOProvider.get(), resetPasswordIOProvider.get(), walletConfirmationIOProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it does exactly what the constructor does, with the
   * same argument order.
   */
  public static TutuIdSolutionFlowModule_Companion_CoordinatorFactory create(
      Provider<EnterCodeScreenIO> enterCodeScreenIOProvider,
      Provider<LoginByCodeScreenIO> loginByCodeScreenIOProvider,
      Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider,
      Provider<RegistrationByCodeIO> registrationByCodeIOProvider,
      Provider<ResetPasswordIO> resetPasswordIOProvider,
      Provider<WalletConfirmationIO> walletConfirmationIOProvider) {
    return new TutuIdSolutionFlowModule_Companion_CoordinatorFactory(enterCodeScreenIOProvider, loginByCodeScreenIOProvider, loginByPasswordScreenIOProvider, registrationByCodeIOProvider, resetPasswordIOProvider, walletConfirmationIOProvider);
  }

  public static TutuIdSolutionCoordinator coordinator(EnterCodeScreenIO enterCodeScreenIO,
      LoginByCodeScreenIO loginByCodeScreenIO, LoginByPasswordScreenIO loginByPasswordScreenIO,
      RegistrationByCodeIO registrationByCodeIO, ResetPasswordIO resetPasswordIO,
      WalletConfirmationIO walletConfirmationIO) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null coordinator fails here instead of reaching callers of get().
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.coordinator(enterCodeScreenIO, loginByCodeScreenIO, loginByPasswordScreenIO, registrationByCodeIO, resetPasswordIO, walletConfirmationIO));
  }
}
