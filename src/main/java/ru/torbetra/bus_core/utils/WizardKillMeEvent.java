/*
 * Event that carries a message string, a success flag and an optional Parcelable result, with the
 * constants giving the known message values. Only the wizardResult factory sets a result, and it
 * tags the event with RETURN_WIZARD_RESULT and success true; the public constructor always leaves
 * the result null.
 */
package ru.torbetra.bus_core.utils;

import android.os.Parcelable;

public class WizardKillMeEvent {

	public static final String NAVIGATE_TO_OFFERS_ACTIVITY = "navigate_to_offers_activity";
	public static final String NAVIGATE_TO_SEAT_CHOICE_ACTIVITY = "navigate_to_seat_choice_activity";
	public static final String RETURN_WIZARD_RESULT = "return_wizard_result";

    private final String message;

    private final boolean success;

    /**
     * Not final so that the static factory can set it after construction.
     */
    private Parcelable wizardResult;

    public WizardKillMeEvent(String message, boolean success) {
        this.message = message;
        this.success = success;
        wizardResult = null;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Parcelable getWizardResult() {
        return wizardResult;
    }

    public static WizardKillMeEvent wizardResult(Parcelable finishWizardResult) {
        WizardKillMeEvent wizardKillMeEvent = new WizardKillMeEvent(WizardKillMeEvent.RETURN_WIZARD_RESULT, true);
        wizardKillMeEvent.wizardResult = finishWizardResult;
        return wizardKillMeEvent;
    }
}
