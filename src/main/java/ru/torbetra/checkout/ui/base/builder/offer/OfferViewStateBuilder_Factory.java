/*
 * Sits at the top of the offer builders shown here, combining the description texts, direction and
 * details builders into an OfferViewStateBuilder. Providers are held until get(), so obtaining
 * this factory constructs none of the nested builders, formatters or mappers beneath it.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferViewStateBuilder_Factory implements Factory<OfferViewStateBuilder> {
  private final Provider<OfferDescriptionTextsBuilder> descriptionTextsBuilderProvider;

  private final Provider<OfferDirectionBuilder> directionBuilderProvider;

  private final Provider<OfferDetailsBuilder> detailsBuilderProvider;

  public OfferViewStateBuilder_Factory(
      Provider<OfferDescriptionTextsBuilder> descriptionTextsBuilderProvider,
      Provider<OfferDirectionBuilder> directionBuilderProvider,
      Provider<OfferDetailsBuilder> detailsBuilderProvider) {
    this.descriptionTextsBuilderProvider = descriptionTextsBuilderProvider;
    this.directionBuilderProvider = directionBuilderProvider;
    this.detailsBuilderProvider = detailsBuilderProvider;
  }

  @Override
  public OfferViewStateBuilder get() {
    // When the details provider is OfferDetailsBuilder_Factory, this call sets off the whole
    // chain: it resolves the route and accommodation builders, and those resolve their own
    // dependencies, giving a new OfferViewStateBuilder each time.
    return newInstance(descriptionTextsBuilderProvider.get(), directionBuilderProvider.get(), detailsBuilderProvider.get());
  }

  public static OfferViewStateBuilder_Factory create(
      Provider<OfferDescriptionTextsBuilder> descriptionTextsBuilderProvider,
      Provider<OfferDirectionBuilder> directionBuilderProvider,
      Provider<OfferDetailsBuilder> detailsBuilderProvider) {
    return new OfferViewStateBuilder_Factory(descriptionTextsBuilderProvider, directionBuilderProvider, detailsBuilderProvider);
  }

  public static OfferViewStateBuilder newInstance(
      OfferDescriptionTextsBuilder descriptionTextsBuilder, OfferDirectionBuilder directionBuilder,
      OfferDetailsBuilder detailsBuilder) {
    return new OfferViewStateBuilder(descriptionTextsBuilder, directionBuilder, detailsBuilder);
  }
}
