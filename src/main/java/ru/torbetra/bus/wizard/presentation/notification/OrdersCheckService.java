/*
 * Fetches all bus orders page by page each time the service is started with network access, then
 * drops orders that lack a departure date or time or fail the time-before-trip check. Each start
 * cancels any running fetch, clears the accumulated list and resets the task counter. The fetch
 * chain then reports taskStarted once, and taskFinished once, either after the final empty page or
 * on an error.
 */
package ru.torbetra.bus.wizard.presentation.notification;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.TutuBusWizardApplication;
import ru.torbetra.bus.wizard.domain.notification.interactor.NotificationInteractor;
import ru.torbetra.bus.wizard.presentation.core.service.BaseService;
import ru.torbetra.bus.wizard.utils.BusOrderNotificationUtils;
import ru.torbetra.bus_core.api.order.BusOrder;
import ru.torbetra.bus_core.utils.NetUtils;
import ru.torbetra.core.ext.CollectionExtKt;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrdersCheckService extends BaseService {

	/**
	 * Key under which the caller's notification Intent is carried as a Parcelable extra in the
	 * start intent.
	 */
	private static final String EXTRA_NOTIFICATION_INTENT = "EXTRA_NOTIFICATION_INTENT";
	private static final int ORDER_PAGE_SIZE = 100;

	@Inject
	NotificationInteractor interactor;
	/**
	 * Holds every page of the current fetch; its size doubles as the offset for the next page
	 * request.
	 */
	private List<BusOrder> busOrders = new ArrayList<BusOrder>(ORDER_PAGE_SIZE);
	private AlarmManager alarmManager;
	private Subscription getOrdersSubscription;


	private Intent notificationIntent;

	public static Intent getOrderServiceStartIntent(Context context,
			Intent notificationIntent) {
		final Intent orderCheckIntent = new Intent(context,
				OrdersCheckService.class);
		orderCheckIntent.putExtra(EXTRA_NOTIFICATION_INTENT,
				notificationIntent);
		return orderCheckIntent;
	}

	@Override
	public void onCreate() {
		// If the application singleton is missing it is initialised from getApplication();
		// otherwise the injection call below would throw a NullPointerException.
		if (TutuBusWizardApplication.getInstance() == null) {
			TutuBusWizardApplication.init(getApplication());
		}
		TutuBusWizardApplication.getInstance().getWizardViewComponent().inject(this);
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent, as on a system restart, or one without the extra leaves the previously
		// stored notification intent in place.
		if (intent != null && intent.hasExtra(EXTRA_NOTIFICATION_INTENT)) {
			notificationIntent = intent.getExtras().getParcelable(EXTRA_NOTIFICATION_INTENT);
		}
		// Without connectivity nothing is reset or fetched, and the call just falls through to the
		// base implementation.
		if (NetUtils.hasInternet(this)) {
			// Cancelling the previous chain stops its late pages from being appended to the list
			// that is cleared below.
			if (getOrdersSubscription != null) {
				getOrdersSubscription.unsubscribe();
			}

			taskCountReset();
			busOrders.clear();
			taskStarted();
			getOrders();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	// Loads the next page of orders, offset by the number already loaded.
	private void getOrders() {
		// Requests run on the IO scheduler but results arrive on the main thread, which is the
		// only place busOrders is read or changed.
		getOrdersSubscription = interactor.getOrders(busOrders.size(), ORDER_PAGE_SIZE)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::ordersPageLoaded,
						e -> {
							// On failure the orders gathered so far are neither filtered nor
							// passed on; the task is only marked finished.
							onError(e);
							taskFinished();
						});
		unsubscribeOnDestroy(getOrdersSubscription);
	}

	// Keeps requesting pages until an empty one arrives.
	private void ordersPageLoaded(List<BusOrder> loadedOrders) {
		// Example: pages of 100 and 37 orders lead to requests at offsets 0, 100 and 137, and only
		// the empty reply to the third ends the loop.
		if (!CollectionExtKt.isNullOrEmpty(loadedOrders)) {
			busOrders.addAll(loadedOrders);
			getOrders();
		} else {
			filterBadOrders(busOrders);
			ordersLoaded(busOrders);
		}
	}

	private void ordersLoaded(List<BusOrder> orders) {
		if (CollectionExtKt.isNullOrEmpty(orders)) {
			taskFinished();
			return;
		}
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		taskFinished();
	}

	private void filterBadOrders(List<BusOrder> orders) {
		// ListIterator.remove deletes entries in place during the walk, where removing inside a
		// for-each loop would throw ConcurrentModificationException.
		for (ListIterator<BusOrder> it = orders.listIterator(); it.hasNext(); ) {
			BusOrder order = it.next();
			// Short-circuit order matters: isActualBusOrder calls getOffer() without a null check,
			// so it only runs on orders that passed isValidBusOrder.
			if (!isValidBusOrder(order) || !isActualBusOrder(order)) {
				it.remove();
			}
		}
	}

	private boolean isValidBusOrder(BusOrder order) {
		return (order != null) && order.getOffer() != null
				&& !TextUtils.isEmpty(order.getOffer().getDepartureDate())
				&& !TextUtils.isEmpty(order.getOffer().getDepartureTime());
	}

	private boolean isActualBusOrder(BusOrder order) {
		// A date or time that fails to parse makes the order count as not actual, so it is
		// removed.
		try {
			return BusOrderNotificationUtils.isEnoughTimeBeforeTrip(order.getOffer());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

}
