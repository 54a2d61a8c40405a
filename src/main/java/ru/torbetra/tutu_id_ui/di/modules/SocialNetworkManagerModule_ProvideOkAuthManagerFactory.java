/*
 * Supplies OkAuthManager objects through SocialNetworkManagerModule.provideOkAuthManager. The
 * constructor and create() only keep the module and an OkAppDataProvider provider. Each get()
 * resolves that provider and routes the value through the static provideOkAuthManager, which
 * callers holding an OkAppDataProvider may also use directly.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManager;

public final class SocialNetworkManagerModule_ProvideOkAuthManagerFactory implements Factory<OkAuthManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<OkAppDataProvider> okAppDataProvider;

  public SocialNetworkManagerModule_ProvideOkAuthManagerFactory(SocialNetworkManagerModule module,
      Provider<OkAppDataProvider> okAppDataProvider) {
    this.module = module;
    this.okAppDataProvider = okAppDataProvider;
  }

  @Override
  public OkAuthManager get() {
    // The app-data dependency is fetched on every call rather than cached in this object.
    return provideOkAuthManager(module, okAppDataProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideOkAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<OkAppDataProvider> okAppDataProvider) {
    return new SocialNetworkManagerModule_ProvideOkAuthManagerFactory(module, okAppDataProvider);
  }

  public static OkAuthManager provideOkAuthManager(SocialNetworkManagerModule module,
      OkAppDataProvider okAppDataProvider) {
    // A null result from the module method is turned into a NullPointerException, so callers get a
    // value or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideOkAuthManager(okAppDataProvider));
  }
}
