/*
 * Supplies a SolutionScreenFlowProvider. On each get() it takes a SolutionScreenFlow from its
 * Provider and passes it to TutuIdSolutionFlowModule.Companion.provideSolutionScreenFlowProvider,
 * which builds the result from that flow.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;

public final class TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory implements Factory<SolutionScreenFlowProvider> {
  private final Provider<SolutionScreenFlow> solutionScreenFlowProvider;

  public TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory(
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
  }

  @Override
  public SolutionScreenFlowProvider get() {
    // The flow is taken afresh on every call, so two get() calls can build from different
    // SolutionScreenFlow instances if that binding is unscoped.
    return provideSolutionScreenFlowProvider(solutionScreenFlowProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory create(
      Provider<SolutionScreenFlow> solutionScreenFlowProvider) {
    return new TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory(solutionScreenFlowProvider);
  }

  public static SolutionScreenFlowProvider provideSolutionScreenFlowProvider(
      SolutionScreenFlow solutionScreenFlow) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.provideSolutionScreenFlowProvider(solutionScreenFlow));
  }
}
