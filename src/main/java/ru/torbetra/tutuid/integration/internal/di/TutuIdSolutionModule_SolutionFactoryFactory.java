/*
 * Builds a TutuIdSolutionFactory for Dagger from the module plus eleven providers: analytics,
 * theme, locale, dispatchers, a Context, the three sign-in data sources, a started-page provider,
 * a MutableSharedFlow of TutuIdSolutionInput and a callback taking TutuIdSolutionOutput. The
 * providers are held unresolved. get() resolves all of them at once and hands the values to the
 * module's solutionFactory, so the flow and the callback are how a caller feeds input to what the
 * module builds and receives output from it. Nothing is cached, so every get() yields a new module
 * result.
 */
package ru.torbetra.tutuid.integration.internal.di;

import android.content.Context;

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
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

public final class TutuIdSolutionModule_SolutionFactoryFactory implements Factory<TutuIdSolutionFactory> {
  private final TutuIdSolutionModule module;

  /**
   * analyticsProvider.get() runs once per get() of this factory, so a fresh Analytics arrives each
   * time unless its own binding is scoped.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<GoogleClientIdProvider> googleClientIdProvider;

  private final Provider<VkAppIdProvider> vkAppIdProvider;

  private final Provider<OkAppDataProvider> okAppDataProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Context> contextProvider;

  /**
   * Whether every solution shares one flow depends on how this provider is bound, because this
   * class passes through whatever its get() returns.
   */
  private final Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  /**
   * The callback is a Kotlin Function1 that returns Unit, so a Java implementation must return
   * Unit.INSTANCE.
   */
  private final Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider;

  public TutuIdSolutionModule_SolutionFactoryFactory(TutuIdSolutionModule module,
      Provider<Analytics> analyticsProvider, Provider<ThemeProvider> themeProvider,
      Provider<GoogleClientIdProvider> googleClientIdProvider,
      Provider<VkAppIdProvider> vkAppIdProvider, Provider<OkAppDataProvider> okAppDataProvider,
      Provider<LocaleProvider> localeProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Context> contextProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.themeProvider = themeProvider;
    this.googleClientIdProvider = googleClientIdProvider;
    this.vkAppIdProvider = vkAppIdProvider;
    this.okAppDataProvider = okAppDataProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.startedPageProvider = startedPageProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public TutuIdSolutionFactory get() {
    // Java evaluates arguments left to right, so the providers are resolved in order from
    // analytics to outputHandler. If any of them throws, the later ones are never asked and no
    // factory is built.
    return solutionFactory(module, analyticsProvider.get(), themeProvider.get(), googleClientIdProvider.get(), vkAppIdProvider.get(), okAppDataProvider.get(), localeProvider.get(), dispatchersProvider.get(), contextProvider.get(), inputStreamProvider.get(), startedPageProvider.get(), outputHandlerProvider.get());
  }

  public static TutuIdSolutionModule_SolutionFactoryFactory create(TutuIdSolutionModule module,
      Provider<Analytics> analyticsProvider, Provider<ThemeProvider> themeProvider,
      Provider<GoogleClientIdProvider> googleClientIdProvider,
      Provider<VkAppIdProvider> vkAppIdProvider, Provider<OkAppDataProvider> okAppDataProvider,
      Provider<LocaleProvider> localeProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Context> contextProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider) {
    // Only stores the references, and no provider is called until get(), so wiring the graph does
    // no work.
    return new TutuIdSolutionModule_SolutionFactoryFactory(module, analyticsProvider, themeProvider, googleClientIdProvider, vkAppIdProvider, okAppDataProvider, localeProvider, dispatchersProvider, contextProvider, inputStreamProvider, startedPageProvider, outputHandlerProvider);
  }

  /**
   * This static entry lets code that already holds the values call the module directly, and the
   * null check on the result still applies.
   */
  public static TutuIdSolutionFactory solutionFactory(TutuIdSolutionModule module, Analytics analytics,
      ThemeProvider themeProvider, GoogleClientIdProvider googleClientIdProvider,
      VkAppIdProvider vkAppIdProvider, OkAppDataProvider okAppDataProvider,
      LocaleProvider localeProvider, DispatchersProvider dispatchersProvider, Context context,
      MutableSharedFlow<TutuIdSolutionInput> inputStream, StartedPageProvider startedPageProvider,
      Function1<TutuIdSolutionOutput, Unit> outputHandler) {
    // If module.solutionFactory returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(module.solutionFactory(analytics, themeProvider, googleClientIdProvider, vkAppIdProvider, okAppDataProvider, localeProvider, dispatchersProvider, context, inputStream, startedPageProvider, outputHandler));
  }
}
