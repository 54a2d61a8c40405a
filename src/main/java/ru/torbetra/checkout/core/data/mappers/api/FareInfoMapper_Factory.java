/*
 * Builds FareInfoMapper instances from a ConditionMapper and a BadgeMapper. Both are fetched from
 * stored providers each time get runs and are then handed to the constructor through newInstance.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareInfoMapper_Factory implements Factory<FareInfoMapper> {
  private final Provider<ConditionMapper> conditionMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  public FareInfoMapper_Factory(Provider<ConditionMapper> conditionMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    this.conditionMapperProvider = conditionMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public FareInfoMapper get() {
    // The condition mapper is resolved before the badge mapper, and each call constructs a
    // distinct FareInfoMapper rather than reusing one.
    return newInstance(conditionMapperProvider.get(), badgeMapperProvider.get());
  }

  public static FareInfoMapper_Factory create(Provider<ConditionMapper> conditionMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    return new FareInfoMapper_Factory(conditionMapperProvider, badgeMapperProvider);
  }

  public static FareInfoMapper newInstance(ConditionMapper conditionMapper,
      BadgeMapper badgeMapper) {
    return new FareInfoMapper(conditionMapper, badgeMapper);
  }
}
