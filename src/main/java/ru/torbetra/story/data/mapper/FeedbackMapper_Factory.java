/*
 * Provides FeedbackMapper, which needs no inputs. create always hands back the same factory from
 * InstanceHolder, but the mapper itself is not cached: each get() constructs another one.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
    @Override
    public FeedbackMapper get() {
        return newInstance();
    }

    public static FeedbackMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedbackMapper newInstance() {
        return new FeedbackMapper();
    }

    private static final class InstanceHolder {
        private static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();
    }
}
