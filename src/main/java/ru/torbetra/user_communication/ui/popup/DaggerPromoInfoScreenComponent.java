/*
 * Dagger component for the promo info screen, built through factory() with a screen config and the
 * host's dependencies, both checked for null. The built component returns the dependencies'
 * DispatchersProvider and a PromoInfoViewModel made from the config and the dependencies'
 * analytics. Nothing is cached: each getViewModel() call builds a new view model. Each getter
 * checks the dependency's result for null before returning it.
 */
package ru.torbetra.user_communication.ui.popup;

import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.user_communication.ui.popup.model.PromoInfoViewModel;

public final class DaggerPromoInfoScreenComponent {
  private DaggerPromoInfoScreenComponent() {
  }

  public static PromoInfoScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PromoInfoScreenComponent.Factory {
    @Override
    public PromoInfoScreenComponent build(PromoInfoScreenConfig config,
        PromoInfoScreenDependencies dependencies) {
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The arguments are reordered here, dependencies first and config second, to match the
      // constructor.
      return new PromoInfoScreenComponentImpl(dependencies, config);
    }
  }

  private static final class PromoInfoScreenComponentImpl implements PromoInfoScreenComponent {
    private final PromoInfoScreenDependencies promoInfoScreenDependencies;

    private final PromoInfoScreenConfig config;

    private final PromoInfoScreenComponentImpl promoInfoScreenComponentImpl = this;

    private PromoInfoScreenComponentImpl(PromoInfoScreenDependencies promoInfoScreenDependenciesParam,
        PromoInfoScreenConfig configParam) {
      this.promoInfoScreenDependencies = promoInfoScreenDependenciesParam;
      this.config = configParam;

    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(promoInfoScreenDependencies.getDispatchersProvider());
    }

    @Override
    public PromoInfoViewModel getViewModel() {
      return new PromoInfoViewModel(config, Preconditions.checkNotNullFromComponent(promoInfoScreenDependencies.getAnalytics()));
    }
  }
}
