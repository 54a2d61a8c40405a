/*
 * Dagger factory for PriceDetailsViewModel: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.price_details.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.price_details.builder.PriceDetailsViewStateBuilder;

/**
 * The view model has a single dependency, its view state builder.
 */
public final class PriceDetailsViewModel_Factory implements Factory<PriceDetailsViewModel> {
  private final Provider<PriceDetailsViewStateBuilder> viewStateBuilderProvider;

  public PriceDetailsViewModel_Factory(Provider<PriceDetailsViewStateBuilder> viewStateBuilderProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public PriceDetailsViewModel get() {
    // Each get() makes a new view model around whatever builder the provider returns. This factory
    // does not keep or reuse view models.
    return newInstance(viewStateBuilderProvider.get());
  }

  public static PriceDetailsViewModel_Factory create(Provider<PriceDetailsViewStateBuilder> viewStateBuilderProvider) {
    // A new factory on each call, holding the given provider.
    return new PriceDetailsViewModel_Factory(viewStateBuilderProvider);
  }

  public static PriceDetailsViewModel newInstance(PriceDetailsViewStateBuilder viewStateBuilder) {
    // Builds the view model directly from a ready builder.
    return new PriceDetailsViewModel(viewStateBuilder);
  }
}
