/*
 * Builds a UserUuidHeaderInterceptor from two NetworkApiDependencies collaborators: a
 * UserUuidProvider and an AbCampaignsStatusProvider. get() resolves both providers and passes them
 * in that order through newInstance to the constructor, and create wraps the two providers for
 * wiring.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.impl.NetworkApiDependencies;

public final class UserUuidHeaderInterceptor_Factory implements Factory<UserUuidHeaderInterceptor> {
  private final Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider;

  /**
   * This is the second dependency, and it comes after userUuidProvider in the constructor, in
   * create and in newInstance alike.
   */
  private final Provider<NetworkApiDependencies.AbCampaignsStatusProvider> abCampaignsStatusProvider;

  public UserUuidHeaderInterceptor_Factory(
      Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider,
      Provider<NetworkApiDependencies.AbCampaignsStatusProvider> abCampaignsStatusProvider) {
    this.userUuidProvider = userUuidProvider;
    this.abCampaignsStatusProvider = abCampaignsStatusProvider;
  }

  @Override
  public UserUuidHeaderInterceptor get() {
    // The user UUID provider is resolved first, so if it throws, the campaigns provider is never
    // called. Each successful get() returns a new interceptor.
    return newInstance(userUuidProvider.get(), abCampaignsStatusProvider.get());
  }

  public static UserUuidHeaderInterceptor_Factory create(
      Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider,
      Provider<NetworkApiDependencies.AbCampaignsStatusProvider> abCampaignsStatusProvider) {
    return new UserUuidHeaderInterceptor_Factory(userUuidProvider, abCampaignsStatusProvider);
  }

  public static UserUuidHeaderInterceptor newInstance(
      NetworkApiDependencies.UserUuidProvider userUuidProvider,
      NetworkApiDependencies.AbCampaignsStatusProvider abCampaignsStatusProvider) {
    return new UserUuidHeaderInterceptor(userUuidProvider, abCampaignsStatusProvider);
  }
}
