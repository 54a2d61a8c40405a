/*
 * Support-contact screen that shows two phone numbers written by setPhones and turns taps into a
 * dial intent, an email intent or a FAQ request to the presenter. The constructor injects the
 * presenter before any lifecycle callback runs. onViewCreated looks up the views and
 * onActivityCreated attaches the listeners, so setPhones and the listeners expect onViewCreated to
 * have run first. Every call and email action sends an analytics event before starting its intent.
 */
package ru.torbetra.trainapp.ui.main.call;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import ru.torbetra.design.core.util.Utils;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.call.CallContract;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;
import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.dagger.component.DaggerCallComponent;
import ru.torbetra.trainapp.dagger.module.CallModule;

public class CallFragment extends FragmentWithPresenter implements CallContract.View {

    @Inject
    CallContract.Presenter presenter;
    private TextView phoneNumber;
    private TextView freePhoneNumber;
    private View callView;
    private View callFreeView;
    private View emailView;
    private View faqButton;

    /**
     * Injection runs in the constructor, so the presenter exists as soon as the fragment object
     * does; the component is built from the main activity component held by TrainApplication plus
     * a CallModule given this fragment.
     */
    public CallFragment() {
        DaggerCallComponent.builder()
                .mainActivityComponent(TrainApplication.Companion.getMainActivityComponent())
                .callModule(new CallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_call_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bars are set up only while attached to an activity; otherwise the fragment skips
        // straight to the view lookups.
        if (getActivity() != null) {
            Utils.setupBars(getActivity(), true, true, ru.torbetra.design.R.color.tutu_transparent,
                    R.color.white);
        }
        callView = view.findViewById(R.id.fcs_phone_bt);
        phoneNumber = view.findViewById(R.id.fcs_phone);
        freePhoneNumber = view.findViewById(R.id.fcs_free_phone);
        callFreeView = view.findViewById(R.id.fcs_free_phone_bt);
        emailView = view.findViewById(R.id.fcs_email);
        faqButton = view.findViewById(R.id.fcs_faq_button);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each listener reads the number text at tap time, so whatever setPhones last wrote is
        // what gets dialed.
        callView.setOnClickListener(view -> callViewClicked(phoneNumber.getText()));
        callFreeView.setOnClickListener(view -> callViewClicked(freePhoneNumber.getText()));
        emailView.setOnClickListener(view -> presenter.onEmailClicked());
        faqButton.setOnClickListener(view -> presenter.onFaqClicked());
    }

    @Override
    public void setPhones(String phone, String freePhone) {
        phoneNumber.setText(phone);
        freePhoneNumber.setText(freePhone);
    }

    @Override
    public void sendEmail(String text) {
        // The same address string feeds both the analytics event and the mailto URI, so they
        // always match; the presenter's text becomes the body and the subject comes from
        // resources.
        String emailSource = getResources().getString(R.string.cs_email);
        AnalyticsTrain.Companion.sendEvent(
                Event.SupportScreen.Email.create(emailSource)
        );
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", emailSource, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.cs_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser wrapper makes the system show an app picker each time instead of going
        // straight to a default mail app.
        startActivity(Intent.createChooser(intent, getResources().getString(
                R.string.cs_email_chooser_title)));
    }

    private void callViewClicked(CharSequence charSequence) {
        String number = charSequence.toString();
        // The event is sent before dialing, so it is recorded even when no dialer exists and the
        // catch branch runs.
        AnalyticsTrain.Companion.sendEvent(
                Event.SupportScreen.Call.create(number)
        );
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.calls_not_avaliable, Toast.LENGTH_SHORT).show();
        }
    }
}
