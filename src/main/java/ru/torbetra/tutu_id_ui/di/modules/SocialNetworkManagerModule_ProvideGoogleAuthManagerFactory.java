/*
 * Supplies GoogleAuthManager objects by delegating to
 * SocialNetworkManagerModule.provideGoogleAuthManager. The constructor and create() only store the
 * module and a GoogleClientIdProvider provider, and nothing is resolved until get() runs. The
 * static provideGoogleAuthManager can also be called directly by code that already holds a
 * GoogleClientIdProvider.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager;

public final class SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory implements Factory<GoogleAuthManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<GoogleClientIdProvider> googleClientIdProvider;

  public SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory(
      SocialNetworkManagerModule module, Provider<GoogleClientIdProvider> googleClientIdProvider) {
    this.module = module;
    this.googleClientIdProvider = googleClientIdProvider;
  }

  @Override
  public GoogleAuthManager get() {
    // The client-id dependency is requested again on every call, so reuse across calls depends on
    // the provider passed in.
    return provideGoogleAuthManager(module, googleClientIdProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<GoogleClientIdProvider> googleClientIdProvider) {
    return new SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory(module, googleClientIdProvider);
  }

  public static GoogleAuthManager provideGoogleAuthManager(SocialNetworkManagerModule module,
      GoogleClientIdProvider googleClientIdProvider) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleAuthManager(googleClientIdProvider));
  }
}
