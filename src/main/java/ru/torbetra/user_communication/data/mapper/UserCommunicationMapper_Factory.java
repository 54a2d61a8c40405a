/*
 * Dagger factory for UserCommunicationMapper that holds providers for the banner and label
 * mappers. Each get() reads both providers and builds a new mapper from the results. Unlike the
 * mapper factories without arguments, create() returns a new factory on every call instead of a
 * shared one.
 */
package ru.torbetra.user_communication.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommunicationMapper_Factory implements Factory<UserCommunicationMapper> {
  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<LabelMapper> labelMapperProvider;

  public UserCommunicationMapper_Factory(Provider<BannerMapper> bannerMapperProvider, Provider<LabelMapper> labelMapperProvider) {
    this.bannerMapperProvider = bannerMapperProvider;
    this.labelMapperProvider = labelMapperProvider;
  }

  @Override
  public UserCommunicationMapper get() {
    // Both providers are read on every call, so whether the two mappers are shared depends on
    // their scopes, not on this factory.
    return newInstance(bannerMapperProvider.get(), labelMapperProvider.get());
  }

  public static UserCommunicationMapper_Factory create(Provider<BannerMapper> bannerMapperProvider, Provider<LabelMapper> labelMapperProvider) {
    return new UserCommunicationMapper_Factory(bannerMapperProvider, labelMapperProvider);
  }

  public static UserCommunicationMapper newInstance(BannerMapper bannerMapper, LabelMapper labelMapper) {
    return new UserCommunicationMapper(bannerMapper, labelMapper);
  }
}

