/*
 * Provides singleton-scoped DateTimeUtils and TextUtils, so the graph keeps one of each.
 * DateTimeUtils is always the shared static INSTANCE.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.TextUtils;

@dagger.Module
public class UtilsModule {

    @Provides
    @Singleton
    public DateTimeUtils provideDateTimeUtils() {
        return DateTimeUtils.INSTANCE;
    }

    @Provides
    @Singleton
    public TextUtils provideTextUtils(Context context, DateTimeUtils dateTimeUtils) {
        return new TextUtils(context);
    }
}
