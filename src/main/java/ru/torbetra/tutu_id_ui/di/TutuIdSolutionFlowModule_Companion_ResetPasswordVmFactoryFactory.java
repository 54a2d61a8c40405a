/*
 * Supplies the ViewModelProvider.Factory for the reset-password screen. The constructor keeps six
 * providers, and each get() resolves them and calls the static resetPasswordVmFactory. That method
 * delegates to TutuIdSolutionFlowModule.Companion.resetPasswordVmFactory and throws if the result
 * is null. Unlike the login and registration factories, it takes no validators and no
 * social-network dependencies.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO;

public final class TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ResetPasswordIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  /**
   * Holds a Provider of StartedPageProvider. The field name repeats the type name, so get() on it
   * yields a StartedPageProvider object.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores the providers without resolving any, so constructing this class has no side effects on
   * the dependencies.
   */
  public TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory(
      Provider<ResetPasswordIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.startedPageProvider = startedPageProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are resolved in the static method's parameter order. All six types are distinct,
    // so an ordering mistake would not compile. A new call to the module method happens on every
    // get().
    return resetPasswordVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), tutuIdAnalyticsProvider.get(), startedPageProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory create(
      Provider<ResetPasswordIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Equivalent to the constructor, with the same six providers in the same order.
    return new TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, tutuIdAnalyticsProvider, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  public static ViewModelProvider.Factory resetPasswordVmFactory(ResetPasswordIO io,
      TutuIdCoreFacade tutuIdCoreFacade, TutuIdAnalytics tutuIdAnalytics,
      StartedPageProvider startedPageProvider, SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchersProvider) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException;
    // any other value is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.resetPasswordVmFactory(io, tutuIdCoreFacade, tutuIdAnalytics, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider));
  }
}
