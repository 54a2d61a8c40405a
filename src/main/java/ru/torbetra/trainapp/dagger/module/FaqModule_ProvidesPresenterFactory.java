/*
 * Exposes FaqModule.providesPresenter as a Factory, resolving the ResourceManager from its
 * provider on each get() and delegating to the module.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.mvp.main.faq.FaqContract;

public final class FaqModule_ProvidesPresenterFactory implements Factory<FaqContract.Presenter> {
  private final FaqModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FaqModule_ProvidesPresenterFactory(FaqModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public FaqContract.Presenter get() {
    // No caching here, so every call produces a new FaqPresenter that shares the module's single
    // view.
    return providesPresenter(module, resourceManagerProvider.get());
  }

  public static FaqModule_ProvidesPresenterFactory create(FaqModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new FaqModule_ProvidesPresenterFactory(module, resourceManagerProvider);
  }

  public static FaqContract.Presenter providesPresenter(FaqModule instance,
      ResourceManager resourceManager) {
    // Converts a null module result into a NullPointerException before it reaches the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(resourceManager));
  }
}
