/*
 * Builds VoyagerItemsSectionBuilder for Dagger from two providers, one for VoyagerDataItemBuilder
 * and one for ExpandCollapseOptionalVoyagersItemBuilder. get() draws one object from each provider
 * and passes them, in that order, to newInstance, which calls the builder's constructor. create
 * keeps the providers for later get() calls; newInstance serves callers that already hold both
 * dependencies.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoyagerItemsSectionBuilder_Factory implements Factory<VoyagerItemsSectionBuilder> {
  private final Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider;

  private final Provider<ExpandCollapseOptionalVoyagersItemBuilder> expandCollapseOptionalVoyagersItemBuilderProvider;

  public VoyagerItemsSectionBuilder_Factory(Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider, Provider<ExpandCollapseOptionalVoyagersItemBuilder> expandCollapseOptionalVoyagersItemBuilderProvider) {
    this.voyagerDataItemBuilderProvider = voyagerDataItemBuilderProvider;
    this.expandCollapseOptionalVoyagersItemBuilderProvider = expandCollapseOptionalVoyagersItemBuilderProvider;
  }

  @Override
  public VoyagerItemsSectionBuilder get() {
    // The providers are asked anew on every get(), so whether the two builders are shared or fresh
    // is decided by the providers, not here.
    return newInstance(voyagerDataItemBuilderProvider.get(), expandCollapseOptionalVoyagersItemBuilderProvider.get());
  }

  public static VoyagerItemsSectionBuilder_Factory create(Provider<VoyagerDataItemBuilder> voyagerDataItemBuilderProvider, Provider<ExpandCollapseOptionalVoyagersItemBuilder> expandCollapseOptionalVoyagersItemBuilderProvider) {
    return new VoyagerItemsSectionBuilder_Factory(voyagerDataItemBuilderProvider, expandCollapseOptionalVoyagersItemBuilderProvider);
  }

  public static VoyagerItemsSectionBuilder newInstance(VoyagerDataItemBuilder voyagerDataItemBuilder, ExpandCollapseOptionalVoyagersItemBuilder expandCollapseOptionalVoyagersItemBuilder) {
    return new VoyagerItemsSectionBuilder(voyagerDataItemBuilder, expandCollapseOptionalVoyagersItemBuilder);
  }
}
