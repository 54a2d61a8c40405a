/*
 * Gives Dagger an ApplicationInfoProvider built by the companion method of AbConfigurationModule
 * from a Context supplied through a provider.
 */
package ru.torbetra.debugmenu.ab.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class AbConfigurationModule_Companion_ProvideProductTypeProviderFactory implements Factory<ApplicationInfoProvider> {
  private final Provider<Context> contextProvider;

  public AbConfigurationModule_Companion_ProvideProductTypeProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context anew on each call, so any caching has to come from a wrapper such as
   * DoubleCheck.
   */
  @Override
  public ApplicationInfoProvider get() {
    return provideProductTypeProvider(contextProvider.get());
  }

  public static AbConfigurationModule_Companion_ProvideProductTypeProviderFactory create(
      Provider<Context> contextProvider) {
    return new AbConfigurationModule_Companion_ProvideProductTypeProviderFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so no null
   * ApplicationInfoProvider is handed on.
   */
  public static ApplicationInfoProvider provideProductTypeProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AbConfigurationModule.Companion.provideProductTypeProvider(context));
  }
}
