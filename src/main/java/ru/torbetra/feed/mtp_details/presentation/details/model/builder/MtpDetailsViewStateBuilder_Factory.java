/*
 * Supplies MtpDetailsViewStateBuilder, the type MtpDetailsViewModel_Factory requests for the view
 * model, from a duration formatter and a route blocks builder. Both arrive as providers and are
 * resolved in get(), so nothing on the route-blocks side is requested from the graph until a view
 * state builder is.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter;

public final class MtpDetailsViewStateBuilder_Factory implements Factory<MtpDetailsViewStateBuilder> {
  private final Provider<MtpDetailsDurationFormatter> durationFormatterProvider;

  private final Provider<MtpDetailsRouteBlocksBuilder> routeBlocksBuilderProvider;

  public MtpDetailsViewStateBuilder_Factory(
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsRouteBlocksBuilder> routeBlocksBuilderProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.routeBlocksBuilderProvider = routeBlocksBuilderProvider;
  }

  @Override
  public MtpDetailsViewStateBuilder get() {
    // The duration formatter is resolved first, then the route blocks builder, and a new view
    // state builder is returned each time.
    return newInstance(durationFormatterProvider.get(), routeBlocksBuilderProvider.get());
  }

  public static MtpDetailsViewStateBuilder_Factory create(
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsRouteBlocksBuilder> routeBlocksBuilderProvider) {
    return new MtpDetailsViewStateBuilder_Factory(durationFormatterProvider, routeBlocksBuilderProvider);
  }

  public static MtpDetailsViewStateBuilder newInstance(
      MtpDetailsDurationFormatter durationFormatter,
      MtpDetailsRouteBlocksBuilder routeBlocksBuilder) {
    return new MtpDetailsViewStateBuilder(durationFormatter, routeBlocksBuilder);
  }
}
