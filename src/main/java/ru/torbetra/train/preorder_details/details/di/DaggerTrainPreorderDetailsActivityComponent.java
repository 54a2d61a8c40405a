/*
 * Builds the object graph for the preorder details activity. The factory rejects a null config or
 * dependencies object, and the component then keeps one IO object, one Gson and one
 * FragmentFactory for its whole lifetime. The fragment factory is assembled from the config, that
 * Gson, that IO object and the dependencies, so the fragments it creates and the activity itself
 * share the same IO instance. Callers obtain a component through factory().create(...) and then
 * call inject on the activity; the getters expose the same shared instances to other code.
 */
package ru.torbetra.train.preorder_details.details.di;

import androidx.fragment.app.FragmentFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsActivity;
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsActivity_MembersInjector;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;

public final class DaggerTrainPreorderDetailsActivityComponent {
  private DaggerTrainPreorderDetailsActivityComponent() {
  }

  public static TrainPreorderDetailsActivityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrainPreorderDetailsActivityComponent.Factory {
    @Override
    public TrainPreorderDetailsActivityComponent create(TrainPreorderDetailsConfig config,
        TrainPreorderDetailsActivityDependencies trainPreorderDetailsActivityDependencies) {
      // Both arguments are checked up front, so a null fails here with a NullPointerException
      // rather than later inside a provider's get.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(trainPreorderDetailsActivityDependencies);
      return new TrainPreorderDetailsActivityComponentImpl(trainPreorderDetailsActivityDependencies, config);
    }
  }

  private static final class TrainPreorderDetailsActivityComponentImpl implements TrainPreorderDetailsActivityComponent {
    private final TrainPreorderDetailsActivityComponentImpl trainPreorderDetailsActivityComponentImpl = this;

    private Provider<TrainPreorderDetailsIO> provideTrainPreorderDetailsIOProvider;

    private Provider<TrainPreorderDetailsConfig> configProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<TrainPreorderDetailsActivityDependencies> trainPreorderDetailsActivityDependenciesProvider;

    private Provider<FragmentFactory> provideFragmentFactoryProvider;

    private TrainPreorderDetailsActivityComponentImpl(
        TrainPreorderDetailsActivityDependencies trainPreorderDetailsActivityDependenciesParam,
        TrainPreorderDetailsConfig configParam) {

      initialize(trainPreorderDetailsActivityDependenciesParam, configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final TrainPreorderDetailsActivityDependencies trainPreorderDetailsActivityDependenciesParam,
        final TrainPreorderDetailsConfig configParam) {
      // DoubleCheck caches the first value the wrapped factory returns, so every get on these
      // providers yields the same object for this component instance.
      this.provideTrainPreorderDetailsIOProvider = DoubleCheck.provider(TrainPreorderDetailsActivityModule_ProvideTrainPreorderDetailsIOFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(TrainPreorderDetailsActivityModule_ProvideGsonFactory.create());
      // The config and dependencies are held as fixed instances; get always returns exactly the
      // objects that were passed to create.
      this.configProvider = InstanceFactory.create(configParam);
      this.trainPreorderDetailsActivityDependenciesProvider = InstanceFactory.create(trainPreorderDetailsActivityDependenciesParam);
      // Assigned last because it takes the other four providers as arguments. Java passes the
      // fields' current values, so building it before they were assigned would hand it nulls.
      this.provideFragmentFactoryProvider = DoubleCheck.provider(TrainPreorderDetailsActivityModule_ProvideFragmentFactoryFactory.create(configProvider, provideGsonProvider, provideTrainPreorderDetailsIOProvider, trainPreorderDetailsActivityDependenciesProvider));
    }

    @Override
    public TrainPreorderDetailsActivityDependencies getDependencies() {
      return trainPreorderDetailsActivityDependenciesProvider.get();
    }

    @Override
    public TrainPreorderDetailsIO getInputOutput() {
      return provideTrainPreorderDetailsIOProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public void inject(TrainPreorderDetailsActivity activity) {
      injectTrainPreorderDetailsActivity(activity);
    }

    private TrainPreorderDetailsActivity injectTrainPreorderDetailsActivity(
        TrainPreorderDetailsActivity instance) {
      // Both values come from cached providers, so injecting the same activity again gives it the
      // same fragment factory and IO objects that getInputOutput returns.
      TrainPreorderDetailsActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      TrainPreorderDetailsActivity_MembersInjector.injectIo(instance, provideTrainPreorderDetailsIOProvider.get());
      return instance;
    }
  }
}
