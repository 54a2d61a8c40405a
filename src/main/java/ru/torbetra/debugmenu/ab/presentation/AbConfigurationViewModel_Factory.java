/*
 * Creates AbConfigurationViewModel objects from an AbManagerInteractor and an
 * AbConfigurationViewStateBuilder supplied by providers. The component shown builds the view model
 * directly, with the same two arguments in the same order.
 */
package ru.torbetra.debugmenu.ab.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.debugmenu.ab.domain.AbManagerInteractor;
import ru.torbetra.debugmenu.ab.presentation.builder.AbConfigurationViewStateBuilder;

public final class AbConfigurationViewModel_Factory implements Factory<AbConfigurationViewModel> {
  private final Provider<AbManagerInteractor> abManagerInteractorProvider;

  private final Provider<AbConfigurationViewStateBuilder> viewStateBuilderProvider;

  public AbConfigurationViewModel_Factory(
      Provider<AbManagerInteractor> abManagerInteractorProvider,
      Provider<AbConfigurationViewStateBuilder> viewStateBuilderProvider) {
    this.abManagerInteractorProvider = abManagerInteractorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  /**
   * Each call yields a new view model. Whether the interactor or builder inside it is shared
   * depends only on the providers given to create.
   */
  @Override
  public AbConfigurationViewModel get() {
    return newInstance(abManagerInteractorProvider.get(), viewStateBuilderProvider.get());
  }

  public static AbConfigurationViewModel_Factory create(
      Provider<AbManagerInteractor> abManagerInteractorProvider,
      Provider<AbConfigurationViewStateBuilder> viewStateBuilderProvider) {
    return new AbConfigurationViewModel_Factory(abManagerInteractorProvider, viewStateBuilderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without wrapping them in
   * providers.
   */
  public static AbConfigurationViewModel newInstance(
      AbManagerInteractor abManagerInteractor,
      AbConfigurationViewStateBuilder viewStateBuilder) {
    return new AbConfigurationViewModel(abManagerInteractor, viewStateBuilder);
  }
}
