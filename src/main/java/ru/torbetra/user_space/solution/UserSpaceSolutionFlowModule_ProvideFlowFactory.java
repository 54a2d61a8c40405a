/*
 * Adapts the module's provideFlow method to a Dagger Factory that produces a Solution.Flow typed
 * by UserSpaceSolutionInput and UserSpaceSolutionOutput. The module instance is held directly. The
 * fragment factory, coordinator, input stream and output handler come from providers, which get()
 * resolves in that order before delegating to the module. A null flow from the module is rejected
 * with a NullPointerException.
 */
package ru.torbetra.user_space.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;

public final class UserSpaceSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput>> {
  /**
   * Held as an instance, not a provider, so the same module object serves every get() call.
   */
  private final UserSpaceSolutionFlowModule module;

  private final Provider<UserSpaceSolutionFragmentFactory> fragmentFactoryProvider;

  private final Provider<UserSpaceSolutionCoordinator> coordinatorProvider;

  /**
   * A MutableSharedFlow of inputs. The flow receives whatever instance this provider returns, so
   * whether one stream is shared between callers depends on that provider.
   */
  private final Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider;

  /**
   * A Kotlin Function1 returning Unit: a callback that takes one UserSpaceSolutionOutput and
   * returns no meaningful value.
   */
  private final Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider;

  public UserSpaceSolutionFlowModule_ProvideFlowFactory(UserSpaceSolutionFlowModule module,
      Provider<UserSpaceSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<UserSpaceSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider,
      Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput> get() {
    // All dependencies are resolved before the module is called, so if any provider fails,
    // provideFlow never runs.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  public static UserSpaceSolutionFlowModule_ProvideFlowFactory create(
      UserSpaceSolutionFlowModule module,
      Provider<UserSpaceSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<UserSpaceSolutionCoordinator> coordinatorProvider,
      Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider,
      Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider) {
    return new UserSpaceSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, inputStreamProvider, outputHandlerProvider);
  }

  public static Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput> provideFlow(
      UserSpaceSolutionFlowModule module, UserSpaceSolutionFragmentFactory fragmentFactory,
      UserSpaceSolutionCoordinator coordinator,
      MutableSharedFlow<UserSpaceSolutionInput> inputStream,
      Function1<UserSpaceSolutionOutput, Unit> outputHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideFlow(fragmentFactory, coordinator, inputStream, outputHandler));
  }
}
