/*
 * Supplies OfferBadgeUiModelBuilder objects through Dagger's Factory interface. The builder takes
 * no dependencies, so every get call simply constructs a new one.
 */
package ru.torbetra.checkout.ui.base.builder.offer.badge;

import dagger.internal.Factory;

public final class OfferBadgeUiModelBuilder_Factory implements Factory<OfferBadgeUiModelBuilder> {
  @Override
  public OfferBadgeUiModelBuilder get() {
    return newInstance();
  }

  public static OfferBadgeUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferBadgeUiModelBuilder newInstance() {
    return new OfferBadgeUiModelBuilder();
  }

  /**
   * The JVM initializes this holder on first access from create, so INSTANCE is built once and
   * shared by all callers.
   */
  private static final class InstanceHolder {
    private static final OfferBadgeUiModelBuilder_Factory INSTANCE = new OfferBadgeUiModelBuilder_Factory();
  }
}
