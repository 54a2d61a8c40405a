/*
 * Supplies ButtonModelMapper, which has no dependencies. create returns a single shared factory
 * held in InstanceHolder, while get() still builds a new mapper on every call.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class ButtonModelMapper_Factory implements Factory<ButtonModelMapper> {
    @Override
    public ButtonModelMapper get() {
        return newInstance();
    }

    public static ButtonModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ButtonModelMapper newInstance() {
        return new ButtonModelMapper();
    }

    private static final class InstanceHolder {
        private static final ButtonModelMapper_Factory INSTANCE = new ButtonModelMapper_Factory();
    }
}
