/*
 * Gathers the bus wizard's screen navigation into static helpers that build Intents. Most methods
 * forward their arguments unchanged to the target activity's or service's own start-intent method,
 * so callers never handle those screens' extras directly. The last method instead writes
 * order-details extras into an Intent the caller supplies. Nothing is started here; callers launch
 * the returned Intent themselves.
 */
package ru.torbetra.bus.wizard;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.presentation.faq.view.CategoriesActivity;
import ru.torbetra.bus.wizard.presentation.faq.view.FaqActivity;
import ru.torbetra.bus.wizard.presentation.notification.OrdersCheckService;
import ru.torbetra.bus.wizard.presentation.route_details.arguments.BusRouteDetailsScreenArguments;
import ru.torbetra.bus.wizard.presentation.route_details.view.RouteDetailsActivity;
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity;
import ru.torbetra.bus.wizard.presentation.seatscheme.view.SeatChoiceActivity;
import ru.torbetra.bus.wizard.presentation.support.view.SupportSingleActivity;
import ru.torbetra.bus_core.api.Warning;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.design.core.animation.AnimationType;

public final class BusWizardRouter {

    /**
     * Private so that the class serves only as a holder of static methods.
     */
    private BusWizardRouter() {
    }

    /**
     * Unlike the other screens, the animation here is always SIMPLE_CHANGE, and the caller cannot
     * choose it.
     */
    public static Intent getRouteDetailStartIntent(Context context, BusRouteDetailsScreenArguments args, UserWaySearchRequest waySearchRequest, MtpConfig mtpConfig) {
        return RouteDetailsActivity.getStartIntent(context, args, AnimationType.SIMPLE_CHANGE, waySearchRequest, mtpConfig);
    }

    /**
     * isSameUser is a boxed Boolean, so a null value reaches SeatChoiceActivity unchanged.
     */
    public static Intent getSeatChoiceStartIntent(Context context, Route route, AnimationType animationType, Warning warning, UserWaySearchRequest waySearchRequest, Boolean isSameUser, MtpConfig mtpConfig) {
        return SeatChoiceActivity.getStartIntent(context, route, animationType, warning, waySearchRequest, isSameUser, mtpConfig);
    }

    public static Intent getRoutePointsStartIntent(Context context, long routeId, long seatSchemeId, List<String> seatsNumbers, int interviewId, AnimationType animationType, UserWaySearchRequest waySearchRequest) {
        return RoutePointsActivity.getStartIntent(context, routeId, seatSchemeId, seatsNumbers, interviewId, animationType, waySearchRequest);
    }

    public static Intent getSupportSingleStartIntent(Context context, UserWaySearchRequest waySearchRequest) {
        return SupportSingleActivity.getStartIntent(context, waySearchRequest);
    }

    public static Intent getFaqStartIntent(Context context, AnimationType animationType, long faqCategoryId, UserWaySearchRequest waySearchRequest) {
        return FaqActivity.getStartIntent(context, animationType, faqCategoryId, waySearchRequest);
    }

    public static Intent getCategoriesIntent(Context context, AnimationType animationType, UserWaySearchRequest waySearchRequest) {
        return CategoriesActivity.getStartIntent(context, animationType, waySearchRequest);
    }

    public static Intent getOrderCheckServiceIntent(Context context, Intent intent) {
        return OrdersCheckService.getOrderServiceStartIntent(context, intent);
    }

    /**
     * Mutates and returns the same Intent instance, not a copy, so any extras the caller already
     * set under these keys are overwritten.
     */
    public static Intent getOrdersDetailsIntentWith(Intent intent, String externalId, String hash, AnimationType animationType) {
        intent.putExtra("EXTRA_ORDER_EXTERNAL_ID", externalId);
        intent.putExtra("EXTRA_ORDER_HASH", hash);
        // Stored as the enum constant's name, so the reader must map it back with valueOf. A null
        // animationType throws NullPointerException here.
        intent.putExtra("EXTRA_ANIMATION_TYPE", animationType.name());
        // Always false, whatever the caller's intent already held under this key.
        intent.putExtra("EXTRA_EMPTY_BACK", false);
        return intent;
    }
}
