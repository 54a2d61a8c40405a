/*
 * Dagger members injector for the generic web view fragment. It sets the presenter and then the
 * router, each taken from its own provider. create is generic over both type parameters, so one
 * injector class serves any pairing of web state and presenter.
 */
package ru.torbetra.avia.wizard.screens.other.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.avia.core.logic.model.states.WebState;
import ru.torbetra.avia.wizard.screens.WizardRouter;
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment_MembersInjector;
import ru.torbetra.avia.wizard.screens.other.base.BasePresenter;

public final class BaseWebViewFragment_MembersInjector<TState extends WebState, TPresenter extends BasePresenter> implements MembersInjector<BaseWebViewFragment<TState, TPresenter>> {
  private final Provider<TPresenter> presenterProvider;

  private final Provider<WizardRouter> routerProvider;

  public BaseWebViewFragment_MembersInjector(Provider<TPresenter> presenterProvider,
      Provider<WizardRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static <TState extends WebState, TPresenter extends BasePresenter> MembersInjector<BaseWebViewFragment<TState, TPresenter>> create(
      Provider<TPresenter> presenterProvider, Provider<WizardRouter> routerProvider) {
    return new BaseWebViewFragment_MembersInjector<TState, TPresenter>(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(BaseWebViewFragment<TState, TPresenter> instance) {
    // The presenter field is declared in BaseFragment, so it is set through that class's injector
    // before the router field declared on this fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * This writes the field directly, so the fragment's router must be visible from this package.
   */
  public static <TState extends WebState, TPresenter extends BasePresenter> void injectRouter(
      BaseWebViewFragment<TState, TPresenter> instance, WizardRouter router) {
    instance.router = router;
  }
}
