/*
 * Dagger provider of the Context for the funnel bindings. On each get() it asks
 * applicationProvider for the Application and passes it to FunnelModule.Companion.provideContext.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

public final class FunnelModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public FunnelModule_Companion_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static FunnelModule_Companion_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new FunnelModule_Companion_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // A null return from the module method throws here, so a Context produced by this method is
    // never null.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideContext(application));
  }
}
