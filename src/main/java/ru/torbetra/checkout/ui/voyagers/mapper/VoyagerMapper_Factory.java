/*
 * Dagger factory for VoyagerMapper: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;

/**
 * One provider per VoyagerMapper constructor parameter, in the same order: feature flags, then the
 * date, sex, document info and bonus card mappers; none is resolved until get().
 */
public final class VoyagerMapper_Factory implements Factory<VoyagerMapper> {
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProviderProvider;

  private final Provider<UserDateMapper> userDateMapperProvider;

  private final Provider<SexMapper> sexMapperProvider;

  private final Provider<DocumentInfoMapper> documentInfoMapperProvider;

  private final Provider<BonusCardMapper> bonusCardMapperProvider;

  public VoyagerMapper_Factory(Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProviderProvider, Provider<UserDateMapper> userDateMapperProvider, Provider<SexMapper> sexMapperProvider, Provider<DocumentInfoMapper> documentInfoMapperProvider, Provider<BonusCardMapper> bonusCardMapperProvider) {
    this.featureFlagProviderProvider = featureFlagProviderProvider;
    this.userDateMapperProvider = userDateMapperProvider;
    this.sexMapperProvider = sexMapperProvider;
    this.documentInfoMapperProvider = documentInfoMapperProvider;
    this.bonusCardMapperProvider = bonusCardMapperProvider;
  }

  @Override
  public VoyagerMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, feature
    // flags first and the bonus card mapper last; a provider that throws stops construction before
    // the later ones are asked.
    return newInstance(featureFlagProviderProvider.get(), userDateMapperProvider.get(), sexMapperProvider.get(), documentInfoMapperProvider.get(), bonusCardMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the five providers it is given.
   */
  public static VoyagerMapper_Factory create(Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProviderProvider, Provider<UserDateMapper> userDateMapperProvider, Provider<SexMapper> sexMapperProvider, Provider<DocumentInfoMapper> documentInfoMapperProvider, Provider<BonusCardMapper> bonusCardMapperProvider) {
    return new VoyagerMapper_Factory(featureFlagProviderProvider, userDateMapperProvider, sexMapperProvider, documentInfoMapperProvider, bonusCardMapperProvider);
  }

  /**
   * Positional arguments must line up with VoyagerMapper's constructor; as all five types differ,
   * a reordering there fails to compile until this method, create() and the constructor follow it.
   */
  public static VoyagerMapper newInstance(CheckoutSolutionFeatureFlagProvider featureFlagProvider, UserDateMapper userDateMapper, SexMapper sexMapper, DocumentInfoMapper documentInfoMapper, BonusCardMapper bonusCardMapper) {
    return new VoyagerMapper(featureFlagProvider, userDateMapper, sexMapper, documentInfoMapper, bonusCardMapper);
  }
}
