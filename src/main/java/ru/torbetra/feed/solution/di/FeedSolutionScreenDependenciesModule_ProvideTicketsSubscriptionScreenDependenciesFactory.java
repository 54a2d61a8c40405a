/*
 * Assembles TicketsSubscriptionScreenDependencies from nine collaborators, each reached through
 * its own Provider, plus the module. Nothing is resolved until get() runs. get() pulls all nine
 * values and forwards them, unchanged and in constructor order, to the static provide method. That
 * method calls FeedSolutionScreenDependenciesModule and throws if the module returns null. Because
 * every call resolves afresh, whether two get() calls share instances is decided by the providers
 * and the module, not by this factory.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenDependencies;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput;
import ru.torbetra.feed.core.domain.repo.UserRepo;

public final class FeedSolutionScreenDependenciesModule_ProvideTicketsSubscriptionScreenDependenciesFactory implements Factory<TicketsSubscriptionScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  /**
   * Resolved first in get(), so a failure to produce the user repository surfaces before any other
   * collaborator is requested.
   */
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<TicketSubscriptionRepo> ticketSubscriptionRepoProvider;

  /**
   * Typed by the subscription screen's input and output, so only a channel for this screen can be
   * supplied.
   */
  private final Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  /**
   * Last in every argument list. Its Provider yields the SearchIdProvider, which goes to the
   * module as is.
   */
  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedSolutionScreenDependenciesModule_ProvideTicketsSubscriptionScreenDependenciesFactory(FeedSolutionScreenDependenciesModule module, Provider<UserRepo> userRepoProvider, Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ResourceManager> resourceManagerProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<TicketSubscriptionRepo> ticketSubscriptionRepoProvider, Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider, Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.ticketSubscriptionRepoProvider = ticketSubscriptionRepoProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public TicketsSubscriptionScreenDependencies get() {
    // Makes nine provider calls from left to right, then one module call. An exception from any
    // provider aborts the rest, and no dependencies object is produced.
    return provideTicketsSubscriptionScreenDependencies(module, userRepoProvider.get(), analyticsProvider.get(), localeProviderProvider.get(), resourceManagerProvider.get(), dispatchersProviderProvider.get(), ticketSubscriptionRepoProvider.get(), inputOutputProvider.get(), threeLetterMonthDateFormatterProvider.get(), searchIdProviderProvider.get());
  }

  /**
   * Wraps the constructor. Its parameter list must stay in step with the constructor and with
   * provideTicketsSubscriptionScreenDependencies, since all three pass the same nine collaborators
   * by position.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideTicketsSubscriptionScreenDependenciesFactory create(FeedSolutionScreenDependenciesModule module, Provider<UserRepo> userRepoProvider, Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ResourceManager> resourceManagerProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<TicketSubscriptionRepo> ticketSubscriptionRepoProvider, Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider, Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideTicketsSubscriptionScreenDependenciesFactory(module, userRepoProvider, analyticsProvider, localeProviderProvider, resourceManagerProvider, dispatchersProviderProvider, ticketSubscriptionRepoProvider, inputOutputProvider, threeLetterMonthDateFormatterProvider, searchIdProviderProvider);
  }

  /**
   * Entry point for callers that already hold resolved instances. The parameters after the module
   * match the module method one for one, and the only added behaviour is the non-null check.
   */
  public static TicketsSubscriptionScreenDependencies provideTicketsSubscriptionScreenDependencies(FeedSolutionScreenDependenciesModule instance, UserRepo userRepo, Analytics analytics, LocaleProvider localeProvider, ResourceManager resourceManager, DispatchersProvider dispatchersProvider, TicketSubscriptionRepo ticketSubscriptionRepo, SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> inputOutput, ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, SearchIdProvider searchIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsSubscriptionScreenDependencies(userRepo, analytics, localeProvider, resourceManager, dispatchersProvider, ticketSubscriptionRepo, inputOutput, threeLetterMonthDateFormatter, searchIdProvider));
  }
}
