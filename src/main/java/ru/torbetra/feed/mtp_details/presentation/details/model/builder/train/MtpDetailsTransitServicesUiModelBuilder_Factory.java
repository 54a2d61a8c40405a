/*
 * Supplies dependency-free MtpDetailsTransitServicesUiModelBuilder objects, the innermost step of
 * the train services chain in this package. create returns one shared factory, and each get builds
 * a new builder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train;

import dagger.internal.Factory;

public final class MtpDetailsTransitServicesUiModelBuilder_Factory implements Factory<MtpDetailsTransitServicesUiModelBuilder> {
  @Override
  public MtpDetailsTransitServicesUiModelBuilder get() {
    return newInstance();
  }

  public static MtpDetailsTransitServicesUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsTransitServicesUiModelBuilder newInstance() {
    return new MtpDetailsTransitServicesUiModelBuilder();
  }

  /**
   * The holder defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsTransitServicesUiModelBuilder_Factory INSTANCE = new MtpDetailsTransitServicesUiModelBuilder_Factory();
  }
}
