/*
 * Supplies a ConnectionCoroutineScope to the Dagger graph by passing the graph's
 * DispatchersProvider to the module companion's provideIOCoroutineScope. Each get asks the
 * Provider for the dispatchers and calls the module method anew, so any reuse of the scope depends
 * on how this binding is scoped in the component.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.messenger.utils.ConnectionCoroutineScope;

public final class MessengerSolutionCommonModule_Companion_ProvideIOCoroutineScopeFactory implements Factory<ConnectionCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public MessengerSolutionCommonModule_Companion_ProvideIOCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConnectionCoroutineScope get() {
    return provideIOCoroutineScope(dispatchersProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideIOCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideIOCoroutineScopeFactory(dispatchersProvider);
  }

  public static ConnectionCoroutineScope provideIOCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // A null scope from the module method makes checkNotNullFromProvides throw a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideIOCoroutineScope(dispatchersProvider));
  }
}
