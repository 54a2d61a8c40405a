/*
 * Base for started, non-bindable services that collect their subscriptions and count outstanding
 * tasks, stopping the service once the count returns to zero.
 */
package ru.torbetra.bus.wizard.presentation.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseService extends Service {

	protected CompositeSubscription subscriptions = new CompositeSubscription();
	protected int taskCounter = 0;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null refuses binding.
		return null;
	}

	public void onError(Throwable throwable) {
		throwable.printStackTrace();
	}

	protected void unsubscribeOnDestroy(Subscription subscription) {
		subscriptions.add(subscription);
	}

	@Override
	public void onDestroy() {
		// Cancels every subscription registered through unsubscribeOnDestroy.
		subscriptions.unsubscribe();
		super.onDestroy();
	}

	protected void finishSelf() {
		// Stops only at exactly zero; for example, two taskStarted calls then one taskFinished
		// leave 1, so the service keeps running.
		if (taskCounter == 0) {
			stopSelf();
		}
	}

	public void taskStarted() {
		++taskCounter;
	}

	public void taskCountReset() {
		taskCounter = 0;
	}

	public void taskFinished() {
		--taskCounter;
		finishSelf();
	}
}
