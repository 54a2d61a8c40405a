/*
 * Supplies the ViewModelProvider.Factory for the enter-code screen. It captures providers for the
 * screen IO, the EnterCodeInteractor, analytics, the started-page and screen-flow providers, and
 * the dispatchers. get() resolves them all and forwards them to enterCodeVmFactory on
 * TutuIdSolutionFlowModule's Companion, and the result is null-checked before it is returned. The
 * product has the generic ViewModelProvider.Factory type, so only the provider it is bound to
 * tells it apart from other screens' factories.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO;

public final class TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<EnterCodeScreenIO> ioProvider;

  private final Provider<EnterCodeInteractor> enterCodeInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  /**
   * Holds a provider of StartedPageProvider, not the page itself; solutionScreenFlowProvider below
   * follows the same pattern for SolutionScreenFlowProvider.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory(
      Provider<EnterCodeScreenIO> ioProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.enterCodeInteractorProvider = enterCodeInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.startedPageProvider = startedPageProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the six dependencies left to right with one provider call each, and builds a new
    // view-model factory each time; no result is kept.
    return enterCodeVmFactory(ioProvider.get(), enterCodeInteractorProvider.get(), tutuIdAnalyticsProvider.get(), startedPageProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Mirrors the constructor. All six parameter types differ, so passing a provider in the wrong
   * position fails to compile rather than wiring the wrong dependency.
   */
  public static TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory create(
      Provider<EnterCodeScreenIO> ioProvider,
      Provider<EnterCodeInteractor> enterCodeInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory(ioProvider, enterCodeInteractorProvider, tutuIdAnalyticsProvider, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  public static ViewModelProvider.Factory enterCodeVmFactory(EnterCodeScreenIO io,
      EnterCodeInteractor enterCodeInteractor, TutuIdAnalytics tutuIdAnalytics,
      StartedPageProvider startedPageProvider,
      SolutionScreenFlowProvider solutionScreenFlowProvider, DispatchersProvider dispatchersProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers of get() never receive a null factory.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.enterCodeVmFactory(io, enterCodeInteractor, tutuIdAnalytics, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider));
  }
}
