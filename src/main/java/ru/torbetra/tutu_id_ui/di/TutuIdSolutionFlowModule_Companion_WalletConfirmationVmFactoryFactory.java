/*
 * Supplies the ViewModelProvider.Factory for the wallet-confirmation screen. Five providers are
 * stored, resolved on every get(), and passed to the static walletConfirmationVmFactory. That
 * method forwards them to TutuIdSolutionFlowModule.Companion.walletConfirmationVmFactory and fails
 * on a null result. This factory takes no analytics and no StartedPageProvider.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO;

public final class TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<WalletConfirmationIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  /**
   * In this class DispatchersProvider comes third, before LocaleProvider. In the registration
   * factory the locale comes first and the dispatchers come last, so a change that copies
   * arguments across must follow each class's own order.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  /**
   * Only assigns fields; no provider is queried until get() runs.
   */
  public TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory(
      Provider<WalletConfirmationIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<LocaleProvider> localeProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeProvider = localeProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the five providers in the static method's order: io, facade, dispatchers, locale,
    // then screen flow. The types are all distinct, so a misordered call fails to compile.
    return walletConfirmationVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), dispatchersProvider.get(), localeProvider.get(), solutionScreenFlowProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory create(
      Provider<WalletConfirmationIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<LocaleProvider> localeProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider) {
    // Static equivalent of the constructor, taking the providers in the same five-slot order.
    return new TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, dispatchersProvider, localeProvider, solutionScreenFlowProvider);
  }

  public static ViewModelProvider.Factory walletConfirmationVmFactory(WalletConfirmationIO io,
      TutuIdCoreFacade tutuIdCoreFacade, DispatchersProvider dispatchersProvider,
      LocaleProvider localeProvider, SolutionScreenFlowProvider solutionScreenFlowProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.walletConfirmationVmFactory(io, tutuIdCoreFacade, dispatchersProvider, localeProvider, solutionScreenFlowProvider));
  }
}
