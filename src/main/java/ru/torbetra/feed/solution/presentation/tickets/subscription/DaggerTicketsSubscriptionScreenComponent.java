/*
 * Assembles the object graph behind the tickets subscription screen and hands out its view model.
 * factory() returns a builder whose build() rejects a null config or null dependencies and creates
 * the component, whose constructor wires every provider once in initialize(). Outside objects such
 * as analytics, the search id, dispatchers, repos, the input/output channel and the date formatter
 * are read lazily from the dependencies interface through small adapter providers that refuse null
 * results. Most screen objects are wrapped in DoubleCheck, so each is created on first use and
 * then shared for the life of one component; getViewModel() is the one entry point that starts
 * this chain.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.core.domain.repo.UserRepo;
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo;
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.TicketsSubscriptionUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.TicketsSubscriptionUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput;
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractor;
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractorImpl;
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractorImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionNotificationsStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionNotificationsStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionTransportItemsBuilder;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionTransportItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionViewStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionHeaderFormatter;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionHeaderFormatter_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionTransportNameFormatter;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionTransportNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionParamsBuilder;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionParamsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionViewModel;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionViewModel_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTicketsSubscriptionScreenComponent {
  private DaggerTicketsSubscriptionScreenComponent() {
  }

  // Each call returns a new builder, and each build() on it yields an independent component with
  // its own cached objects.
  public static TicketsSubscriptionScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements TicketsSubscriptionScreenComponent.Builder {
    @Override
    public TicketsSubscriptionScreenComponent build(TicketsSubscriptionScreenConfig args,
        TicketsSubscriptionScreenDependencies dependencies) {
      // Failing here surfaces a missing argument at build time; otherwise a null dependencies
      // object would only show up later, on the first lazy lookup made through an adapter
      // provider.
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(dependencies);
      // build() takes the config first, but the constructor takes the dependencies first; the
      // arguments are swapped on purpose to match it.
      return new TicketsSubscriptionScreenComponentImpl(dependencies, args);
    }
  }

  // Holds one provider per binding; all fields are assigned once in initialize() and never changed
  // afterwards, so the graph is fixed for the component's lifetime.
  private static final class TicketsSubscriptionScreenComponentImpl implements TicketsSubscriptionScreenComponent {
    private final TicketsSubscriptionScreenComponentImpl ticketsSubscriptionScreenComponentImpl = this;

    /**
     * Wraps the config object itself, so every consumer of the arguments sees the very same
     * instance passed to build().
     */
    private Provider<TicketsSubscriptionScreenConfig> argumentsProvider;

    /**
     * The adapter fields below do not cache: each get() calls the dependencies interface again,
     * and sharing comes only from the DoubleCheck wrappers of the objects that consume them.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<TicketsSubscriptionUserWayAnalytics> ticketsSubscriptionUserWayAnalyticsProvider;

    /**
     * Left uncached on purpose; caching is applied once at the binding below, so everything that
     * asks for TicketsSubscriptionAnalytics receives the single instance created through
     * bindTicketsSubscriptionAnalyticsProvider.
     */
    private Provider<TicketsSubscriptionAnalyticsImpl> ticketsSubscriptionAnalyticsImplProvider;

    private Provider<TicketsSubscriptionAnalytics> bindTicketsSubscriptionAnalyticsProvider;

    /**
     * Passed straight into both the interactor and the view model factories, so each of them asks
     * the dependencies interface for its own dispatchers object.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<UserRepo> getUserRepoProvider;

    private Provider<TicketSubscriptionRepo> getTicketSubscriptionRepoProvider;

    /**
     * Same pattern as analytics: the implementation factory is plain and the interface binding
     * beside it carries the cache.
     */
    private Provider<TicketsSubscriptionInteractorImpl> ticketsSubscriptionInteractorImplProvider;

    private Provider<TicketsSubscriptionInteractor> bindTicketsSubscriptionInteractorProvider;

    private Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> getInputOutputProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    private Provider<TicketsSubscriptionHeaderFormatter> ticketsSubscriptionHeaderFormatterProvider;

    private Provider<TicketsSubscriptionTransportNameFormatter> ticketsSubscriptionTransportNameFormatterProvider;

    private Provider<TicketsSubscriptionTransportItemsBuilder> ticketsSubscriptionTransportItemsBuilderProvider;

    private Provider<TicketsSubscriptionNotificationsStateBuilder> ticketsSubscriptionNotificationsStateBuilderProvider;

    private Provider<TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder> ticketsSubscriptionNextMonthOffersCheckBoxViewStateBuilderProvider;

    private Provider<TicketsSubscriptionViewStateBuilder> ticketsSubscriptionViewStateBuilderProvider;

    private Provider<TicketsSubscriptionParamsBuilder> ticketsSubscriptionParamsBuilderProvider;

    /**
     * Root of the graph; getViewModel() reads only this provider.
     */
    private Provider<TicketsSubscriptionViewModel> ticketsSubscriptionViewModelProvider;

    private TicketsSubscriptionScreenComponentImpl(
        TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependenciesParam,
        TicketsSubscriptionScreenConfig argumentsParam) {
      initialize(ticketsSubscriptionScreenDependenciesParam, argumentsParam);
    }

    /**
     * Order matters: each factory captures the provider objects it is given at create() time, so
     * every provider must be assigned before it is handed to a later factory; moving a line above
     * its inputs would pass a null provider and fail only on first get().
     */
    private void initialize(final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependenciesParam,
        final TicketsSubscriptionScreenConfig argumentsParam) {
      // InstanceFactory also rejects a null instance, which build() has already ruled out.
      this.argumentsProvider = InstanceFactory.create(argumentsParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(ticketsSubscriptionScreenDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(ticketsSubscriptionScreenDependenciesParam);
      // The user-way analytics combines the outside analytics and search id and is cached, so the
      // analytics implementation built on top of it reuses one instance.
      this.ticketsSubscriptionUserWayAnalyticsProvider = DoubleCheck.provider(TicketsSubscriptionUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      this.ticketsSubscriptionAnalyticsImplProvider = TicketsSubscriptionAnalyticsImpl_Factory.create(ticketsSubscriptionUserWayAnalyticsProvider);
      // DoubleCheck caches the first value it produces and returns it on every later get, with
      // concurrent first calls guarded, giving one analytics object per component.
      this.bindTicketsSubscriptionAnalyticsProvider = DoubleCheck.provider((Provider) ticketsSubscriptionAnalyticsImplProvider);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(ticketsSubscriptionScreenDependenciesParam);
      this.getUserRepoProvider = new GetUserRepoProvider(ticketsSubscriptionScreenDependenciesParam);
      this.getTicketSubscriptionRepoProvider = new GetTicketSubscriptionRepoProvider(ticketsSubscriptionScreenDependenciesParam);
      // The interactor takes the user repo, the ticket subscription repo and dispatchers, in that
      // order, matching the interactor constructor; it is then cached through its interface
      // binding.
      this.ticketsSubscriptionInteractorImplProvider = TicketsSubscriptionInteractorImpl_Factory.create(getUserRepoProvider, getTicketSubscriptionRepoProvider, getDispatchersProvider);
      this.bindTicketsSubscriptionInteractorProvider = DoubleCheck.provider((Provider) ticketsSubscriptionInteractorImplProvider);
      this.getInputOutputProvider = new GetInputOutputProvider(ticketsSubscriptionScreenDependenciesParam);
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(ticketsSubscriptionScreenDependenciesParam);
      // The header formatter reads the screen config together with the three-letter month date
      // formatter from the dependencies.
      this.ticketsSubscriptionHeaderFormatterProvider = DoubleCheck.provider(TicketsSubscriptionHeaderFormatter_Factory.create(argumentsProvider, getThreeLetterMonthDateFormatterProvider));
      // This formatter needs no inputs, yet it is still cached, so the items builder shares one
      // instance.
      this.ticketsSubscriptionTransportNameFormatterProvider = DoubleCheck.provider(TicketsSubscriptionTransportNameFormatter_Factory.create());
      this.ticketsSubscriptionTransportItemsBuilderProvider = DoubleCheck.provider(TicketsSubscriptionTransportItemsBuilder_Factory.create(argumentsProvider, ticketsSubscriptionTransportNameFormatterProvider));
      this.ticketsSubscriptionNotificationsStateBuilderProvider = DoubleCheck.provider(TicketsSubscriptionNotificationsStateBuilder_Factory.create());
      this.ticketsSubscriptionNextMonthOffersCheckBoxViewStateBuilderProvider = DoubleCheck.provider(TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder_Factory.create(argumentsProvider));
      // The view-state builder gathers the header formatter, transport items builder,
      // notifications state builder and next-month check box builder; each is cached, so the whole
      // view-state chain is built once per component.
      this.ticketsSubscriptionViewStateBuilderProvider = DoubleCheck.provider(TicketsSubscriptionViewStateBuilder_Factory.create(ticketsSubscriptionHeaderFormatterProvider, ticketsSubscriptionTransportItemsBuilderProvider, ticketsSubscriptionNotificationsStateBuilderProvider, ticketsSubscriptionNextMonthOffersCheckBoxViewStateBuilderProvider));
      this.ticketsSubscriptionParamsBuilderProvider = DoubleCheck.provider(TicketsSubscriptionParamsBuilder_Factory.create(argumentsProvider));
      // The view model depends on nearly every provider above; because it is cached, its first
      // get() builds the analytics, interactor and view-state chains, and later calls reuse all of
      // them.
      this.ticketsSubscriptionViewModelProvider = DoubleCheck.provider(TicketsSubscriptionViewModel_Factory.create(argumentsProvider, bindTicketsSubscriptionAnalyticsProvider, getDispatchersProvider, bindTicketsSubscriptionInteractorProvider, getInputOutputProvider, ticketsSubscriptionViewStateBuilderProvider, ticketsSubscriptionParamsBuilderProvider));
    }

    @Override
    public TicketsSubscriptionViewModel getViewModel() {
      // The first call creates the view model and its graph; later calls on the same component
      // return the same view model, while a component from another build() call gets its own.
      return ticketsSubscriptionViewModelProvider.get();
    }

    /**
     * Adapter that forwards to the dependencies interface on every get() instead of reading the
     * value once at build time, so an outside object is fetched only when a consumer first needs
     * it.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetAnalyticsProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent throws NullPointerException when the dependencies method
        // returns null, so a null never flows into the objects of this graph.
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getAnalytics());
      }
    }

    /**
     * Adapter for the search id provider, fetched lazily and null-checked like analytics.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetSearchIdProviderProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getSearchIdProvider());
      }
    }

    /**
     * Adapter for the dispatchers object; it is consumed directly by two factories, so it may be
     * called more than once.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetDispatchersProviderProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Adapter for the user repo consumed by the interactor.
     */
    private static final class GetUserRepoProvider implements Provider<UserRepo> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetUserRepoProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public UserRepo get() {
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getUserRepo());
      }
    }

    /**
     * Adapter for the ticket subscription repo consumed by the interactor.
     */
    private static final class GetTicketSubscriptionRepoProvider implements Provider<TicketSubscriptionRepo> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetTicketSubscriptionRepoProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public TicketSubscriptionRepo get() {
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getTicketSubscriptionRepo());
      }
    }

    /**
     * Adapter for the screen's input/output channel, typed by the tickets subscription input and
     * output, which only the view model consumes.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetInputOutputProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getInputOutput());
      }
    }

    /**
     * Adapter for the shared date formatter, which only the cached header formatter consumes, so
     * it is normally read once per component.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies;

      GetThreeLetterMonthDateFormatterProvider(
          TicketsSubscriptionScreenDependencies ticketsSubscriptionScreenDependencies) {
        this.ticketsSubscriptionScreenDependencies = ticketsSubscriptionScreenDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        return Preconditions.checkNotNullFromComponent(ticketsSubscriptionScreenDependencies.getThreeLetterMonthDateFormatter());
      }
    }
  }
}
