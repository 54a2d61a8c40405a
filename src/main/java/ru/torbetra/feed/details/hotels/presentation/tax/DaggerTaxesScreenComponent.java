/*
 * Assembles the taxes screen's object graph from a TaxesScreenConfig and a
 * TaxesScreenDependencies. The builder checks both inputs, and then initialize chains the
 * providers. The two formatters read from the dependencies feed a TaxPriceFormatter. That
 * formatter, together with the config, feeds a TaxesScreenStateBuilder, which in turn feeds the
 * TaxesViewModel. The last three are cached, so getViewModel returns one view model, built on the
 * first call, for as long as this component lives.
 */
package ru.torbetra.feed.details.hotels.presentation.tax;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.presentation.tax.model.TaxesViewModel;
import ru.torbetra.feed.details.hotels.presentation.tax.model.TaxesViewModel_Factory;
import ru.torbetra.feed.details.hotels.presentation.tax.model.builder.TaxesScreenStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.tax.model.builder.TaxesScreenStateBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.tax.model.formatter.TaxPriceFormatter;
import ru.torbetra.feed.details.hotels.presentation.tax.model.formatter.TaxPriceFormatter_Factory;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter;

public final class DaggerTaxesScreenComponent {
  private DaggerTaxesScreenComponent() {
  }

  public static TaxesScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements TaxesScreenComponent.Builder {
    @Override
    public TaxesScreenComponent build(TaxesScreenConfig config,
        TaxesScreenDependencies taxesScreenDependencies) {
      // A null config or dependencies object throws a NullPointerException before any wiring
      // happens.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(taxesScreenDependencies);
      return new TaxesScreenComponentImpl(taxesScreenDependencies, config);
    }
  }

  private static final class TaxesScreenComponentImpl implements TaxesScreenComponent {
    private final TaxesScreenComponentImpl taxesScreenComponentImpl = this;

    private Provider<TaxesScreenConfig> configProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<RoundToCentsPriceFormatter> getRoundToCentsPriceFormatterProvider;

    private Provider<TaxPriceFormatter> taxPriceFormatterProvider;

    private Provider<TaxesScreenStateBuilder> taxesScreenStateBuilderProvider;

    private Provider<TaxesViewModel> taxesViewModelProvider;

    private TaxesScreenComponentImpl(TaxesScreenDependencies taxesScreenDependenciesParam,
        TaxesScreenConfig configParam) {
      // The dependencies object is not stored in a field of its own. It is reached only through
      // the two formatter providers that capture it.
      initialize(taxesScreenDependenciesParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaxesScreenDependencies taxesScreenDependenciesParam,
        final TaxesScreenConfig configParam) {
      // The config is wrapped so that it can be passed wherever a provider is expected, and its
      // get always returns this same config object.
      this.configProvider = InstanceFactory.create(configParam);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(taxesScreenDependenciesParam);
      this.getRoundToCentsPriceFormatterProvider = new GetRoundToCentsPriceFormatterProvider(taxesScreenDependenciesParam);
      // Providers are created in dependency order because each create call captures the current
      // field values. Moving a line above the one that assigns its inputs would pass null
      // providers.
      this.taxPriceFormatterProvider = DoubleCheck.provider(TaxPriceFormatter_Factory.create(getPriceFormatterProvider, getRoundToCentsPriceFormatterProvider));
      this.taxesScreenStateBuilderProvider = DoubleCheck.provider(TaxesScreenStateBuilder_Factory.create(configProvider, taxPriceFormatterProvider));
      // DoubleCheck caches the first result, so the formatter, the state builder and the view
      // model are each made at most once per component.
      this.taxesViewModelProvider = DoubleCheck.provider(TaxesViewModel_Factory.create(taxesScreenStateBuilderProvider));
    }

    @Override
    public TaxesViewModel getViewModel() {
      return taxesViewModelProvider.get();
    }

    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final TaxesScreenDependencies taxesScreenDependencies;

      GetPriceFormatterProvider(TaxesScreenDependencies taxesScreenDependencies) {
        this.taxesScreenDependencies = taxesScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        // The formatter is read from the dependencies when get is called, and a null result throws
        // rather than reaching TaxPriceFormatter.
        return Preconditions.checkNotNullFromComponent(taxesScreenDependencies.getPriceFormatter());
      }
    }

    private static final class GetRoundToCentsPriceFormatterProvider implements Provider<RoundToCentsPriceFormatter> {
      private final TaxesScreenDependencies taxesScreenDependencies;

      GetRoundToCentsPriceFormatterProvider(TaxesScreenDependencies taxesScreenDependencies) {
        this.taxesScreenDependencies = taxesScreenDependencies;
      }

      @Override
      public RoundToCentsPriceFormatter get() {
        // The same rule applies to the round-to-cents formatter, which must also be non-null.
        return Preconditions.checkNotNullFromComponent(taxesScreenDependencies.getRoundToCentsPriceFormatter());
      }
    }
  }
}
