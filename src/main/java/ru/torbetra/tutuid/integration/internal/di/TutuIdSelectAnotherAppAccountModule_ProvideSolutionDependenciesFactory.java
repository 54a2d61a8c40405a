/*
 * Assembles AccountShareDialogSolutionDependencies from six upstream providers through
 * TutuIdSelectAnotherAppAccountModule. The class holds providers rather than values, so nothing is
 * resolved until get. Each get resolves all six in argument order, then calls the static
 * provideSolutionDependencies, which forwards to the module and rejects a null result.
 */
package ru.torbetra.tutuid.integration.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionDependencies;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionInput;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutuIdSelectAnotherAppAccountModule_ProvideSolutionDependenciesFactory implements Factory<AccountShareDialogSolutionDependencies> {
  private final TutuIdSelectAnotherAppAccountModule module;

  // These are javax.inject.Provider fields that are queried on every get. Whether a value is new
  // or reused depends on the provider passed in, not on this class.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ThemeProvider> provideThemeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> provideInputStreamProvider;

  private final Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider;

  // The constructor only stores its arguments and checks nothing, so a null provider shows up as a
  // NullPointerException on the first get.
  public TutuIdSelectAnotherAppAccountModule_ProvideSolutionDependenciesFactory(
      TutuIdSelectAnotherAppAccountModule module, Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<ThemeProvider> provideThemeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> provideInputStreamProvider,
      Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.provideThemeProvider = provideThemeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.provideInputStreamProvider = provideInputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public AccountShareDialogSolutionDependencies get() {
    // Providers are resolved in the order analytics, locale, theme, dispatchers, input stream,
    // output handler. With the component's cached providers, the first get builds the theme
    // provider and input stream and later gets reuse them. This class still asks the module for a
    // new dependencies object on each get, which is why the component wraps it in DoubleCheck.
    return provideSolutionDependencies(module, analyticsProvider.get(), localeProviderProvider.get(), provideThemeProvider.get(), dispatchersProvider.get(), provideInputStreamProvider.get(), outputHandlerProvider.get());
  }

  public static TutuIdSelectAnotherAppAccountModule_ProvideSolutionDependenciesFactory create(
      TutuIdSelectAnotherAppAccountModule module, Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<ThemeProvider> provideThemeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> provideInputStreamProvider,
      Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider) {
    return new TutuIdSelectAnotherAppAccountModule_ProvideSolutionDependenciesFactory(module, analyticsProvider, localeProviderProvider, provideThemeProvider, dispatchersProvider, provideInputStreamProvider, outputHandlerProvider);
  }

  // This static entry lets callers invoke the module directly with values already resolved.
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
  public static AccountShareDialogSolutionDependencies provideSolutionDependencies(
      TutuIdSelectAnotherAppAccountModule instance, Analytics analytics,
      LocaleProvider localeProvider, ThemeProvider themeProvider,
      DispatchersProvider dispatchersProvider,
      MutableSharedFlow<AccountShareDialogSolutionInput> inputStream,
      Function1<AccountShareDialogSolutionOutput, Unit> outputHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionDependencies(analytics, localeProvider, themeProvider, dispatchersProvider, inputStream, outputHandler));
  }
}
