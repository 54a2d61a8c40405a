/*
 * Builds VoyagerMapper objects, which combine six narrower mappers: full name, document info,
 * local date, sex, age type and bonus card info. Each dependency has its own provider. All six are
 * resolved together in get() and passed to the constructor in a fixed order. Nothing is cached, so
 * every call yields a new VoyagerMapper, and its sub-mappers are shared or not according to how
 * each provider behaves.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagerMapper_Factory implements Factory<VoyagerMapper> {
  private final Provider<FullNameMapper> fullNameMapperProvider;

  private final Provider<DocumentInfoMapper> documentInfoMapperProvider;

  private final Provider<LocalDateMapper> localDateMapperProvider;

  private final Provider<SexMapper> sexMapperProvider;

  private final Provider<AgeTypeMapper> ageTypeMapperProvider;

  private final Provider<BonusCardInfoMapper> bonusCardInfoMapperProvider;

  public VoyagerMapper_Factory(Provider<FullNameMapper> fullNameMapperProvider,
      Provider<DocumentInfoMapper> documentInfoMapperProvider,
      Provider<LocalDateMapper> localDateMapperProvider, Provider<SexMapper> sexMapperProvider,
      Provider<AgeTypeMapper> ageTypeMapperProvider,
      Provider<BonusCardInfoMapper> bonusCardInfoMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
    this.documentInfoMapperProvider = documentInfoMapperProvider;
    this.localDateMapperProvider = localDateMapperProvider;
    this.sexMapperProvider = sexMapperProvider;
    this.ageTypeMapperProvider = ageTypeMapperProvider;
    this.bonusCardInfoMapperProvider = bonusCardInfoMapperProvider;
  }

  @Override
  public VoyagerMapper get() {
    // The six providers are read left to right. If any get() throws, no mapper is built and the
    // error propagates.
    return newInstance(fullNameMapperProvider.get(), documentInfoMapperProvider.get(), localDateMapperProvider.get(), sexMapperProvider.get(), ageTypeMapperProvider.get(), bonusCardInfoMapperProvider.get());
  }

  /**
   * Wraps the six providers without reading them. Their order here must line up with the
   * constructor's parameters, because the arguments are passed by position.
   */
  public static VoyagerMapper_Factory create(Provider<FullNameMapper> fullNameMapperProvider,
      Provider<DocumentInfoMapper> documentInfoMapperProvider,
      Provider<LocalDateMapper> localDateMapperProvider, Provider<SexMapper> sexMapperProvider,
      Provider<AgeTypeMapper> ageTypeMapperProvider,
      Provider<BonusCardInfoMapper> bonusCardInfoMapperProvider) {
    return new VoyagerMapper_Factory(fullNameMapperProvider, documentInfoMapperProvider, localDateMapperProvider, sexMapperProvider, ageTypeMapperProvider, bonusCardInfoMapperProvider);
  }

  /**
   * Takes ready-made mappers in the same positional order as the VoyagerMapper constructor.
   */
  public static VoyagerMapper newInstance(FullNameMapper fullNameMapper,
      DocumentInfoMapper documentInfoMapper, LocalDateMapper localDateMapper, SexMapper sexMapper,
      AgeTypeMapper ageTypeMapper, BonusCardInfoMapper bonusCardInfoMapper) {
    return new VoyagerMapper(fullNameMapper, documentInfoMapper, localDateMapper, sexMapper, ageTypeMapper, bonusCardInfoMapper);
  }
}
