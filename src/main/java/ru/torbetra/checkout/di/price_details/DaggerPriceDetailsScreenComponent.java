/*
 * Assembles the price-details screen's object graph. A Factory takes a PriceDetailsScreenConfig
 * and PriceDetailsScreenDependencies, and the component wires them into a chain of providers that
 * ends in PriceDetailsViewModel. Providers are built once in initialize, each from the ones built
 * before it, and getViewModel is the only way out. The locale provider is pulled from dependencies
 * on demand, while the counts formatter, the view-state builder and the view model are cached per
 * component instance.
 */
package ru.torbetra.checkout.di.price_details;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.VoyagersAndNightsCountFormatter;
import ru.torbetra.checkout.ui.base.formatters.VoyagersAndNightsCountFormatter_Factory;
import ru.torbetra.checkout.ui.price_details.builder.PriceDetailsViewStateBuilder;
import ru.torbetra.checkout.ui.price_details.builder.PriceDetailsViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.price_details.model.PriceDetailsViewModel;
import ru.torbetra.checkout.ui.price_details.model.PriceDetailsViewModel_Factory;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class DaggerPriceDetailsScreenComponent {
  private DaggerPriceDetailsScreenComponent() {
  }

  public static PriceDetailsScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PriceDetailsScreenComponent.Factory {
    @Override
    public PriceDetailsScreenComponent create(PriceDetailsScreenConfig config,
        PriceDetailsScreenDependencies dependencies) {
      // Both inputs are checked here, so a null fails at creation rather than later inside a
      // provider.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      return new PriceDetailsScreenComponentImpl(dependencies, config);
    }
  }

  private static final class PriceDetailsScreenComponentImpl implements PriceDetailsScreenComponent {
    private final PriceDetailsScreenComponentImpl priceDetailsScreenComponentImpl = this;

    private Provider<PriceDetailsScreenConfig> configProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<VoyagersAndNightsCountFormatter> voyagersAndNightsCountFormatterProvider;

    private Provider<PriceDetailsViewStateBuilder> priceDetailsViewStateBuilderProvider;

    private Provider<PriceDetailsViewModel> priceDetailsViewModelProvider;

    private PriceDetailsScreenComponentImpl(PriceDetailsScreenDependencies dependencies,
        PriceDetailsScreenConfig config) {

      initialize(dependencies, config);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PriceDetailsScreenDependencies dependencies,
        final PriceDetailsScreenConfig config) {
      // InstanceFactory wraps the already-built config so it can feed factories that expect a
      // Provider.
      this.configProvider = InstanceFactory.create(config);
      // Nothing is read from dependencies yet; getLocaleProvider is called each time this provider
      // is asked.
      this.getLocaleProvider = new GetLocaleProviderProvider(dependencies);
      // This provider is not wrapped in DoubleCheck, so this component does not cache the
      // PriceFormatter.
      this.priceFormatterProvider = PriceFormatter_Factory.create(getLocaleProvider);
      this.voyagersAndNightsCountFormatterProvider = DoubleCheck.provider(VoyagersAndNightsCountFormatter_Factory.create());
      // Order matters: every provider passed in must already be assigned, or the factory would
      // capture null.
      this.priceDetailsViewStateBuilderProvider = DoubleCheck.provider(PriceDetailsViewStateBuilder_Factory.create(configProvider, priceFormatterProvider, voyagersAndNightsCountFormatterProvider));
      // Because of DoubleCheck, repeated getViewModel calls on one component return the same view
      // model, while a new component gives a new one.
      this.priceDetailsViewModelProvider = DoubleCheck.provider(PriceDetailsViewModel_Factory.create(priceDetailsViewStateBuilderProvider));
    }

    @Override
    public PriceDetailsViewModel getViewModel() {
      return priceDetailsViewModelProvider.get();
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final PriceDetailsScreenDependencies priceDetailsScreenDependencies;

      GetLocaleProviderProvider(PriceDetailsScreenDependencies priceDetailsScreenDependencies) {
        this.priceDetailsScreenDependencies = priceDetailsScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Throws if dependencies returns a null LocaleProvider.
        return Preconditions.checkNotNullFromComponent(priceDetailsScreenDependencies.getLocaleProvider());
      }
    }
  }
}
