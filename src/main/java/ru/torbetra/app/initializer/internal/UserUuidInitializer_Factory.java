/*
 * Builds UserUuidInitializer for Dagger from a UserUuidGenerator and a DispatchersProvider. get
 * resolves both providers and hands them to newInstance, which calls the constructor.
 */
package ru.torbetra.app.initializer.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidGenerator;

public final class UserUuidInitializer_Factory implements Factory<UserUuidInitializer> {
  private final Provider<UserUuidGenerator> userUuidGeneratorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UserUuidInitializer_Factory(Provider<UserUuidGenerator> userUuidGeneratorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.userUuidGeneratorProvider = userUuidGeneratorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call returns a new UserUuidInitializer. Nothing is cached here, so any sharing depends
   * on the providers passed in.
   */
  @Override
  public UserUuidInitializer get() {
    return newInstance(userUuidGeneratorProvider.get(), dispatchersProvider.get());
  }

  public static UserUuidInitializer_Factory create(
      Provider<UserUuidGenerator> userUuidGeneratorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserUuidInitializer_Factory(userUuidGeneratorProvider, dispatchersProvider);
  }

  /**
   * Takes already resolved values, so a UserUuidInitializer can be built without providers.
   */
  public static UserUuidInitializer newInstance(UserUuidGenerator userUuidGenerator,
      DispatchersProvider dispatchersProvider) {
    return new UserUuidInitializer(userUuidGenerator, dispatchersProvider);
  }
}
