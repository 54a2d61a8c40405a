/*
 * Dagger factory for the Context that UtilsModule's companion provideContext derives from the
 * Application. Each get() pulls the Application from its provider and passes it through the static
 * provideContext.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public UtilsModule_Companion_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static UtilsModule_Companion_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new UtilsModule_Companion_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideContext(application));
  }
}
