/*
 * Supplies OfferDirectionBuilder, which takes no dependencies, through one shared factory held in
 * InstanceHolder.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

public final class OfferDirectionBuilder_Factory implements Factory<OfferDirectionBuilder> {
  @Override
  public OfferDirectionBuilder get() {
    return newInstance();
  }

  public static OfferDirectionBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDirectionBuilder newInstance() {
    return new OfferDirectionBuilder();
  }

  /**
   * The holder class loads on the first create(), so the factory is built lazily and only once,
   * while get() still returns a new builder on each call.
   */
  private static final class InstanceHolder {
    private static final OfferDirectionBuilder_Factory INSTANCE = new OfferDirectionBuilder_Factory();
  }
}
