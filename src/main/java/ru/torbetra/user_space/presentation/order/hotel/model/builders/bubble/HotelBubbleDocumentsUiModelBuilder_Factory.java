/*
 * Supplies HotelBubbleDocumentsUiModelBuilder objects for injection by taking a
 * HotelDocumentsUiModelBuilder from a held Provider and passing it to the builder's constructor.
 * create() wraps a provider in a factory, get() builds one instance per call, and newInstance()
 * does the construction for callers that already hold the dependency.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelDocumentsUiModelBuilder;

public final class HotelBubbleDocumentsUiModelBuilder_Factory implements Factory<HotelBubbleDocumentsUiModelBuilder> {
  private final Provider<HotelDocumentsUiModelBuilder> documentsUiModelBuilderProvider;

  public HotelBubbleDocumentsUiModelBuilder_Factory(
      Provider<HotelDocumentsUiModelBuilder> documentsUiModelBuilderProvider) {
    this.documentsUiModelBuilderProvider = documentsUiModelBuilderProvider;
  }

  @Override
  public HotelBubbleDocumentsUiModelBuilder get() {
    // The provider is asked again on each call, so whether several builders share one
    // HotelDocumentsUiModelBuilder depends on that provider and not on this factory.
    return newInstance(documentsUiModelBuilderProvider.get());
  }

  public static HotelBubbleDocumentsUiModelBuilder_Factory create(
      Provider<HotelDocumentsUiModelBuilder> documentsUiModelBuilderProvider) {
    return new HotelBubbleDocumentsUiModelBuilder_Factory(documentsUiModelBuilderProvider);
  }

  public static HotelBubbleDocumentsUiModelBuilder newInstance(
      HotelDocumentsUiModelBuilder documentsUiModelBuilder) {
    return new HotelBubbleDocumentsUiModelBuilder(documentsUiModelBuilder);
  }
}
