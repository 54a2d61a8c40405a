/*
 * Fills three fields of a SuggestContainerFragment (the view model factory, the analytics object
 * and the coarse-location use case) by asking each held provider for a value and assigning it
 * straight to the field. injectMembers runs the three assignments in a fixed order. Each static
 * inject method does a single assignment, so a caller can set one field without building the
 * injector.
 */
package ru.torbetra.suggest.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.app_store_maps_api.domain.ShouldCheckCoarseLocationUseCase;
import ru.torbetra.suggest.presentation.SuggestAnalytics;
import ru.torbetra.suggest.presentation.SuggestViewModel;

public final class SuggestContainerFragment_MembersInjector implements MembersInjector<SuggestContainerFragment> {
  private final Provider<SuggestViewModel.Factory> vmFactoryProvider;

  private final Provider<SuggestAnalytics> analyticsProvider;

  private final Provider<ShouldCheckCoarseLocationUseCase> shouldCheckCoarseLocationProvider;

  public SuggestContainerFragment_MembersInjector(
      Provider<SuggestViewModel.Factory> vmFactoryProvider,
      Provider<SuggestAnalytics> analyticsProvider,
      Provider<ShouldCheckCoarseLocationUseCase> shouldCheckCoarseLocationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.shouldCheckCoarseLocationProvider = shouldCheckCoarseLocationProvider;
  }

  public static MembersInjector<SuggestContainerFragment> create(
      Provider<SuggestViewModel.Factory> vmFactoryProvider,
      Provider<SuggestAnalytics> analyticsProvider,
      Provider<ShouldCheckCoarseLocationUseCase> shouldCheckCoarseLocationProvider) {
    return new SuggestContainerFragment_MembersInjector(vmFactoryProvider, analyticsProvider, shouldCheckCoarseLocationProvider);
  }

  @Override
  public void injectMembers(SuggestContainerFragment instance) {
    // Each provider is asked once per call, so injecting the same fragment twice overwrites all
    // three fields with whatever the providers return then; nothing here checks for null.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectShouldCheckCoarseLocation(instance, shouldCheckCoarseLocationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while vmFactory, analytics and
   * shouldCheckCoarseLocation stay non-private on the fragment, since this class sits in the same
   * package.
   */
  public static void injectVmFactory(SuggestContainerFragment instance,
      SuggestViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(SuggestContainerFragment instance, SuggestAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectShouldCheckCoarseLocation(SuggestContainerFragment instance,
      ShouldCheckCoarseLocationUseCase shouldCheckCoarseLocation) {
    instance.shouldCheckCoarseLocation = shouldCheckCoarseLocation;
  }
}
