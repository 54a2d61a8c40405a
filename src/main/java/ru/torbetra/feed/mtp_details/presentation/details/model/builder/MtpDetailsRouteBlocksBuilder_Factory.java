/*
 * Assembles MtpDetailsRouteBlocksBuilder, which depends on separate segment builders for avia, bus
 * and train, plus a transfer builder. Dagger holds a provider for each of the four and resolves
 * them in get(), then hands the instances to newInstance, which is the single path into the
 * constructor. MtpDetailsTransferBuilder, whose factory appears alongside this one, itself needs
 * duration and distance formatters and the transfer badges builder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaSegmentBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus.MtpDetailsBusSegmentBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainSegmentBuilder;

public final class MtpDetailsRouteBlocksBuilder_Factory implements Factory<MtpDetailsRouteBlocksBuilder> {
  private final Provider<MtpDetailsAviaSegmentBuilder> aviaSegmentBuilderProvider;

  private final Provider<MtpDetailsBusSegmentBuilder> busSegmentBuilderProvider;

  private final Provider<MtpDetailsTrainSegmentBuilder> trainSegmentBuilderProvider;

  /**
   * The transfer builder is the only dependency declared in this same package; the three segment
   * builders come from per-transport subpackages.
   */
  private final Provider<MtpDetailsTransferBuilder> transferBuilderProvider;

  public MtpDetailsRouteBlocksBuilder_Factory(
      Provider<MtpDetailsAviaSegmentBuilder> aviaSegmentBuilderProvider,
      Provider<MtpDetailsBusSegmentBuilder> busSegmentBuilderProvider,
      Provider<MtpDetailsTrainSegmentBuilder> trainSegmentBuilderProvider,
      Provider<MtpDetailsTransferBuilder> transferBuilderProvider) {
    this.aviaSegmentBuilderProvider = aviaSegmentBuilderProvider;
    this.busSegmentBuilderProvider = busSegmentBuilderProvider;
    this.trainSegmentBuilderProvider = trainSegmentBuilderProvider;
    this.transferBuilderProvider = transferBuilderProvider;
  }

  @Override
  public MtpDetailsRouteBlocksBuilder get() {
    // All four providers are resolved on every call, in parameter order, so each of the four must
    // be bound for get() to succeed.
    return newInstance(aviaSegmentBuilderProvider.get(), busSegmentBuilderProvider.get(), trainSegmentBuilderProvider.get(), transferBuilderProvider.get());
  }

  public static MtpDetailsRouteBlocksBuilder_Factory create(
      Provider<MtpDetailsAviaSegmentBuilder> aviaSegmentBuilderProvider,
      Provider<MtpDetailsBusSegmentBuilder> busSegmentBuilderProvider,
      Provider<MtpDetailsTrainSegmentBuilder> trainSegmentBuilderProvider,
      Provider<MtpDetailsTransferBuilder> transferBuilderProvider) {
    return new MtpDetailsRouteBlocksBuilder_Factory(aviaSegmentBuilderProvider, busSegmentBuilderProvider, trainSegmentBuilderProvider, transferBuilderProvider);
  }

  public static MtpDetailsRouteBlocksBuilder newInstance(
      MtpDetailsAviaSegmentBuilder aviaSegmentBuilder,
      MtpDetailsBusSegmentBuilder busSegmentBuilder,
      MtpDetailsTrainSegmentBuilder trainSegmentBuilder,
      MtpDetailsTransferBuilder transferBuilder) {
    return new MtpDetailsRouteBlocksBuilder(aviaSegmentBuilder, busSegmentBuilder, trainSegmentBuilder, transferBuilder);
  }
}
