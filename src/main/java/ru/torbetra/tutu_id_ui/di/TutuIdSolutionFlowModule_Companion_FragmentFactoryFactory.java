/*
 * Assembles the TutuIdSolutionFragmentFactory from six screen view-model factories, a
 * ThemeProvider and the current SolutionScreenFlow. Each input arrives through its own Provider.
 * get() resolves them in constructor order and passes them to fragmentFactory on
 * TutuIdSolutionFlowModule's Companion, whose non-null result is returned. Nothing is cached, so
 * every get() asks all eight providers again and yields whatever fragment factory the module
 * method returns.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory;

public final class TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory implements Factory<TutuIdSolutionFragmentFactory> {
  /**
   * The six view-model factory providers all have the type Provider<ViewModelProvider.Factory>, so
   * the compiler cannot tell them apart. Their position in the constructor and in create() is the
   * only thing that pairs, for example, the login-by-code factory with the login-by-code slot.
   * Swapping two of these arguments still compiles and silently connects a screen to the wrong
   * view-model factory.
   */
  private final Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> enterCodeViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  /**
   * Supplies a SolutionScreenFlow value directly, unlike the view-model factories elsewhere, which
   * take a SolutionScreenFlowProvider.
   */
  private final Provider<SolutionScreenFlow> solutionScreenFlowProvider;

  public TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory(
      Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> enterCodeViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    this.loginByCodeVmFactoryProvider = loginByCodeVmFactoryProvider;
    this.loginByPasswordVmFactoryProvider = loginByPasswordVmFactoryProvider;
    this.registrationByCodeVmFactoryProvider = registrationByCodeVmFactoryProvider;
    this.enterCodeViewModelFactoryProvider = enterCodeViewModelFactoryProvider;
    this.resetPasswordViewModelFactoryProvider = resetPasswordViewModelFactoryProvider;
    this.walletConfirmationViewModelFactoryProvider = walletConfirmationViewModelFactoryProvider;
    this.themeProvider = themeProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
  }

  @Override
  public TutuIdSolutionFragmentFactory get() {
    // Makes eight provider calls per get(), in field order. For example, the fourth argument,
    // enterCodeViewModelFactoryProvider.get(), lands in the enterCodeViewModelFactory parameter of
    // fragmentFactory.
    return fragmentFactory(loginByCodeVmFactoryProvider.get(), loginByPasswordVmFactoryProvider.get(), registrationByCodeVmFactoryProvider.get(), enterCodeViewModelFactoryProvider.get(), resetPasswordViewModelFactoryProvider.get(), walletConfirmationViewModelFactoryProvider.get(), themeProvider.get(), solutionScreenFlowProvider.get());
  }

  /**
   * Keep the argument order identical to the constructor's. With six parameters of one type, type
   * checking does not catch a reordering here.
   */
  public static TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory create(
      Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider,
      Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider,
      Provider<ViewModelProvider.Factory> enterCodeViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> resetPasswordViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> walletConfirmationViewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    return new TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory(loginByCodeVmFactoryProvider, loginByPasswordVmFactoryProvider, registrationByCodeVmFactoryProvider, enterCodeViewModelFactoryProvider, resetPasswordViewModelFactoryProvider, walletConfirmationViewModelFactoryProvider, themeProvider, solutionScreenFlowProvider);
  }

  public static TutuIdSolutionFragmentFactory fragmentFactory(
      ViewModelProvider.Factory loginByCodeVmFactory,
      ViewModelProvider.Factory loginByPasswordVmFactory,
      ViewModelProvider.Factory registrationByCodeVmFactory,
      ViewModelProvider.Factory enterCodeViewModelFactory,
      ViewModelProvider.Factory resetPasswordViewModelFactory,
      ViewModelProvider.Factory walletConfirmationViewModelFactory, ThemeProvider themeProvider,
      SolutionScreenFlow solutionScreenFlow) {
    // Checks the module's return value and throws a NullPointerException rather than hand a null
    // fragment factory to the caller.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.fragmentFactory(loginByCodeVmFactory, loginByPasswordVmFactory, registrationByCodeVmFactory, enterCodeViewModelFactory, resetPasswordViewModelFactory, walletConfirmationViewModelFactory, themeProvider, solutionScreenFlow));
  }
}
