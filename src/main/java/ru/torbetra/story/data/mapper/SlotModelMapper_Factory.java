/*
 * Factory for SlotModelMapper, which takes no dependencies. Because the factory has no fields, one
 * InstanceHolder copy serves every create call, while get() and newInstance each return a new
 * mapper.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class SlotModelMapper_Factory implements Factory<SlotModelMapper> {
    @Override
    public SlotModelMapper get() {
        return newInstance();
    }

    public static SlotModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SlotModelMapper newInstance() {
        return new SlotModelMapper();
    }

    private static final class InstanceHolder {
        private static final SlotModelMapper_Factory INSTANCE = new SlotModelMapper_Factory();
    }
}
