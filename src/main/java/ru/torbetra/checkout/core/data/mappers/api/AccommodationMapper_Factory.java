/*
 * Builds AccommodationMapper instances for dependency injection by taking one value from each of
 * six stored providers and passing them to the mapper's constructor. Callers obtain the factory
 * through create and then call get whenever they need a mapper. newInstance is the single
 * construction path, used by get and by callers that already hold the six dependencies. The
 * provider fields are final and assigned only in the constructor, so the factory holds no other
 * state and can serve any number of get calls.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class AccommodationMapper_Factory implements Factory<AccommodationMapper> {
  /**
   * Providers are asked for their values only inside get and never at construction, so each
   * dependency is resolved only when a mapper is actually requested.
   */
  private final Provider<GeoInfoMapper> geoInfoMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  private final Provider<RatingMapper> ratingMapperProvider;

  private final Provider<RateInfoMapper> rateInfoMapperProvider;

  private final Provider<ConditionMapper> conditionMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  public AccommodationMapper_Factory(Provider<GeoInfoMapper> geoInfoMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<RatingMapper> ratingMapperProvider, Provider<RateInfoMapper> rateInfoMapperProvider,
      Provider<ConditionMapper> conditionMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    this.geoInfoMapperProvider = geoInfoMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.rateInfoMapperProvider = rateInfoMapperProvider;
    this.conditionMapperProvider = conditionMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public AccommodationMapper get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no mapper is built. The factory keeps no result, so each call returns
    // a new AccommodationMapper.
    return newInstance(geoInfoMapperProvider.get(), zonedDateTimeParserProvider.get(), ratingMapperProvider.get(), rateInfoMapperProvider.get(), conditionMapperProvider.get(), badgeMapperProvider.get());
  }

  public static AccommodationMapper_Factory create(
      Provider<GeoInfoMapper> geoInfoMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<RatingMapper> ratingMapperProvider, Provider<RateInfoMapper> rateInfoMapperProvider,
      Provider<ConditionMapper> conditionMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider) {
    return new AccommodationMapper_Factory(geoInfoMapperProvider, zonedDateTimeParserProvider, ratingMapperProvider, rateInfoMapperProvider, conditionMapperProvider, badgeMapperProvider);
  }

  public static AccommodationMapper newInstance(GeoInfoMapper geoInfoMapper,
      ZonedDateTimeParser zonedDateTimeParser, RatingMapper ratingMapper,
      RateInfoMapper rateInfoMapper, ConditionMapper conditionMapper, BadgeMapper badgeMapper) {
    return new AccommodationMapper(geoInfoMapper, zonedDateTimeParser, ratingMapper, rateInfoMapper, conditionMapper, badgeMapper);
  }
}
