/*
 * Dagger factory for OfferItemsBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OfferItemsBuilder objects, each built around an OfferViewStateBuilder. create stores
 * that provider, and get() takes an instance from it and hands it to newInstance.
 */
public final class OfferItemsBuilder_Factory implements Factory<OfferItemsBuilder> {
  private final Provider<OfferViewStateBuilder> offerViewStateBuilderProvider;

  public OfferItemsBuilder_Factory(Provider<OfferViewStateBuilder> offerViewStateBuilderProvider) {
    this.offerViewStateBuilderProvider = offerViewStateBuilderProvider;
  }

  @Override
  public OfferItemsBuilder get() {
    // The provider is asked on every call, and the factory itself holds nothing between calls.
    return newInstance(offerViewStateBuilderProvider.get());
  }

  public static OfferItemsBuilder_Factory create(Provider<OfferViewStateBuilder> offerViewStateBuilderProvider) {
    return new OfferItemsBuilder_Factory(offerViewStateBuilderProvider);
  }

  /**
   * Calls the constructor directly and can be used without any provider.
   */
  public static OfferItemsBuilder newInstance(OfferViewStateBuilder offerViewStateBuilder) {
    return new OfferItemsBuilder(offerViewStateBuilder);
  }
}
