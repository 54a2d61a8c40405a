/*
 * Supplies OfferRouteConditionUiModelBuilder, a dependency-free builder that
 * OfferRouteUiModelBuilder_Factory later takes as its condition dependency.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

public final class OfferRouteConditionUiModelBuilder_Factory implements Factory<OfferRouteConditionUiModelBuilder> {
  @Override
  public OfferRouteConditionUiModelBuilder get() {
    return newInstance();
  }

  public static OfferRouteConditionUiModelBuilder_Factory create() {
    // All callers share the single factory from InstanceHolder, created when this method first
    // touches that class; each get() still makes a new builder.
    return InstanceHolder.INSTANCE;
  }

  public static OfferRouteConditionUiModelBuilder newInstance() {
    return new OfferRouteConditionUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final OfferRouteConditionUiModelBuilder_Factory INSTANCE = new OfferRouteConditionUiModelBuilder_Factory();
  }
}
