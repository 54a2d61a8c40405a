/*
 * Dagger members injector that fills the fields of a BookErrorFragment: the presenter and the
 * router. injectMembers takes one instance from each provider and sets the presenter before the
 * router.
 */
package ru.torbetra.avia.wizard.screens.error;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.avia.wizard.screens.WizardRouter;
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment_MembersInjector;
import ru.torbetra.avia.wizard.screens.other.base.EmptyPresenter;

public final class BookErrorFragment_MembersInjector implements MembersInjector<BookErrorFragment> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<WizardRouter> routerProvider;

  public BookErrorFragment_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<WizardRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BookErrorFragment> create(
      Provider<EmptyPresenter> presenterProvider, Provider<WizardRouter> routerProvider) {
    return new BookErrorFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(BookErrorFragment instance) {
    // The presenter field belongs to BaseFragment, so the base injector's static setter is reused
    // here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * This is a plain field write, so the fragment's router field must not be private.
   */
  public static void injectRouter(BookErrorFragment instance, WizardRouter router) {
    instance.router = router;
  }
}
