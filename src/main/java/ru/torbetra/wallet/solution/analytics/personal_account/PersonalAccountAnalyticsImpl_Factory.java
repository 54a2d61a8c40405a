/*
 * Supplies PersonalAccountAnalyticsImpl instances to Dagger from an AnalyticsScope and a
 * PersonalAccountAnalyticsUserWaySource. Both providers are fixed at construction. get resolves
 * them in that order and forwards the values to newInstance, which calls the constructor. create
 * builds the factory from the same two providers.
 */
package ru.torbetra.wallet.solution.analytics.personal_account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.PersonalAccountAnalyticsUserWaySource;

public final class PersonalAccountAnalyticsImpl_Factory implements Factory<PersonalAccountAnalyticsImpl> {
  private final Provider<AnalyticsScope> coroutineScopeProvider;

  private final Provider<PersonalAccountAnalyticsUserWaySource> userWaySourceProvider;

  public PersonalAccountAnalyticsImpl_Factory(Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<PersonalAccountAnalyticsUserWaySource> userWaySourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public PersonalAccountAnalyticsImpl get() {
    // No caching: each call resolves both providers again and constructs a new analytics object.
    return newInstance(coroutineScopeProvider.get(), userWaySourceProvider.get());
  }

  public static PersonalAccountAnalyticsImpl_Factory create(
      Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<PersonalAccountAnalyticsUserWaySource> userWaySourceProvider) {
    return new PersonalAccountAnalyticsImpl_Factory(coroutineScopeProvider, userWaySourceProvider);
  }

  /**
   * The argument order follows the constructor, scope first and user-way source second; callers
   * holding both objects can use this without providers.
   */
  public static PersonalAccountAnalyticsImpl newInstance(AnalyticsScope coroutineScope,
      PersonalAccountAnalyticsUserWaySource userWaySource) {
    return new PersonalAccountAnalyticsImpl(coroutineScope, userWaySource);
  }
}
