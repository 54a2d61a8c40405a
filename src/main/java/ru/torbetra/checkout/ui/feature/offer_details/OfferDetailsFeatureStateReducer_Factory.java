/*
 * Supplies OfferDetailsFeatureStateReducer to Dagger through one shared factory object that holds
 * no state, so every get() builds a fresh reducer with its no-argument constructor.
 */
package ru.torbetra.checkout.ui.feature.offer_details;

import dagger.internal.Factory;

public final class OfferDetailsFeatureStateReducer_Factory implements Factory<OfferDetailsFeatureStateReducer> {
  @Override
  public OfferDetailsFeatureStateReducer get() {
    return newInstance();
  }

  public static OfferDetailsFeatureStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDetailsFeatureStateReducer newInstance() {
    return new OfferDetailsFeatureStateReducer();
  }

  /**
   * The holder class is first loaded when create() touches it, and the JVM's class-initialization
   * rules make that one-time setup lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferDetailsFeatureStateReducer_Factory INSTANCE = new OfferDetailsFeatureStateReducer_Factory();
  }
}
