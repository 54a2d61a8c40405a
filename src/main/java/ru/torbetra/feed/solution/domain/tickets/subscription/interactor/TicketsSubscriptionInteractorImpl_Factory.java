/*
 * Dagger factory for TicketsSubscriptionInteractorImpl. It holds three providers, for the user
 * repo, the ticket subscription repo and the dispatchers provider. Each get() takes an instance
 * from every provider and passes the three, in that order, to newInstance, which calls the
 * constructor. create builds the factory from providers, and newInstance serves callers that
 * already hold the dependencies. The factory keeps no instance, so every get() returns a new
 * interactor; whether its dependencies are shared is up to the providers.
 */
package ru.torbetra.feed.solution.domain.tickets.subscription.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.repo.UserRepo;
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionInteractorImpl_Factory implements Factory<TicketsSubscriptionInteractorImpl> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TicketSubscriptionRepo> subscriptionRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public TicketsSubscriptionInteractorImpl_Factory(
      Provider<UserRepo> userRepoProvider,
      Provider<TicketSubscriptionRepo> subscriptionRepoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.userRepoProvider = userRepoProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public TicketsSubscriptionInteractorImpl get() {
    // The providers are read again on each call rather than once when the factory is built.
    return newInstance(userRepoProvider.get(), subscriptionRepoProvider.get(), dispatchersProviderProvider.get());
  }

  public static TicketsSubscriptionInteractorImpl_Factory create(
      Provider<UserRepo> userRepoProvider,
      Provider<TicketSubscriptionRepo> subscriptionRepoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new TicketsSubscriptionInteractorImpl_Factory(userRepoProvider, subscriptionRepoProvider, dispatchersProviderProvider);
  }

  public static TicketsSubscriptionInteractorImpl newInstance(UserRepo userRepo,
      TicketSubscriptionRepo subscriptionRepo,
      DispatchersProvider dispatchersProvider) {
    // The argument order must match the interactor's constructor: user repo, subscription repo,
    // then dispatchers.
    return new TicketsSubscriptionInteractorImpl(userRepo, subscriptionRepo, dispatchersProvider);
  }
}
