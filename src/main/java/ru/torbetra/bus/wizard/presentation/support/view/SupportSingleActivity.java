/*
 * Support screen. It connects the phone, email and FAQ rows to the presenter and carries out the
 * resulting view commands by launching the dialer, a mail app or the wizard categories screen. The
 * presenter is built here and injected through a view component chosen by the search request
 * stored in the launching intent. The same extra is read again when navigating to the FAQ. Clicks
 * reach the presenter, and its commands come back through the view state, so call and email
 * commands issued while the activity is being recreated are delivered after it reattaches.
 */
package ru.torbetra.bus.wizard.presentation.support.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.HashMap;
import java.util.Map;

import ru.torbetra.analytics.api.Analytics;
import ru.torbetra.analytics.api.event.param.AnalyticProduct;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.BusWizardRouter;
import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.core.view.BaseToolbarActivityWizard;
import ru.torbetra.bus.wizard.presentation.support.SupportSingleView;
import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter;
import ru.torbetra.bus_core.domain.support.SupportDeviceInfo;
import ru.torbetra.bus_core.presentation.view.dialog.ShowInfoDialogFragment;
import ru.torbetra.design.core.animation.AnimationType;

public class SupportSingleActivity extends BaseToolbarActivityWizard implements SupportSingleView {

    public static Intent getStartIntent(Context context, UserWaySearchRequest request) {
        Intent intent = new Intent(context, SupportSingleActivity.class);
        // The cast selects the Parcelable overload of putExtra. provideSupportSinglePresenter and
        // goToFaq read this same key back, so renaming it here means renaming it there too.
        intent.putExtra("has_userway_search_request", (Parcelable) request);
        return intent;
    }

    @InjectPresenter
    SupportSinglePresenter presenter;

    @ProvidePresenter
    SupportSinglePresenter provideSupportSinglePresenter() {
        SupportSinglePresenter presenter = new SupportSinglePresenter();
        UserWaySearchRequest request = (UserWaySearchRequest) getIntent()
                .getParcelableExtra("has_userway_search_request");
        getWizardApp()
                .getWizardViewComponent(request).inject(presenter);
        return presenter;
    }

    /**
     * Reassigned on every showInfoDialog call, so it refers only to the most recently shown
     * dialog.
     */
    ShowInfoDialogFragment infoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.faq).setOnClickListener(v -> presenter.onFaqClicked());
        // The title row and the number row trigger the same presenter action, so tapping either
        // gives the same result; the email rows below are paired in the same way.
        findViewById(R.id.call_from_moscow_title).setOnClickListener(v -> presenter.onCallFromMoscowClicked());
        findViewById(R.id.call_from_moscow_phone).setOnClickListener(v -> presenter.onCallFromMoscowClicked());
        findViewById(R.id.call_from_russia_title).setOnClickListener(v -> presenter.onCallFromRussiaClicked());
        findViewById(R.id.call_from_russia_phone).setOnClickListener(v -> presenter.onCallFromRussiaClicked());
        findViewById(R.id.write_email_title).setOnClickListener(v -> presenter.onWriteEmailClicked());
        findViewById(R.id.write_email_address).setOnClickListener(v -> presenter.onWriteEmailClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from the dialer or mail app counts as another show
        // event.
        Analytics.send(AnalyticProduct.BUS, "Support.Show");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_support_single;
    }

    @Override
    public void writeEmail(SupportDeviceInfo deviceInfo) {
        Map<String, String> props = new HashMap<>();
        String email = getString(R.string.support_email_address);
        props.put("email", email);
        // The analytics event is sent before launching, so it is recorded even when no mail app is
        // found.
        Analytics.send(AnalyticProduct.BUS, "Support.Email", props);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // The data template receives the address, the subject and the body in that order, so its
        // placeholders must follow that order.
        Uri data = Uri.parse(String.format(getString(R.string.support_email_intent_data),
                email,
                getString(R.string.support_email_subject),
                prepareMailBody(deviceInfo)));
        emailIntent.setData(data);
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            showInfoDialog(
                    getString(R.string.support_email_activity_not_found_title),
                    getString(R.string.support_email_activity_not_found_message));
        }
    }

    /**
     * Fills the device-info template with a heading and then title and value pairs for
     * manufacturer, model, Android version and app version, nine arguments in all, in the order
     * the template expects.
     */
    private String prepareMailBody(SupportDeviceInfo deviceInfo) {
        return String.format(getString(R.string.about_device_info_template),
                getString(R.string.about_device_info_title),
                getString(R.string.about_device_info_manufacturer_title),
                deviceInfo.getDeviceManufacturer(),
                getString(R.string.about_device_info_model_title),
                deviceInfo.getDeviceModel(),
                getString(R.string.about_device_info_android_version_title),
                deviceInfo.getAndroidVersion(),
                getString(R.string.about_device_info_app_version_title),
                deviceInfo.getAppVersion()
        );
    }

    @Override
    public void callFromMoscow() {
        String phoneNumber = getString(R.string.support_call_from_moscow_number);
        call(phoneNumber);
    }

    @Override
    public void callFromRussia() {
        String phoneNumber = getString(R.string.support_call_from_russia_number);
        call(phoneNumber);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    private void call(String phoneNumber) {
        Map<String, String> props = new HashMap<>();
        props.put("phone", phoneNumber);
        Analytics.send(AnalyticProduct.BUS, "Support.Call", props);
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // support_call_intent_data takes the phone number as its single placeholder.
        Uri data = Uri.parse(String.format(getString(R.string.support_call_intent_data), phoneNumber));
        callIntent.setData(data);
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            // No dialer here, e.g. a tablet: the number is shown to dial from another phone.
            showInfoDialog(phoneNumber, null);
        }
    }

    private void showInfoDialog(String title, String message) {
        infoDialog = ShowInfoDialogFragment.newInstance(title, message);
        // Shown through the support fragment manager under the tag SIMPLE_DIALOG_FRAGMENT.
        infoDialog.show(getSupportFragmentManager(), "SIMPLE_DIALOG_FRAGMENT");
    }

    @Override
    public void goToFaq() {
        // transitionProcess blocks repeated navigation; while it is set, further FAQ commands do
        // nothing.
        if (!transitionProcess) {
            Analytics.send(AnalyticProduct.BUS, "Support.FAQ");
            transitionProcess = true;
            // The categories screen starts only after the exit animation, reusing the search
            // request from this screen's intent.
            runAfterExitAnimation(() -> {
                UserWaySearchRequest request = (UserWaySearchRequest) getIntent()
                        .getParcelableExtra("has_userway_search_request");
                startActivity(BusWizardRouter.getCategoriesIntent(this, AnimationType.SIMPLE_CHANGE, request));
            });
        }
    }

    @Override
    protected BaseToolbarPresenter getBaseToolbarPresenter() {
        return presenter;
    }
}
