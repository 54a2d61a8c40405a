/*
 * Builds the object graph that gives the auth onboarding dialog its AuthOnboardingViewModel.
 * factory returns a Factory whose create checks both arguments and constructs
 * AuthOnboardingDialogComponentImpl, which wires its providers once in initialize. The IO object
 * and Analytics are read from the supplied AuthOnboardingDependencies on demand, while the screen
 * analytics and the view model are memoized by DoubleCheck, so every getViewModel call on one
 * component returns the same view model.
 */
package ru.torbetra.chat.ui.onboarding;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingViewModel;
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingViewModel_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class DaggerAuthOnboardingDialogComponent {
  private DaggerAuthOnboardingDialogComponent() {
  }

  public static AuthOnboardingDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AuthOnboardingDialogComponent.Factory {
    @Override
    public AuthOnboardingDialogComponent create(Context context,
        AuthOnboardingDependencies dependencies) {
      // A null context or dependencies fails here with a NullPointerException, before any provider
      // is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependencies);
      return new AuthOnboardingDialogComponentImpl(dependencies, context);
    }
  }

  private static final class AuthOnboardingDialogComponentImpl implements AuthOnboardingDialogComponent {
    private final AuthOnboardingDialogComponentImpl authOnboardingDialogComponentImpl = this;

    private Provider<AuthOnboardingDialogIO> getAuthOnboardingDialogIOProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AuthOnboardingScreenAnalytics> authOnboardingScreenAnalyticsProvider;

    private Provider<AuthOnboardingViewModel> authOnboardingViewModelProvider;

    private AuthOnboardingDialogComponentImpl(
        AuthOnboardingDependencies authOnboardingDependenciesParam,
        Context contextParam) {
      initialize(authOnboardingDependenciesParam, contextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthOnboardingDependencies authOnboardingDependenciesParam,
        final Context contextParam) {
      this.getAuthOnboardingDialogIOProvider = new GetAuthOnboardingDialogIOProvider(authOnboardingDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(authOnboardingDependenciesParam);
      this.authOnboardingScreenAnalyticsProvider = DoubleCheck.provider(AuthOnboardingScreenAnalytics_Factory.create(getAnalyticsProvider));
      // Order matters: this line reads authOnboardingScreenAnalyticsProvider, so it must follow
      // the previous assignment or the view model factory would capture null. Passing the
      // DoubleCheck provider rather than the raw factory means the view model gets the component's
      // single screen analytics instance.
      this.authOnboardingViewModelProvider = DoubleCheck.provider(AuthOnboardingViewModel_Factory.create(getAuthOnboardingDialogIOProvider, authOnboardingScreenAnalyticsProvider));
    }

    @Override
    public AuthOnboardingViewModel getViewModel() {
      // The first call builds the view model under DoubleCheck's lock; later calls return the
      // cached object.
      return authOnboardingViewModelProvider.get();
    }

    private static final class GetAuthOnboardingDialogIOProvider implements Provider<AuthOnboardingDialogIO> {
      private final AuthOnboardingDependencies authOnboardingDependencies;

      GetAuthOnboardingDialogIOProvider(AuthOnboardingDependencies authOnboardingDependencies) {
        this.authOnboardingDependencies = authOnboardingDependencies;
      }

      @Override
      public AuthOnboardingDialogIO get() {
        // Reads the IO object from the dependencies each time get runs. If the dependencies return
        // null, a NullPointerException is thrown when the view model is first built.
        return Preconditions.checkNotNullFromComponent(authOnboardingDependencies.getAuthOnboardingDialogIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AuthOnboardingDependencies authOnboardingDependencies;

      GetAnalyticsProvider(AuthOnboardingDependencies authOnboardingDependencies) {
        this.authOnboardingDependencies = authOnboardingDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(authOnboardingDependencies.getAnalytics());
      }
    }
  }
}
