/*
 * Dagger factory for PushServiceModule.providePushTokenDelegate(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.app_stores_services_api.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.delegate.PushTokenDelegate;

/**
 * Holds no result between calls, so each get() yields whatever the module builds from the current
 * Context and worker classes.
 */
public final class PushServiceModule_ProvidePushTokenDelegateFactory implements Factory<PushTokenDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<PushWorkersClasses> pushWorkersProvider;

  public PushServiceModule_ProvidePushTokenDelegateFactory(Provider<Context> contextProvider,
      Provider<PushWorkersClasses> pushWorkersProvider) {
    this.contextProvider = contextProvider;
    this.pushWorkersProvider = pushWorkersProvider;
  }

  @Override
  public PushTokenDelegate get() {
    // The Context is fetched before the worker classes, both at call time, so a provider that
    // returns a different value is seen on the next get().
    return providePushTokenDelegate(contextProvider.get(), pushWorkersProvider.get());
  }

  public static PushServiceModule_ProvidePushTokenDelegateFactory create(Provider<Context> contextProvider,
      Provider<PushWorkersClasses> pushWorkersProvider) {
    return new PushServiceModule_ProvidePushTokenDelegateFactory(contextProvider, pushWorkersProvider);
  }

  /**
   * Static path for callers that already hold a Context and PushWorkersClasses; a null from the
   * module becomes a NullPointerException.
   */
  public static PushTokenDelegate providePushTokenDelegate(Context context, PushWorkersClasses pushWorkers) {
    return Preconditions.checkNotNullFromProvides(PushServiceModule.INSTANCE.providePushTokenDelegate(context, pushWorkers));
  }
}
