package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SexRuleMapper objects around a SexMapper obtained from a provider, so a rule mapper
 * always receives the plain sex mapper it depends on.
 */
public final class SexRuleMapper_Factory implements Factory<SexRuleMapper> {
  private final Provider<SexMapper> sexMapperProvider;

  public SexRuleMapper_Factory(Provider<SexMapper> sexMapperProvider) {
    this.sexMapperProvider = sexMapperProvider;
  }

  @Override
  public SexRuleMapper get() {
    // Reads the provider on each call. Whether rule mappers share one SexMapper depends on that
    // provider.
    return newInstance(sexMapperProvider.get());
  }

  public static SexRuleMapper_Factory create(Provider<SexMapper> sexMapperProvider) {
    return new SexRuleMapper_Factory(sexMapperProvider);
  }

  public static SexRuleMapper newInstance(SexMapper sexMapper) {
    return new SexRuleMapper(sexMapper);
  }
}
