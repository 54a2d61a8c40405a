/*
 * Assembles AviaOnlineRegistrationScreenDependencies, the object that the online-registration
 * component reads its Analytics and screen IO from. The factory holds two providers and resolves
 * both in get(), analytics first and then IO. It hands them to newInstance(), which calls the
 * constructor directly.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AviaOnlineRegistrationScreenDependencies_Factory implements Factory<AviaOnlineRegistrationScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AviaOnlineRegistrationScreenIO> aviaOnlineRegistrationScreenIOProvider;

  public AviaOnlineRegistrationScreenDependencies_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<AviaOnlineRegistrationScreenIO> aviaOnlineRegistrationScreenIOProvider) {
    this.analyticsProvider = analyticsProvider;
    this.aviaOnlineRegistrationScreenIOProvider = aviaOnlineRegistrationScreenIOProvider;
  }

  // Each call builds a new dependencies object. If the IO provider also returns a new instance
  // each time, two calls produce objects that do not share screen IO.
  @Override
  public AviaOnlineRegistrationScreenDependencies get() {
    return newInstance(analyticsProvider.get(), aviaOnlineRegistrationScreenIOProvider.get());
  }

  public static AviaOnlineRegistrationScreenDependencies_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<AviaOnlineRegistrationScreenIO> aviaOnlineRegistrationScreenIOProvider) {
    return new AviaOnlineRegistrationScreenDependencies_Factory(analyticsProvider, aviaOnlineRegistrationScreenIOProvider);
  }

  // Makes no null checks, so a null argument reaches the constructor unchanged.
  public static AviaOnlineRegistrationScreenDependencies newInstance(Analytics analytics,
      AviaOnlineRegistrationScreenIO aviaOnlineRegistrationScreenIO) {
    return new AviaOnlineRegistrationScreenDependencies(analytics, aviaOnlineRegistrationScreenIO);
  }
}
