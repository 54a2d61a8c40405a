/*
 * Builds RatingsViewStateBuilderImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.contract.RatingsConfig;

/**
 * Holds one provider per constructor parameter of RatingsViewStateBuilderImpl and resolves them
 * only when get() is called, so creating the factory itself builds nothing.
 */
public final class RatingsViewStateBuilderImpl_Factory implements Factory<RatingsViewStateBuilderImpl> {
  private final Provider<RatingsConfig> configProvider;

  private final Provider<RatingsListItemBuilder> reviewItemBuilderProvider;

  private final Provider<RatingsCarrierSelectorListItemBuilder> carrierSelectorItemBuilderProvider;

  /**
   * Stores the three providers as given, in the same order as the builder's constructor; create()
   * is the static route to this constructor.
   */
  public RatingsViewStateBuilderImpl_Factory(Provider<RatingsConfig> configProvider, Provider<RatingsListItemBuilder> reviewItemBuilderProvider, Provider<RatingsCarrierSelectorListItemBuilder> carrierSelectorItemBuilderProvider) {
    this.configProvider = configProvider;
    this.reviewItemBuilderProvider = reviewItemBuilderProvider;
    this.carrierSelectorItemBuilderProvider = carrierSelectorItemBuilderProvider;
  }

  @Override
  public RatingsViewStateBuilderImpl get() {
    // Java evaluates the arguments left to right, so the config provider is asked first, then the
    // review item builder, then the carrier selector item builder; each provider decides whether
    // it hands back a shared or a fresh object.
    return newInstance(configProvider.get(), reviewItemBuilderProvider.get(), carrierSelectorItemBuilderProvider.get());
  }

  public static RatingsViewStateBuilderImpl_Factory create(Provider<RatingsConfig> configProvider, Provider<RatingsListItemBuilder> reviewItemBuilderProvider, Provider<RatingsCarrierSelectorListItemBuilder> carrierSelectorItemBuilderProvider) {
    return new RatingsViewStateBuilderImpl_Factory(configProvider, reviewItemBuilderProvider, carrierSelectorItemBuilderProvider);
  }

  public static RatingsViewStateBuilderImpl newInstance(RatingsConfig config, RatingsListItemBuilder reviewItemBuilder, RatingsCarrierSelectorListItemBuilder carrierSelectorItemBuilder) {
    return new RatingsViewStateBuilderImpl(config, reviewItemBuilder, carrierSelectorItemBuilder);
  }
}
