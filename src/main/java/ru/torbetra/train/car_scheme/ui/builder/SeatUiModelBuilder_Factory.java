/*
 * Supplies SeatUiModelBuilder objects to Dagger: each get() builds a new one through newInstance,
 * while create() always returns one shared factory.
 */
package ru.torbetra.train.car_scheme.ui.builder;

import dagger.internal.Factory;

public final class SeatUiModelBuilder_Factory implements Factory<SeatUiModelBuilder> {
	@Override
	public SeatUiModelBuilder get() {
		return newInstance();
	}

	public static SeatUiModelBuilder_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static SeatUiModelBuilder newInstance() {
		return new SeatUiModelBuilder();
	}

	/**
	 * Class initialization runs once, so every create() caller shares this INSTANCE.
	 */
	private static final class InstanceHolder {
		private static final SeatUiModelBuilder_Factory INSTANCE = new SeatUiModelBuilder_Factory();
	}
}
