/*
 * Builds the messenger solution's ComposableSolution.Flow, typed by MessengerSolutionInput and
 * MessengerSolutionOutput, for the Dagger graph. get gathers three dependencies from their
 * Providers: the navigation builder source, the coordinator and the solution IO object. It hands
 * them to the module companion's provideFlow and null-checks the result. This flow is the point
 * where navigation, coordination and input/output meet, so all three dependencies must resolve
 * before any flow exists.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.ComposableSolution;
import ru.torbetra.messenger.solution.MessengerSolutionCoordinator;
import ru.torbetra.messenger.solution.MessengerSolutionIO;
import ru.torbetra.messenger.solution.MessengerSolutionInput;
import ru.torbetra.messenger.solution.MessengerSolutionOutput;

public final class MessengerSolutionCommonModule_Companion_ProvideFlowFactory implements Factory<ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput>> {
  private final Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider;

  private final Provider<MessengerSolutionCoordinator> coordinatorProvider;

  private final Provider<MessengerSolutionIO> ioProvider;

  public MessengerSolutionCommonModule_Companion_ProvideFlowFactory(
      Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider,
      Provider<MessengerSolutionCoordinator> coordinatorProvider,
      Provider<MessengerSolutionIO> ioProvider) {
    this.navigationBuilderProvider = navigationBuilderProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput> get() {
    // The Providers are queried left to right: navigation builder, then coordinator, then IO. Any
    // side effects of resolving them happen in that order.
    return provideFlow(navigationBuilderProvider.get(), coordinatorProvider.get(), ioProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideFlowFactory create(
      Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider,
      Provider<MessengerSolutionCoordinator> coordinatorProvider,
      Provider<MessengerSolutionIO> ioProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideFlowFactory(navigationBuilderProvider, coordinatorProvider, ioProvider);
  }

  /**
   * The argument order here matches the module method's parameter list. If one of the three types
   * changed, both this signature and the call inside it would have to change together.
   */
  public static ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput> provideFlow(
      ComposableSolution.NavigationBuilderProvider navigationBuilderProvider,
      MessengerSolutionCoordinator coordinator, MessengerSolutionIO io) {
    // checkNotNullFromProvides throws a NullPointerException if provideFlow returns null, so
    // consumers never receive a null flow.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideFlow(navigationBuilderProvider, coordinator, io));
  }
}
