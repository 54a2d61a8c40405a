/*
 * Supplies VkAuthManager objects through SocialNetworkManagerModule.provideVkAuthManager.
 * Construction and create() only keep the module and a VkAppIdProvider provider. Each get()
 * resolves that provider and passes the value through the static provideVkAuthManager.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManager;

public final class SocialNetworkManagerModule_ProvideVkAuthManagerFactory implements Factory<VkAuthManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<VkAppIdProvider> vkAppIdProvider;

  public SocialNetworkManagerModule_ProvideVkAuthManagerFactory(SocialNetworkManagerModule module,
      Provider<VkAppIdProvider> vkAppIdProvider) {
    this.module = module;
    this.vkAppIdProvider = vkAppIdProvider;
  }

  @Override
  public VkAuthManager get() {
    // The app-id dependency is requested on every call, not cached here.
    return provideVkAuthManager(module, vkAppIdProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideVkAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<VkAppIdProvider> vkAppIdProvider) {
    return new SocialNetworkManagerModule_ProvideVkAuthManagerFactory(module, vkAppIdProvider);
  }

  public static VkAuthManager provideVkAuthManager(SocialNetworkManagerModule module,
      VkAppIdProvider vkAppIdProvider) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVkAuthManager(vkAppIdProvider));
  }
}
