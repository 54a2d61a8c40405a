/*
 * Dagger factory for RatingsPresenter: get() takes a RatingsView and a RatingsInteractor from
 * their providers and hands both to RatingsModule.INSTANCE.providePresenter. The static create and
 * providePresenter let a component build the factory or call the module directly. The module's
 * result is null-checked before it is returned.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ratings.domain.RatingsInteractor;
import ru.torbetra.ratings.presentation.RatingsPresenter;
import ru.torbetra.ratings.presentation.RatingsView;

public final class RatingsModule_ProvidePresenterFactory implements Factory<RatingsPresenter> {
  private final Provider<RatingsView> viewProvider;

  private final Provider<RatingsInteractor> interactorProvider;

  public RatingsModule_ProvidePresenterFactory(Provider<RatingsView> viewProvider,
      Provider<RatingsInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RatingsPresenter get() {
    // The view provider is called before the interactor provider, in the parameter order of
    // providePresenter.
    return providePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static RatingsModule_ProvidePresenterFactory create(Provider<RatingsView> viewProvider,
      Provider<RatingsInteractor> interactorProvider) {
    return new RatingsModule_ProvidePresenterFactory(viewProvider, interactorProvider);
  }

  public static RatingsPresenter providePresenter(RatingsView view, RatingsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(RatingsModule.INSTANCE.providePresenter(view, interactor));
  }
}
