/*
 * Assembles a SocialNetworkManager from three login managers by calling
 * SocialNetworkManagerModule.provideSocialNetworkManager. The instance keeps the module and
 * providers for the Google, VK and OK managers, and nothing is resolved at construction. On get()
 * each provider is queried once, and the three results are passed to the static method, which
 * rejects a null result from the module.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManager;

public final class SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory implements Factory<SocialNetworkManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<VkAuthManager> vkAuthManagerProvider;

  private final Provider<OkAuthManager> okAuthManagerProvider;

  /**
   * Only references are stored, so a provider whose graph is not yet ready is not touched until
   * get().
   */
  public SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory(
      SocialNetworkManagerModule module, Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider, Provider<OkAuthManager> okAuthManagerProvider) {
    this.module = module;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.vkAuthManagerProvider = vkAuthManagerProvider;
    this.okAuthManagerProvider = okAuthManagerProvider;
  }

  @Override
  public SocialNetworkManager get() {
    // Java evaluates arguments left to right, so the Google, VK and OK providers are resolved in
    // that order; if one throws, the later ones are not queried.
    return provideSocialNetworkManager(module, googleAuthManagerProvider.get(), vkAuthManagerProvider.get(), okAuthManagerProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory create(
      SocialNetworkManagerModule module, Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider, Provider<OkAuthManager> okAuthManagerProvider) {
    return new SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory(module, googleAuthManagerProvider, vkAuthManagerProvider, okAuthManagerProvider);
  }

  public static SocialNetworkManager provideSocialNetworkManager(
      SocialNetworkManagerModule module, GoogleAuthManager googleAuthManager,
      VkAuthManager vkAuthManager, OkAuthManager okAuthManager) {
    // The arguments reach the module in the same order as its parameters, and a null result is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocialNetworkManager(googleAuthManager, vkAuthManager, okAuthManager));
  }
}
