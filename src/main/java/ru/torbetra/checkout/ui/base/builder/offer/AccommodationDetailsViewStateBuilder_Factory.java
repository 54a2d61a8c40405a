/*
 * Supplies AccommodationDetailsViewStateBuilder instances to Dagger by holding one Provider per
 * constructor dependency and resolving them only when get() runs. create() stores the providers
 * without calling them, so no badge builder, formatter or mapper is built until a builder is
 * requested. get() pulls one instance from each provider in a fixed order and passes them to
 * newInstance(), which calls the constructor. The built object is in turn a dependency of
 * OfferDetailsBuilder_Factory.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.offer.badge.OfferBadgeUiModelBuilder;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationAddressFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDateTimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDescriptionFormatter;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationInfoUiModelMapper;
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationPhotoUrlMapper;

/**
 * Keeps no state beyond the six providers and never caches what it builds, so one factory can
 * serve any number of get() calls.
 */
public final class AccommodationDetailsViewStateBuilder_Factory implements Factory<AccommodationDetailsViewStateBuilder> {
  /**
   * OfferRouteUiModelBuilder_Factory also takes this badge builder type; whether both receive the
   * same object depends on the provider passed in, not on this class.
   */
  private final Provider<OfferBadgeUiModelBuilder> badgeUiModelBuilderProvider;

  private final Provider<AccommodationAddressFormatter> addressFormatterProvider;

  private final Provider<AccommodationPhotoUrlMapper> photoUrlMapperProvider;

  private final Provider<AccommodationDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<AccommodationDescriptionFormatter> descriptionFormatterProvider;

  private final Provider<AccommodationInfoUiModelMapper> infoMapperProvider;

  public AccommodationDetailsViewStateBuilder_Factory(
      Provider<OfferBadgeUiModelBuilder> badgeUiModelBuilderProvider,
      Provider<AccommodationAddressFormatter> addressFormatterProvider,
      Provider<AccommodationPhotoUrlMapper> photoUrlMapperProvider,
      Provider<AccommodationDateTimeFormatter> dateTimeFormatterProvider,
      Provider<AccommodationDescriptionFormatter> descriptionFormatterProvider,
      Provider<AccommodationInfoUiModelMapper> infoMapperProvider) {
    // Providers are stored as given with no null check, so a null provider shows up as a
    // NullPointerException only on the first get(), not here.
    this.badgeUiModelBuilderProvider = badgeUiModelBuilderProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.photoUrlMapperProvider = photoUrlMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.descriptionFormatterProvider = descriptionFormatterProvider;
    this.infoMapperProvider = infoMapperProvider;
  }

  @Override
  public AccommodationDetailsViewStateBuilder get() {
    // Each call resolves all six providers again and returns a new builder. The argument order
    // mirrors newInstance() and must stay in step with the constructor if its parameters change.
    return newInstance(badgeUiModelBuilderProvider.get(), addressFormatterProvider.get(), photoUrlMapperProvider.get(), dateTimeFormatterProvider.get(), descriptionFormatterProvider.get(), infoMapperProvider.get());
  }

  public static AccommodationDetailsViewStateBuilder_Factory create(
      Provider<OfferBadgeUiModelBuilder> badgeUiModelBuilderProvider,
      Provider<AccommodationAddressFormatter> addressFormatterProvider,
      Provider<AccommodationPhotoUrlMapper> photoUrlMapperProvider,
      Provider<AccommodationDateTimeFormatter> dateTimeFormatterProvider,
      Provider<AccommodationDescriptionFormatter> descriptionFormatterProvider,
      Provider<AccommodationInfoUiModelMapper> infoMapperProvider) {
    return new AccommodationDetailsViewStateBuilder_Factory(badgeUiModelBuilderProvider, addressFormatterProvider, photoUrlMapperProvider, dateTimeFormatterProvider, descriptionFormatterProvider, infoMapperProvider);
  }

  /**
   * Skips providers entirely, so callers can pass ready objects, for example in tests; it does
   * nothing beyond the constructor call.
   */
  public static AccommodationDetailsViewStateBuilder newInstance(
      OfferBadgeUiModelBuilder badgeUiModelBuilder,
      AccommodationAddressFormatter addressFormatter, AccommodationPhotoUrlMapper photoUrlMapper,
      AccommodationDateTimeFormatter dateTimeFormatter,
      AccommodationDescriptionFormatter descriptionFormatter,
      AccommodationInfoUiModelMapper infoMapper) {
    return new AccommodationDetailsViewStateBuilder(badgeUiModelBuilder, addressFormatter, photoUrlMapper, dateTimeFormatter, descriptionFormatter, infoMapper);
  }
}
