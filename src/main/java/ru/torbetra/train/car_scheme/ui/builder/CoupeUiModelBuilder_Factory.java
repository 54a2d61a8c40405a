/*
 * Supplies CoupeUiModelBuilder objects to Dagger: each get() builds a new one through newInstance,
 * while create() always returns one shared factory.
 */
package ru.torbetra.train.car_scheme.ui.builder;

import dagger.internal.Factory;

public final class CoupeUiModelBuilder_Factory implements Factory<CoupeUiModelBuilder> {
	@Override
	public CoupeUiModelBuilder get() {
		return newInstance();
	}

	public static CoupeUiModelBuilder_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static CoupeUiModelBuilder newInstance() {
		return new CoupeUiModelBuilder();
	}

	/**
	 * Class initialization runs once, so every create() caller gets the same INSTANCE.
	 */
	private static final class InstanceHolder {
		private static final CoupeUiModelBuilder_Factory INSTANCE = new CoupeUiModelBuilder_Factory();
	}
}
