/*
 * Dagger factory for DocumentInfoMapper: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only a provider of UserDateMapper, so the date mapper is fetched from it at each get()
 * rather than captured once.
 */
public final class DocumentInfoMapper_Factory implements Factory<DocumentInfoMapper> {
  private final Provider<UserDateMapper> userDateMapperProvider;

  public DocumentInfoMapper_Factory(Provider<UserDateMapper> userDateMapperProvider) {
    this.userDateMapperProvider = userDateMapperProvider;
  }

  @Override
  public DocumentInfoMapper get() {
    return newInstance(userDateMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() makes a new factory on each call, since each one is
   * bound to the provider passed in.
   */
  public static DocumentInfoMapper_Factory create(Provider<UserDateMapper> userDateMapperProvider) {
    return new DocumentInfoMapper_Factory(userDateMapperProvider);
  }

  public static DocumentInfoMapper newInstance(UserDateMapper userDateMapper) {
    return new DocumentInfoMapper(userDateMapper);
  }
}
