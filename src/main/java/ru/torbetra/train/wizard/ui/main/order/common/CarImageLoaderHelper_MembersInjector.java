/*
 * Dagger member injector for CarImageLoaderHelper: it takes a Context and a Prefs from its
 * providers and writes them straight into the helper's package-visible fields, context first, then
 * prefs.
 */
package ru.torbetra.train.wizard.ui.main.order.common;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.model.storage.Prefs;

public final class CarImageLoaderHelper_MembersInjector implements MembersInjector<CarImageLoaderHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public CarImageLoaderHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CarImageLoaderHelper> create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    return new CarImageLoaderHelper_MembersInjector(contextProvider, prefsProvider);
  }

  /**
   * Asks each provider for a value on every call, so whether instances are shared depends on the
   * providers' scopes.
   */
  @Override
  public void injectMembers(CarImageLoaderHelper instance) {
    injectContext(instance, contextProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectContext(CarImageLoaderHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectPrefs(CarImageLoaderHelper instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
