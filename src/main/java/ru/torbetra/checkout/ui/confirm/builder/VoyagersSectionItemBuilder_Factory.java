/*
 * Dagger factory for VoyagersSectionItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagersSectionItemBuilder_Factory implements Factory<VoyagersSectionItemBuilder> {
  /**
   * VoyagerInfoItemBuilder_Factory is itself a Provider of this type, so it can be passed here.
   */
  private final Provider<VoyagerInfoItemBuilder> voyagerInfoItemBuilderProvider;

  public VoyagersSectionItemBuilder_Factory(Provider<VoyagerInfoItemBuilder> voyagerInfoItemBuilderProvider) {
    this.voyagerInfoItemBuilderProvider = voyagerInfoItemBuilderProvider;
  }

  @Override
  public VoyagersSectionItemBuilder get() {
    // Each call asks for a voyager item builder and wraps it in a new section builder. Chained
    // factories build both objects only when they are needed.
    return newInstance(voyagerInfoItemBuilderProvider.get());
  }

  public static VoyagersSectionItemBuilder_Factory create(Provider<VoyagerInfoItemBuilder> voyagerInfoItemBuilderProvider) {
    return new VoyagersSectionItemBuilder_Factory(voyagerInfoItemBuilderProvider);
  }

  public static VoyagersSectionItemBuilder newInstance(VoyagerInfoItemBuilder voyagerInfoItemBuilder) {
    return new VoyagersSectionItemBuilder(voyagerInfoItemBuilder);
  }
}
