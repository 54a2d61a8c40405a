/*
 * Fills the presenter field that BaseFragment declares. The components of the child screens call
 * the static injectPresenter with the presenter their module builds, before their own fields.
 */
package ru.torbetra.train.order_details.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, P extends BasePresenter<V>> MembersInjector<BaseFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
      BaseFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
