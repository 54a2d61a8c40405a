/*
 * Builds SubmittedUserDataFeature from a SubmittedUserDataRepo and its analytics. Each is held as
 * a provider and resolved only when get runs. create binds the two providers once, and newInstance
 * performs the constructor call that get ends in.
 */
package ru.torbetra.checkout.ui.feature.submitted_user_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo;

public final class SubmittedUserDataFeature_Factory implements Factory<SubmittedUserDataFeature> {
  private final Provider<SubmittedUserDataRepo> repoProvider;

  private final Provider<SubmittedUserDataFeatureAnalytics> analyticsProvider;

  public SubmittedUserDataFeature_Factory(Provider<SubmittedUserDataRepo> repoProvider,
      Provider<SubmittedUserDataFeatureAnalytics> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubmittedUserDataFeature get() {
    // Both providers are queried again on every call, repository first. An unscoped provider
    // therefore gives each feature its own repository.
    return newInstance(repoProvider.get(), analyticsProvider.get());
  }

  public static SubmittedUserDataFeature_Factory create(
      javax.inject.Provider<SubmittedUserDataRepo> repoProvider,
      javax.inject.Provider<SubmittedUserDataFeatureAnalytics> analyticsProvider) {
    return new SubmittedUserDataFeature_Factory(repoProvider, analyticsProvider);
  }

  /**
   * Calling this directly skips the providers entirely, so the caller controls exactly which
   * repository and analytics instances the feature receives.
   */
  public static SubmittedUserDataFeature newInstance(SubmittedUserDataRepo repo,
      SubmittedUserDataFeatureAnalytics analytics) {
    return new SubmittedUserDataFeature(repo, analytics);
  }
}
