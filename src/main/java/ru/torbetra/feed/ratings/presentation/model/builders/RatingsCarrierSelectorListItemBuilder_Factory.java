/*
 * Dagger's factory for RatingsCarrierSelectorListItemBuilder (generated form).
 */
package ru.torbetra.feed.ratings.presentation.model.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes RatingsCarrierSelectorListItemBuilder, which needs no dependencies, so this factory holds
 * no state and every get() simply builds a new builder.
 */
public final class RatingsCarrierSelectorListItemBuilder_Factory implements Factory<RatingsCarrierSelectorListItemBuilder> {
  public RatingsCarrierSelectorListItemBuilder_Factory() {
  }

  @Override
  public RatingsCarrierSelectorListItemBuilder get() {
    return newInstance();
  }

  /**
   * Each call returns a distinct factory, though all of them behave the same.
   */
  public static RatingsCarrierSelectorListItemBuilder_Factory create() {
    return new RatingsCarrierSelectorListItemBuilder_Factory();
  }

  public static RatingsCarrierSelectorListItemBuilder newInstance() {
    return new RatingsCarrierSelectorListItemBuilder();
  }
}
