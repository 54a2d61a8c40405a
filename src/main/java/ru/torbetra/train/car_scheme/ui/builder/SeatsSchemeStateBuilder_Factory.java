/*
 * Builds SeatsSchemeStateBuilder objects for Dagger from two providers, one for the seat UI model
 * builder and one for the coupe UI model builder. create() wraps the providers once, and each
 * get() resolves both and passes them to newInstance.
 */
package ru.torbetra.train.car_scheme.ui.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsSchemeStateBuilder_Factory implements Factory<SeatsSchemeStateBuilder> {
	private final Provider<SeatUiModelBuilder> seatBuilderProvider;

	private final Provider<CoupeUiModelBuilder> coupeUiModelBuilderProvider;

	public SeatsSchemeStateBuilder_Factory(Provider<SeatUiModelBuilder> seatBuilderProvider,
			Provider<CoupeUiModelBuilder> coupeUiModelBuilderProvider) {
		this.seatBuilderProvider = seatBuilderProvider;
		this.coupeUiModelBuilderProvider = coupeUiModelBuilderProvider;
	}

	@Override
	public SeatsSchemeStateBuilder get() {
		// Both providers are asked on every call, seat builder first, so each result holds
		// whatever instances their bindings return at that moment.
		return newInstance(seatBuilderProvider.get(), coupeUiModelBuilderProvider.get());
	}

	public static SeatsSchemeStateBuilder_Factory create(Provider<SeatUiModelBuilder> seatBuilderProvider,
			Provider<CoupeUiModelBuilder> coupeUiModelBuilderProvider) {
		return new SeatsSchemeStateBuilder_Factory(seatBuilderProvider, coupeUiModelBuilderProvider);
	}

	/**
	 * Lets callers that already hold both builders construct the object directly, without going
	 * through the providers.
	 */
	public static SeatsSchemeStateBuilder newInstance(SeatUiModelBuilder seatBuilder,
			CoupeUiModelBuilder coupeUiModelBuilder) {
		return new SeatsSchemeStateBuilder(seatBuilder, coupeUiModelBuilder);
	}
}
