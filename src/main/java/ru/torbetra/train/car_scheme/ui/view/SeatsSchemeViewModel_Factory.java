/*
 * Assembles SeatsSchemeViewModel objects for Dagger from five providers: scheme data, scheme
 * config, the state builder, the IO object and the reducer. create() captures the providers, and
 * each get() resolves all five and hands them to newInstance, which calls the view model
 * constructor. The state builder and the reducer come from the factories above, so both take their
 * own seat and coupe builders from the bindings behind those providers.
 */
package ru.torbetra.train.car_scheme.ui.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.car_scheme.ui.builder.SeatsSchemeStateBuilder;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO;
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeStateReducer;

public final class SeatsSchemeViewModel_Factory implements Factory<SeatsSchemeViewModel> {
	private final Provider<SeatsSchemeData> schemeDataProvider;

	private final Provider<SeatsSchemeConfig> schemeConfigProvider;

	private final Provider<SeatsSchemeStateBuilder> viewStateBuilderProvider;

	private final Provider<SeatsSchemeIO> ioProvider;

	private final Provider<SeatsSchemeStateReducer> reducerProvider;

	/**
	 * Providers are kept unresolved, so nothing is built until get() runs.
	 */
	public SeatsSchemeViewModel_Factory(Provider<SeatsSchemeData> schemeDataProvider,
			Provider<SeatsSchemeConfig> schemeConfigProvider,
			Provider<SeatsSchemeStateBuilder> viewStateBuilderProvider, Provider<SeatsSchemeIO> ioProvider,
			Provider<SeatsSchemeStateReducer> reducerProvider) {
		this.schemeDataProvider = schemeDataProvider;
		this.schemeConfigProvider = schemeConfigProvider;
		this.viewStateBuilderProvider = viewStateBuilderProvider;
		this.ioProvider = ioProvider;
		this.reducerProvider = reducerProvider;
	}

	@Override
	public SeatsSchemeViewModel get() {
		// Providers are resolved left to right, in constructor argument order; one that throws
		// stops the later ones from being asked and no view model is returned.
		return newInstance(schemeDataProvider.get(), schemeConfigProvider.get(), viewStateBuilderProvider.get(),
				ioProvider.get(), reducerProvider.get());
	}

	public static SeatsSchemeViewModel_Factory create(Provider<SeatsSchemeData> schemeDataProvider,
			Provider<SeatsSchemeConfig> schemeConfigProvider, Provider<SeatsSchemeStateBuilder> viewStateBuilderProvider,
			Provider<SeatsSchemeIO> ioProvider, Provider<SeatsSchemeStateReducer> reducerProvider) {
		return new SeatsSchemeViewModel_Factory(schemeDataProvider, schemeConfigProvider, viewStateBuilderProvider,
				ioProvider, reducerProvider);
	}

	/**
	 * Argument order must match the SeatsSchemeViewModel constructor exactly, since several
	 * parameters differ only by type.
	 */
	public static SeatsSchemeViewModel newInstance(SeatsSchemeData schemeData, SeatsSchemeConfig schemeConfig,
			SeatsSchemeStateBuilder viewStateBuilder, SeatsSchemeIO io, SeatsSchemeStateReducer reducer) {
		return new SeatsSchemeViewModel(schemeData, schemeConfig, viewStateBuilder, io, reducer);
	}
}
