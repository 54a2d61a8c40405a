/*
 * Turns an application Context and a MessengerSolutionIO into MessengerSolutionDependencies by
 * delegating to MessengerSolutionModule.Companion. get() resolves both providers, context first,
 * and passes the results to the static provide method. Callers that already hold the two inputs
 * can use that method directly. Either way, the module result is null-checked before it is
 * returned.
 */
package ru.torbetra.messenger.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.messenger.solution.MessengerSolutionDependencies;
import ru.torbetra.messenger.solution.MessengerSolutionIO;

public final class MessengerSolutionModule_Companion_ProvideMessengerSolutionDependenciesFactory implements Factory<MessengerSolutionDependencies> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MessengerSolutionIO> ioProvider;

  public MessengerSolutionModule_Companion_ProvideMessengerSolutionDependenciesFactory(
      Provider<Context> applicationContextProvider, Provider<MessengerSolutionIO> ioProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public MessengerSolutionDependencies get() {
    // There is no memoisation in this factory. DaggerMessengerSolutionComponent wraps it in
    // DoubleCheck, so the module method runs once per component.
    return provideMessengerSolutionDependencies(applicationContextProvider.get(), ioProvider.get());
  }

  public static MessengerSolutionModule_Companion_ProvideMessengerSolutionDependenciesFactory create(
      Provider<Context> applicationContextProvider, Provider<MessengerSolutionIO> ioProvider) {
    return new MessengerSolutionModule_Companion_ProvideMessengerSolutionDependenciesFactory(applicationContextProvider, ioProvider);
  }

  public static MessengerSolutionDependencies provideMessengerSolutionDependencies(
      Context applicationContext, MessengerSolutionIO io) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this method never
    // receive a null dependencies object.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionModule.Companion.provideMessengerSolutionDependencies(applicationContext, io));
  }
}
