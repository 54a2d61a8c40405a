/*
 * Supplies MtpDetailsTrainServicesBuilder objects, each built around the
 * MtpDetailsTransitServicesUiModelBuilder that the stored provider returns when get is called.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MtpDetailsTrainServicesBuilder_Factory implements Factory<MtpDetailsTrainServicesBuilder> {
  private final Provider<MtpDetailsTransitServicesUiModelBuilder> transitServicesBuilderProvider;

  public MtpDetailsTrainServicesBuilder_Factory(
      Provider<MtpDetailsTransitServicesUiModelBuilder> transitServicesBuilderProvider) {
    this.transitServicesBuilderProvider = transitServicesBuilderProvider;
  }

  @Override
  public MtpDetailsTrainServicesBuilder get() {
    // The transit services builder is resolved on every call. If the provider is backed by
    // MtpDetailsTransitServicesUiModelBuilder_Factory, each train services builder receives its
    // own freshly constructed transit builder, because that factory's get always calls new.
    return newInstance(transitServicesBuilderProvider.get());
  }

  public static MtpDetailsTrainServicesBuilder_Factory create(
      Provider<MtpDetailsTransitServicesUiModelBuilder> transitServicesBuilderProvider) {
    return new MtpDetailsTrainServicesBuilder_Factory(transitServicesBuilderProvider);
  }

  public static MtpDetailsTrainServicesBuilder newInstance(
      MtpDetailsTransitServicesUiModelBuilder transitServicesBuilder) {
    return new MtpDetailsTrainServicesBuilder(transitServicesBuilder);
  }
}
