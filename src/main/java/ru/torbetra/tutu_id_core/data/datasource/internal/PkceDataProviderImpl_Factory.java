/*
 * Dagger factory of PkceDataProviderImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PkceDataProviderImpl_Factory implements Factory<PkceDataProviderImpl> {
  private final Provider<PkceDataGenerator> pkceDataGeneratorProvider;

  public PkceDataProviderImpl_Factory(Provider<PkceDataGenerator> pkceDataGeneratorProvider) {
    this.pkceDataGeneratorProvider = pkceDataGeneratorProvider;
  }

  @Override
  public PkceDataProviderImpl get() {
    return newInstance(pkceDataGeneratorProvider.get());
  }

  public static PkceDataProviderImpl_Factory create(javax.inject.Provider<PkceDataGenerator> pkceDataGeneratorProvider) {
    return new PkceDataProviderImpl_Factory(pkceDataGeneratorProvider);
  }

  public static PkceDataProviderImpl newInstance(PkceDataGenerator pkceDataGenerator) {
    return new PkceDataProviderImpl(pkceDataGenerator);
  }
}
