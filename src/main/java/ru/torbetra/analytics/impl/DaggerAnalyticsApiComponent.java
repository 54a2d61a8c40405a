/*
 * Dagger-built implementation of AnalyticsApiComponent. Both factory() and create() yield a
 * component whose analytics getter constructs a FoundationAnalyticsImpl.
 */
package ru.torbetra.analytics.impl;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class DaggerAnalyticsApiComponent {
  private DaggerAnalyticsApiComponent() {
  }

  public static AnalyticsApiComponent.Factory factory() {
    return new Factory();
  }

  public static AnalyticsApiComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements AnalyticsApiComponent.Factory {
    @Override
    public AnalyticsApiComponent create() {
      return new AnalyticsApiComponentImpl();
    }
  }

  private static final class AnalyticsApiComponentImpl implements AnalyticsApiComponent {
    private final AnalyticsApiComponentImpl analyticsApiComponentImpl = this;

    private AnalyticsApiComponentImpl() {


    }

    @Override
    public Analytics getAnalytics() {
      // A new FoundationAnalyticsImpl is made on each call, so two reads of analytics from one
      // component return different objects.
      return new FoundationAnalyticsImpl();
    }
  }
}
