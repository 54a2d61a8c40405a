/*
 * Assembles the object graph for the info badges screen. factory() returns a builder whose build()
 * rejects a null config or dependencies object, then creates a component instance that holds both.
 * That instance's initialize() sets up three cached providers: the transfer badges view-state
 * builder, the offer segment badges view-state builder, and the info badges view-state builder
 * that takes the other two. getViewModel() combines the stored config, the handler read from the
 * dependencies object and the cached info badges builder into a new view model.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsTransferBadgesBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.MtpDetailsInfoBadgesViewModel;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsInfoBadgesViewStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsInfoBadgesViewStateBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsOfferSegmentBadgesViewStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsOfferSegmentBadgesViewStateBuilder_Factory;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsTransferBadgesViewStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsTransferBadgesViewStateBuilder_Factory;

public final class DaggerFeedMtpDetailsInfoBadgesComponent {
  private DaggerFeedMtpDetailsInfoBadgesComponent() {
  }

  public static FeedMtpDetailsInfoBadgesComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements FeedMtpDetailsInfoBadgesComponent.Builder {
    @Override
    public FeedMtpDetailsInfoBadgesComponent build(MtpDetailsInfoBadgesScreenConfig config, MtpDetailsInfoBadgesScreenDependencies mtpDetailsInfoBadgesScreenDependencies) {
      // A missing argument fails here with a NullPointerException before any component exists,
      // instead of surfacing later inside getViewModel.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(mtpDetailsInfoBadgesScreenDependencies);
      // The constructor takes dependencies first and config second, the reverse of build's
      // parameter order.
      return new FeedMtpDetailsInfoBadgesComponentImpl(mtpDetailsInfoBadgesScreenDependencies, config);
    }
  }

  private static final class FeedMtpDetailsInfoBadgesComponentImpl implements FeedMtpDetailsInfoBadgesComponent {
    private final FeedMtpDetailsInfoBadgesComponentImpl feedMtpDetailsInfoBadgesComponentImpl = this;

    private Provider<MtpDetailsTransferBadgesViewStateBuilder> mtpDetailsTransferBadgesViewStateBuilderProvider;

    private Provider<MtpDetailsOfferSegmentBadgesViewStateBuilder> mtpDetailsOfferSegmentBadgesViewStateBuilderProvider;

    private Provider<MtpDetailsInfoBadgesViewStateBuilder> mtpDetailsInfoBadgesViewStateBuilderProvider;

    private final MtpDetailsInfoBadgesScreenDependencies mtpDetailsInfoBadgesScreenDependencies;

    private final MtpDetailsInfoBadgesScreenConfig config;

    private FeedMtpDetailsInfoBadgesComponentImpl(
        MtpDetailsInfoBadgesScreenDependencies mtpDetailsInfoBadgesScreenDependenciesParam,
        MtpDetailsInfoBadgesScreenConfig configParam) {

      this.config = configParam;
      this.mtpDetailsInfoBadgesScreenDependencies = mtpDetailsInfoBadgesScreenDependenciesParam;
      // Running initialize in the constructor ensures every provider field is set before
      // getViewModel can be called on the returned instance.
      initialize(mtpDetailsInfoBadgesScreenDependenciesParam, configParam);

    }

    @Override
    public MtpDetailsInfoBadgesViewModel getViewModel() {
      // Each call creates a new view model, but all view models from one component share the same
      // view-state builder. The handler is read from the dependencies object on every call, and
      // checkNotNullFromComponent throws if it comes back null.
      return new MtpDetailsInfoBadgesViewModel(config, Preconditions.checkNotNullFromComponent(mtpDetailsInfoBadgesScreenDependencies.getSolutionOutputHandler()), mtpDetailsInfoBadgesViewStateBuilderProvider.get());
    }

    private void initialize(final MtpDetailsInfoBadgesScreenDependencies mtpDetailsInfoBadgesScreenDependenciesParam,
        final MtpDetailsInfoBadgesScreenConfig configParam) {
      // DoubleCheck makes the first get() build the object and every later get() return that same
      // object, so each builder is created at most once per component.
      this.mtpDetailsTransferBadgesViewStateBuilderProvider = DoubleCheck.provider(MtpDetailsTransferBadgesViewStateBuilder_Factory.create(MtpDetailsTransferBadgesBuilder_Factory.create()));
      this.mtpDetailsOfferSegmentBadgesViewStateBuilderProvider = DoubleCheck.provider(MtpDetailsOfferSegmentBadgesViewStateBuilder_Factory.create());
      // This line must come after the two above because it captures their provider fields. If it
      // ran first, those fields would still be null and the info badges builder could not be
      // built.
      this.mtpDetailsInfoBadgesViewStateBuilderProvider = DoubleCheck.provider(MtpDetailsInfoBadgesViewStateBuilder_Factory.create(mtpDetailsTransferBadgesViewStateBuilderProvider, mtpDetailsOfferSegmentBadgesViewStateBuilderProvider));
    }
  }
}
