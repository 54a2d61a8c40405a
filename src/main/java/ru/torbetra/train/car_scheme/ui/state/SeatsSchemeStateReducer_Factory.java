/*
 * Builds SeatsSchemeStateReducer objects for Dagger from the same two dependencies the state
 * builder takes: a seat UI model builder and a coupe UI model builder. create() stores the
 * providers, and every get() resolves them anew and hands them to newInstance.
 */
package ru.torbetra.train.car_scheme.ui.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.car_scheme.ui.builder.CoupeUiModelBuilder;
import ru.torbetra.train.car_scheme.ui.builder.SeatUiModelBuilder;

public final class SeatsSchemeStateReducer_Factory implements Factory<SeatsSchemeStateReducer> {
	private final Provider<SeatUiModelBuilder> seatBuilderProvider;

	private final Provider<CoupeUiModelBuilder> coupeBuilderProvider;

	public SeatsSchemeStateReducer_Factory(Provider<SeatUiModelBuilder> seatBuilderProvider,
			Provider<CoupeUiModelBuilder> coupeBuilderProvider) {
		this.seatBuilderProvider = seatBuilderProvider;
		this.coupeBuilderProvider = coupeBuilderProvider;
	}

	@Override
	public SeatsSchemeStateReducer get() {
		// The seat provider is resolved before the coupe provider; if either throws, no reducer is
		// built and the exception reaches the caller.
		return newInstance(seatBuilderProvider.get(), coupeBuilderProvider.get());
	}

	public static SeatsSchemeStateReducer_Factory create(Provider<SeatUiModelBuilder> seatBuilderProvider,
			Provider<CoupeUiModelBuilder> coupeBuilderProvider) {
		return new SeatsSchemeStateReducer_Factory(seatBuilderProvider, coupeBuilderProvider);
	}

	/**
	 * Direct construction path for callers that already have both builders, skipping the providers
	 * entirely.
	 */
	public static SeatsSchemeStateReducer newInstance(SeatUiModelBuilder seatBuilder,
			CoupeUiModelBuilder coupeBuilder) {
		return new SeatsSchemeStateReducer(seatBuilder, coupeBuilder);
	}
}
