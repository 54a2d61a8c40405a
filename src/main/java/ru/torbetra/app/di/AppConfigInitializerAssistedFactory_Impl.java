/*
 * Adapts AppConfigInitializerImpl_Factory to the AppConfigInitializerAssistedFactory interface, so
 * a caller passes Extras at the moment it needs an initializer and the delegate supplies
 * everything else. Both static create methods wrap a single instance in an InstanceFactory, so
 * every get() on the returned Provider hands back that same assisted factory object.
 */
package ru.torbetra.app.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.torbetra.app.initializer.AppConfigInitializer;
import ru.torbetra.app.initializer.internal.AppConfigInitializerImpl;
import ru.torbetra.app.initializer.internal.AppConfigInitializerImpl_Factory;

public final class AppConfigInitializerAssistedFactory_Impl implements AppConfigInitializerAssistedFactory {
  private final AppConfigInitializerImpl_Factory delegateFactory;

  AppConfigInitializerAssistedFactory_Impl(AppConfigInitializerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppConfigInitializerImpl create(AppConfigInitializer.Extras extras) {
    // Each call forwards extras to the delegate and returns whatever the delegate builds; nothing
    // is kept here between calls.
    return delegateFactory.get(extras);
  }

  public static Provider<AppConfigInitializerAssistedFactory> create(
      AppConfigInitializerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AppConfigInitializerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create above, typed as Dagger's own Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<AppConfigInitializerAssistedFactory> createFactoryProvider(
      AppConfigInitializerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AppConfigInitializerAssistedFactory_Impl(delegateFactory));
  }
}
