/*
 * Builds AgreementGroupsMapper around an AgreementMapper, which it takes from a Provider at each
 * get() and hands to the constructor via newInstance.
 */
package ru.torbetra.checkout.core.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper;

public final class AgreementGroupsMapper_Factory implements Factory<AgreementGroupsMapper> {
  private final Provider<AgreementMapper> agreementMapperProvider;

  public AgreementGroupsMapper_Factory(Provider<AgreementMapper> agreementMapperProvider) {
    this.agreementMapperProvider = agreementMapperProvider;
  }

  @Override
  public AgreementGroupsMapper get() {
    // The dependency is looked up per call, not at construction, so a scoped or lazy
    // AgreementMapper binding keeps its own lifetime rules.
    return newInstance(agreementMapperProvider.get());
  }

  public static AgreementGroupsMapper_Factory create(Provider<AgreementMapper> agreementMapperProvider) {
    return new AgreementGroupsMapper_Factory(agreementMapperProvider);
  }

  public static AgreementGroupsMapper newInstance(AgreementMapper agreementMapper) {
    return new AgreementGroupsMapper(agreementMapper);
  }
}
