/*
 * Dagger factory for AviaDocumentTypeUiModelBuilder, which has no constructor arguments, so each
 * get() yields a fresh builder.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

public final class AviaDocumentTypeUiModelBuilder_Factory implements Factory<AviaDocumentTypeUiModelBuilder> {
  @Override
  public AviaDocumentTypeUiModelBuilder get() {
    return newInstance();
  }

  public static AviaDocumentTypeUiModelBuilder_Factory create() {
    // The stateless factory is itself a singleton, built lazily when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static AviaDocumentTypeUiModelBuilder newInstance() {
    return new AviaDocumentTypeUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final AviaDocumentTypeUiModelBuilder_Factory INSTANCE = new AviaDocumentTypeUiModelBuilder_Factory();
  }
}
