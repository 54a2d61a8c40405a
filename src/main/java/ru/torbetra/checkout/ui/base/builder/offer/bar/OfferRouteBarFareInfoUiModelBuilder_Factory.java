/*
 * Hands out OfferRouteBarFareInfoUiModelBuilder objects through Dagger's Factory interface. No
 * dependencies are needed, so create returns one shared factory while get constructs a fresh
 * builder every time.
 */
package ru.torbetra.checkout.ui.base.builder.offer.bar;

import dagger.internal.Factory;

public final class OfferRouteBarFareInfoUiModelBuilder_Factory implements Factory<OfferRouteBarFareInfoUiModelBuilder> {
  @Override
  public OfferRouteBarFareInfoUiModelBuilder get() {
    return newInstance();
  }

  public static OfferRouteBarFareInfoUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can also be called directly, without a factory, to build one standalone builder.
   */
  public static OfferRouteBarFareInfoUiModelBuilder newInstance() {
    return new OfferRouteBarFareInfoUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final OfferRouteBarFareInfoUiModelBuilder_Factory INSTANCE = new OfferRouteBarFareInfoUiModelBuilder_Factory();
  }
}
