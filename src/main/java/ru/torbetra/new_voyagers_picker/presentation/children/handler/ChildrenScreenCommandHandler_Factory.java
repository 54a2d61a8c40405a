/*
 * Builds ChildrenScreenCommandHandler instances for Dagger: get() pulls one DispatchersProvider
 * and one VoyagersInteractor from the stored providers and passes them, in that order, to the
 * handler's constructor through newInstance.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor;

public final class ChildrenScreenCommandHandler_Factory implements Factory<ChildrenScreenCommandHandler> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<VoyagersInteractor> voyagersInteractorProvider;

  public ChildrenScreenCommandHandler_Factory(Provider<DispatchersProvider> dispatcherProvider,
      Provider<VoyagersInteractor> voyagersInteractorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.voyagersInteractorProvider = voyagersInteractorProvider;
  }

  @Override
  public ChildrenScreenCommandHandler get() {
    // Every call builds a new handler. Whether the dispatcher and interactor are shared across
    // calls depends on how the providers passed to create are scoped.
    return newInstance(dispatcherProvider.get(), voyagersInteractorProvider.get());
  }

  public static ChildrenScreenCommandHandler_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<VoyagersInteractor> voyagersInteractorProvider) {
    return new ChildrenScreenCommandHandler_Factory(dispatcherProvider, voyagersInteractorProvider);
  }

  /**
   * Used by callers that already hold both dependencies, skipping the providers entirely.
   */
  public static ChildrenScreenCommandHandler newInstance(DispatchersProvider dispatcherProvider,
      VoyagersInteractor voyagersInteractor) {
    return new ChildrenScreenCommandHandler(dispatcherProvider, voyagersInteractor);
  }
}
