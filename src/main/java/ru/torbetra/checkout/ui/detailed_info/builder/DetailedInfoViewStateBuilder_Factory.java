/*
 * Supplies DetailedInfoViewStateBuilder objects to Dagger, each wrapping a DetailedInfoItemBuilder
 * taken from the injected provider when get is called.
 */
package ru.torbetra.checkout.ui.detailed_info.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedInfoViewStateBuilder_Factory implements Factory<DetailedInfoViewStateBuilder> {
  private final Provider<DetailedInfoItemBuilder> detailedInfoItemBuilderProvider;

  public DetailedInfoViewStateBuilder_Factory(
      Provider<DetailedInfoItemBuilder> detailedInfoItemBuilderProvider) {
    this.detailedInfoItemBuilderProvider = detailedInfoItemBuilderProvider;
  }

  @Override
  public DetailedInfoViewStateBuilder get() {
    // The item builder is resolved per call, so a view-state builder made here holds whatever
    // instance that provider returns at that moment.
    return newInstance(detailedInfoItemBuilderProvider.get());
  }

  public static DetailedInfoViewStateBuilder_Factory create(
      Provider<DetailedInfoItemBuilder> detailedInfoItemBuilderProvider) {
    return new DetailedInfoViewStateBuilder_Factory(detailedInfoItemBuilderProvider);
  }

  public static DetailedInfoViewStateBuilder newInstance(
      DetailedInfoItemBuilder detailedInfoItemBuilder) {
    return new DetailedInfoViewStateBuilder(detailedInfoItemBuilder);
  }
}
