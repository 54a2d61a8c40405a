/*
 * Dagger factory for OfferVoyagersFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.base.formatters.offer.transport;

import dagger.internal.Factory;

public final class OfferVoyagersFormatter_Factory implements Factory<OfferVoyagersFormatter> {
  public OfferVoyagersFormatter_Factory() {
  }

  @Override
  public OfferVoyagersFormatter get() {
    return newInstance();
  }

  public static OfferVoyagersFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferVoyagersFormatter newInstance() {
    return new OfferVoyagersFormatter();
  }

  private static final class InstanceHolder {
    private static final OfferVoyagersFormatter_Factory INSTANCE = new OfferVoyagersFormatter_Factory();
  }
}
