/*
 * Builds the object graph that gives a RefundableFragment its presenter and its TextUtils. The
 * Builder collects a RefundableModule and a MainActivityComponent, and build() passes both to
 * RefundableComponentImpl, whose initialize() wires a set of providers once. Most providers are
 * thin adapters that ask the parent MainActivityComponent for a value on every get(). The
 * analytics provider and the presenter provider are wrapped in DoubleCheck, so each component
 * instance creates them at most once. inject() then puts the cached presenter and a direct
 * TextUtils lookup into the fragment.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RefundableModule;
import ru.torbetra.train.wizard.dagger.module.RefundableModule_ProvideAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.RefundableModule_ProvidePresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract;
import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalytics;
import ru.torbetra.train.wizard.ui.main.order.refundable.RefundableFragment;
import ru.torbetra.train.wizard.ui.main.order.refundable.RefundableFragment_MembersInjector;

public final class DaggerRefundableComponent {
  private DaggerRefundableComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so components from separate builders share nothing
   * except the parent component handed to them.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RefundableModule refundableModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder refundableModule(RefundableModule refundableModule) {
      // checkNotNull throws a NullPointerException right in the setter, so a null module fails
      // where it is passed rather than later in build().
      this.refundableModule = Preconditions.checkNotNull(refundableModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public RefundableComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when its setter
      // was never called, so both the module and the parent must be set before build().
      Preconditions.checkBuilderRequirement(refundableModule, RefundableModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      // Every build() makes a new impl with its own DoubleCheck-scoped analytics and presenter, so
      // two components never share a presenter, even when built from the same Builder.
      return new RefundableComponentImpl(refundableModule, mainActivityComponent);
    }
  }

  private static final class RefundableComponentImpl implements RefundableComponent {
    /**
     * The parent is kept because injectRefundableFragment reads TextUtils straight from it rather
     * than through getTextUtilsProvider.
     */
    private final MainActivityComponent mainActivityComponent;

    private final RefundableComponentImpl refundableComponentImpl = this;

    /**
     * All provider fields are assigned once in initialize() and not changed afterwards.
     */
    private Provider<NewOrderParams> newOrderParamsProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider;

    private Provider<TariffAnalytics> provideAnalyticsProvider;

    private Provider<TextUtils> getTextUtilsProvider;

    private Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

    private Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

    private Provider<RefundableContract.Presenter> providePresenterProvider;

    private RefundableComponentImpl(RefundableModule refundableModule,
        MainActivityComponent mainActivityComponentParam) {
      this.mainActivityComponent = mainActivityComponentParam;

      // This must run in the constructor, since every provider field stays null until initialize()
      // assigns it and inject() dereferences providePresenterProvider.
      initialize(refundableModule, mainActivityComponentParam);

    }

    private void initialize(final RefundableModule refundableModule,
        final MainActivityComponent mainActivityComponentParam) {
      // These adapters keep only a reference to the parent and call its accessor on each get(), so
      // they cache nothing themselves.
      this.newOrderParamsProvider = new NewOrderParamsProvider(mainActivityComponentParam);
      this.getResourceManagerProvider = new GetResourceManagerProvider(mainActivityComponentParam);
      this.selectedSeatsContainerProvider = new SelectedSeatsContainerProvider(mainActivityComponentParam);
      this.getTextUtilsProvider = new GetTextUtilsProvider(mainActivityComponentParam);
      // DoubleCheck memoizes: the first get() calls the module's analytics factory, and every
      // later get() returns that same TariffAnalytics instance under a lock.
      this.provideAnalyticsProvider = DoubleCheck.provider(RefundableModule_ProvideAnalyticsFactory.create(refundableModule));
      this.promoCodeAnalyticsProvider = new PromoCodeAnalyticsProvider(mainActivityComponentParam);
      this.promoCodeFeatureFlagProvider = new PromoCodeFeatureFlagProviderProvider(mainActivityComponentParam);
      // The order of steps matters: the factory captures the provider references passed here, so
      // every provider must already be assigned above, or the factory would hold nulls. Scoping
      // the presenter with DoubleCheck means every fragment injected by this component receives
      // the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(RefundableModule_ProvidePresenterFactory.create(refundableModule, newOrderParamsProvider, getResourceManagerProvider, selectedSeatsContainerProvider, getTextUtilsProvider, provideAnalyticsProvider, promoCodeAnalyticsProvider, promoCodeFeatureFlagProvider));
    }

    @Override
    public void inject(RefundableFragment fragment) {
      injectRefundableFragment(fragment);
    }

    private RefundableFragment injectRefundableFragment(RefundableFragment instance) {
      // On the first inject, providePresenterProvider.get() builds the presenter, and that build
      // resolves its eight dependencies from the providers. Later injects reuse the stored
      // instance.
      RefundableFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // This lookup bypasses getTextUtilsProvider and reads the parent directly.
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
      RefundableFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }

    /**
     * This adapter and the ones that follow each wrap one parent accessor. get() throws instead of
     * returning null, so a missing parent binding fails when the presenter is first built, not
     * later inside it.
     */
    private static final class NewOrderParamsProvider implements Provider<NewOrderParams> {
      private final MainActivityComponent mainActivityComponent;

      NewOrderParamsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public NewOrderParams get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final MainActivityComponent mainActivityComponent;

      GetResourceManagerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager());
      }
    }

    private static final class SelectedSeatsContainerProvider implements Provider<TransferPair<SelectedSeatsContainer>> {
      private final MainActivityComponent mainActivityComponent;

      SelectedSeatsContainerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TransferPair<SelectedSeatsContainer> get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer());
      }
    }

    private static final class GetTextUtilsProvider implements Provider<TextUtils> {
      private final MainActivityComponent mainActivityComponent;

      GetTextUtilsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TextUtils get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils());
      }
    }

    private static final class PromoCodeAnalyticsProvider implements Provider<PromoCodeAnalytics> {
      private final MainActivityComponent mainActivityComponent;

      PromoCodeAnalyticsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public PromoCodeAnalytics get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeAnalytics());
      }
    }

    private static final class PromoCodeFeatureFlagProviderProvider implements Provider<PromoCodeFeatureFlagProvider> {
      private final MainActivityComponent mainActivityComponent;

      PromoCodeFeatureFlagProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public PromoCodeFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeFeatureFlagProvider());
      }
    }
  }
}
