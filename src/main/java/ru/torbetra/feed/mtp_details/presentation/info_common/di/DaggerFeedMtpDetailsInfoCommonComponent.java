/*
 * Builds a component that produces MtpDetailsInfoCommonViewModel instances from caller-supplied
 * MtpDetailsInfoCommonScreenDependencies. Callers go through factory() and then
 * build(dependencies). The component keeps those dependencies, and initialize wires the view-state
 * builder provider before any getViewModel call. Each getViewModel creates a new view model that
 * pairs the solution output handler from the dependencies with a view-state builder shared across
 * that component instance.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.info_common.model.MtpDetailsInfoCommonViewModel;
import ru.torbetra.feed.mtp_details.presentation.info_common.model.builder.MtpDetailsInfoCommonViewStateBuilder;
import ru.torbetra.feed.mtp_details.presentation.info_common.model.builder.MtpDetailsInfoCommonViewStateBuilder_Factory;

public final class DaggerFeedMtpDetailsInfoCommonComponent {
  private DaggerFeedMtpDetailsInfoCommonComponent() {}

  public static FeedMtpDetailsInfoCommonComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements FeedMtpDetailsInfoCommonComponent.Builder {
    @Override
    public FeedMtpDetailsInfoCommonComponent build(
        MtpDetailsInfoCommonScreenDependencies dependencies) {
      // A null argument throws NullPointerException here, at build time, instead of failing later
      // inside getViewModel.
      Preconditions.checkNotNull(dependencies);
      return new FeedMtpDetailsInfoCommonComponentImpl(dependencies);
    }
  }

  private static final class FeedMtpDetailsInfoCommonComponentImpl implements FeedMtpDetailsInfoCommonComponent {
    private final MtpDetailsInfoCommonScreenDependencies mtpDetailsInfoCommonScreenDependencies;

    private final FeedMtpDetailsInfoCommonComponentImpl feedMtpDetailsInfoCommonComponentImpl = this;

    private Provider<MtpDetailsInfoCommonViewStateBuilder> mtpDetailsInfoCommonViewStateBuilderProvider;

    private FeedMtpDetailsInfoCommonComponentImpl(
        MtpDetailsInfoCommonScreenDependencies mtpDetailsInfoCommonScreenDependenciesParam) {
      this.mtpDetailsInfoCommonScreenDependencies = mtpDetailsInfoCommonScreenDependenciesParam;

      // initialize has to run in the constructor so the provider field is set before getViewModel
      // dereferences it.
      initialize(mtpDetailsInfoCommonScreenDependenciesParam);
    }

    private void initialize(
        final MtpDetailsInfoCommonScreenDependencies mtpDetailsInfoCommonScreenDependenciesParam) {
      // DoubleCheck makes the provider create the builder lazily on the first get() and then
      // return that same instance, so all view models from one component share one builder.
      this.mtpDetailsInfoCommonViewStateBuilderProvider = DoubleCheck.provider(MtpDetailsInfoCommonViewStateBuilder_Factory.create());
    }

    @Override
    public MtpDetailsInfoCommonViewModel getViewModel() {
      // The handler is read from the dependencies on every call rather than stored; if that getter
      // returns null, checkNotNullFromComponent throws NullPointerException.
      return new MtpDetailsInfoCommonViewModel(Preconditions.checkNotNullFromComponent(mtpDetailsInfoCommonScreenDependencies.getSolutionOutputHandler()), mtpDetailsInfoCommonViewStateBuilderProvider.get());
    }
  }
}
