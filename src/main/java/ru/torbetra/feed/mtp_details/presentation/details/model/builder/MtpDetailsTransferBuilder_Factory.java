/*
 * Builds MtpDetailsTransferBuilder from a duration formatter, a distance formatter and a transfer
 * badges builder, each held as a provider until get() runs. The duration formatter type is the
 * same one MtpDetailsViewStateBuilder_Factory requests, and the badges builder type is the one
 * made by the stateless MtpDetailsTransferBadgesBuilder_Factory.
 * MtpDetailsRouteBlocksBuilder_Factory takes a provider of the resulting builder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter;

public final class MtpDetailsTransferBuilder_Factory implements Factory<MtpDetailsTransferBuilder> {
  private final Provider<MtpDetailsDurationFormatter> durationFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<MtpDetailsTransferBadgesBuilder> transferBadgesBuilderProvider;

  public MtpDetailsTransferBuilder_Factory(
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<MtpDetailsTransferBadgesBuilder> transferBadgesBuilderProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.transferBadgesBuilderProvider = transferBadgesBuilderProvider;
  }

  @Override
  public MtpDetailsTransferBuilder get() {
    // Resolves all three providers on each call, in constructor order, and returns a new transfer
    // builder; if any provider throws, no builder is made.
    return newInstance(durationFormatterProvider.get(), distanceFormatterProvider.get(), transferBadgesBuilderProvider.get());
  }

  public static MtpDetailsTransferBuilder_Factory create(
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<MtpDetailsTransferBadgesBuilder> transferBadgesBuilderProvider) {
    return new MtpDetailsTransferBuilder_Factory(durationFormatterProvider, distanceFormatterProvider, transferBadgesBuilderProvider);
  }

  /**
   * Direct construction path that takes the resolved formatters and badges builder in the same
   * order as the constructor.
   */
  public static MtpDetailsTransferBuilder newInstance(
      MtpDetailsDurationFormatter durationFormatter, DistanceFormatter distanceFormatter,
      MtpDetailsTransferBadgesBuilder transferBadgesBuilder) {
    return new MtpDetailsTransferBuilder(durationFormatter, distanceFormatter, transferBadgesBuilder);
  }
}
