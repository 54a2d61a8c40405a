/*
 * Dagger component that wires the onboarding screen. The builder takes the activity and the
 * module, both required. build creates an implementation that chains five cached providers:
 * context, preferences, repository, interactor, presenter. inject then sets the activity's
 * presenter. DoubleCheck makes each object be created once per component instance and reused
 * afterwards.
 */
package ru.torbetra.trainapp.ui.main;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.onboarding.OnboardingActivity_MembersInjector;
import ru.torbetra.onboarding.OnboardingModule;
import ru.torbetra.onboarding.OnboardingModule_ProvideContextFactory;
import ru.torbetra.onboarding.OnboardingModule_ProvideInteractorFactory;
import ru.torbetra.onboarding.OnboardingModule_ProvidePreferencesFactory;
import ru.torbetra.onboarding.OnboardingModule_ProvidePresenterFactory;
import ru.torbetra.onboarding.OnboardingModule_ProvideRepoFactory;
import ru.torbetra.onboarding.data.OldOnboardingRepo;
import ru.torbetra.onboarding.domain.OldOnboardingInteractor;
import ru.torbetra.onboarding.presentation.OnboardingPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static OnboardingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OnboardingComponent.Builder {
    private OnboardingModule onboardingModule;

    private TrainOnboardingActivity activity;

    @Override
    public Builder activity(TrainOnboardingActivity activity) {
      // Null is rejected here at once, rather than surfacing later as a missing requirement in
      // build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder module(OnboardingModule module) {
      this.onboardingModule = Preconditions.checkNotNull(module);
      return this;
    }


    @Override
    public OnboardingComponent build() {
      // If either setter was never called, build fails with an exception naming the missing type
      // instead of producing a partly wired component.
      Preconditions.checkBuilderRequirement(activity, TrainOnboardingActivity.class);
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      return new OnboardingComponentImpl(onboardingModule, activity);
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<OldOnboardingRepo> provideRepoProvider;

    private Provider<OldOnboardingInteractor> provideInteractorProvider;

    private Provider<OnboardingPresenter> providePresenterProvider;

    private OnboardingComponentImpl(OnboardingModule onboardingModuleParam,
        TrainOnboardingActivity activityParam) {

      initialize(onboardingModuleParam, activityParam);

    }

    /**
     * The order matters: each factory receives the provider created on the line before it, so
     * moving a line up would pass a still-null provider into the chain.
     */
    private void initialize(final OnboardingModule onboardingModuleParam,
        final TrainOnboardingActivity activityParam) {
      this.provideContextProvider = DoubleCheck.provider(OnboardingModule_ProvideContextFactory.create(onboardingModuleParam));
      this.providePreferencesProvider = DoubleCheck.provider(OnboardingModule_ProvidePreferencesFactory.create(onboardingModuleParam, provideContextProvider));
      this.provideRepoProvider = DoubleCheck.provider(OnboardingModule_ProvideRepoFactory.create(onboardingModuleParam, providePreferencesProvider));
      this.provideInteractorProvider = DoubleCheck.provider(OnboardingModule_ProvideInteractorFactory.create(onboardingModuleParam, provideRepoProvider));
      this.providePresenterProvider = DoubleCheck.provider(OnboardingModule_ProvidePresenterFactory.create(onboardingModuleParam, provideInteractorProvider));
    }

    @Override
    public void inject(TrainOnboardingActivity activity) {
      injectTrainOnboardingActivity(activity);
    }

    private TrainOnboardingActivity injectTrainOnboardingActivity(
        TrainOnboardingActivity instance) {
      // The first injection resolves the whole chain from context to presenter; later injections
      // through the same component receive the same presenter instance.
      OnboardingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
