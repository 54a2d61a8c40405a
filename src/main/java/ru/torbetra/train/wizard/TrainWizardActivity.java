/*
 * Starts the train booking wizard for a trip chosen elsewhere, and fills the shared order and
 * search state before the base activity shows its first screen. getStartIntent stores the screen
 * arguments as JSON in the intent, plus an optional config, search id and block id. onCreate
 * unpacks them and writes stations, date, passengers and a cached schedule response into injected
 * holders. It then builds the init params for one of two start screens. The cached schedule
 * response, transfer data and change item are read from the private wizard preferences file, so
 * they must be stored under the PREF_ keys before launch. isFromPush decides which init params are
 * built, and getStartScreen and getFirstScreenInitParams use the same flag.
 */
package ru.torbetra.train.wizard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.schedule.ScheduleRequest;
import ru.torbetra.train.core.api.schedule.ScheduleResponse;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.transfers.TransferRxContainer;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.ui.main.MainActivity;

/**
 * Wizard activity of the Train App.
 */
public class TrainWizardActivity extends MainActivity {

    /* Name of the intent extra holding the screen arguments as JSON */
    private static final String WIZARD_TRAIN_INTENT_DATA_JSON = "wizard_train_intent_data_bundle";
    /**
     * Keys used on launch: onCreate reads PREF_RESPONSE, PREF_TRANSFER_DATA and PREF_CHANGE_ITEM
     * as JSON from the wizard preferences, while MTP_CONFIG and SEARCH_ID name intent extras.
     */
    public static final String PREF_RESPONSE = "pref_response";
    public static final String PREF_TRANSFER_DATA = "pref_transfer_data";
    public static final String PREF_CHANGE_ITEM = "pref_change_item";
    public static final String MTP_CONFIG = "mtp_config";
    public static final String SEARCH_ID = "search_id";
    public static final String MTP_EVENT = "mtp_event";
    private static final String WIZARD_PREF = "wizard_pref";
    private static final String WIZARD_LAUNCH_BDUI_BLOCK_UUID = "wizard_lauch_bdui_block_uuid";

    /**
     * The screen arguments are always written as Gson JSON. Each nullable argument adds its extra
     * only when it is non-null, so onCreate gets null from getStringExtra or getSerializableExtra
     * for the ones left out.
     */
    @NonNull
    public static Intent getStartIntent(
            @NonNull final Context context,
            @NonNull final TrainWizardScreenArguments screenArguments,
            @Nullable final UserWaySearchRequest search,
            @Nullable final MtpConfig mtpConfig,
            @Nullable final String searchId,
            @Nullable final String blockUuid
    ) {
        Intent intent = new Intent(
                context,
                TrainWizardActivity.class
        );
        intent.putExtra(
                WIZARD_TRAIN_INTENT_DATA_JSON,
                JsonExt.GSON.toJson(screenArguments)
        );
        if (mtpConfig != null) {
            intent.putExtra(MTP_CONFIG, mtpConfig);
        }
        if (searchId != null) {
            intent.putExtra(SEARCH_ID, searchId);
        }
        if (blockUuid != null) {
            intent.putExtra(WIZARD_LAUNCH_BDUI_BLOCK_UUID, blockUuid);
        }
        if (search != null) {
            String json = JsonExt.GSON.toJson(search);
            intent.putExtra("user_way_search_request_intent_data_json", json);
        }
        return intent;
    }

    /**
     * Every caller gets the same private file named by WIZARD_PREF, which is where onCreate
     * expects the cached JSON entries.
     */
    @NonNull
    public static SharedPreferences getWizardPreferences(Context context) {
        return context.getSharedPreferences(WIZARD_PREF, Context.MODE_PRIVATE);
    }

    /* Initial navigation data mapped for requires of first screen */
    @Nullable
    private TrainWizardScreenArguments screenArguments;
    /**
     * onCreate assigns only one of pushInitParams and initParams, chosen by isFromPush; the other
     * stays null.
     */
    @Nullable
    private RequestTrainListAndTrainDetailsContract.InitParams pushInitParams;
    @Nullable
    private RequestTrainDetailsContract.InitParams initParams;

    /**
     * Order matters. The screen arguments are parsed and the MTP config and search id are pushed
     * into their holders before super.onCreate, so anything the base activity sets up there
     * already sees them; the order data is written after it.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedBundle) {

        // If the extra is missing, Gson returns null for the null input, and every later getter
        // call on screenArguments in this class would then throw.
        String screenArgumentsJson = getIntent().getStringExtra(
                WIZARD_TRAIN_INTENT_DATA_JSON
        );

        screenArguments = JsonExt.GSON.fromJson(
                screenArgumentsJson,
                TrainWizardScreenArguments.class
        );

        MainActivityComponent activityComponent = TrainAppInjector.INSTANCE.getMainActivityComponent();
        ScheduleSearchParams scheduleSearchParams = activityComponent.scheduleSearchParams();
        MtpConfigHolder mtpConfigHolder = activityComponent.mtpConfigHolder();
        SearchIdProvider searchIdProvider = activityComponent.searchIdProvider();

        // When these extras are absent, null is what gets passed to update.
        MtpConfig mtpConfig = (MtpConfig) getIntent().getSerializableExtra(MTP_CONFIG);
        String searchId = getIntent().getStringExtra(SEARCH_ID);
        mtpConfigHolder.update(mtpConfig);
        searchIdProvider.update(searchId);
        NewOrderParams newOrderParams = activityComponent.newOrderParams();

        super.onCreate(savedBundle);

        newOrderParams.addPassengers(screenArguments.getPassengers());

        final boolean isTransfer = screenArguments.getHasTransfers();

        scheduleSearchParams.setDepartureStation(new Station(
                screenArguments.getDepartureCode(),
                screenArguments.getDepartureName()
        ));

        scheduleSearchParams.setArrivalStation(new Station(
                screenArguments.getArrivalCode(),
                screenArguments.getArrivalName()
        ));

        TrainWizardScreenArguments.SegmentData firstSegment = screenArguments.getFirstSegment();
        TrainWizardScreenArguments.SegmentData lastSegment = screenArguments.getLastSegment();

        // The first segment's departure timestamp is passed straight to Date, so it is taken as
        // epoch milliseconds.
        scheduleSearchParams.setDate(new Date(firstSegment.getDepartureDatetime().getTimestamp()));

        // The anonymous TypeToken subclass keeps the three generic arguments at runtime, which
        // Gson needs to rebuild the nested InvokeResult; a plain class literal would lose them.
        Type resultType = new TypeToken<InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>>() {
        }.getType();
        SharedPreferences preferences = getWizardPreferences(getApplicationContext());
        newOrderParams.setScheduleResponse(
                JsonExt.GSON.fromJson(
                        preferences.getString(PREF_RESPONSE, ""),
                        resultType
                )
        );
        newOrderParams.setTransfer(isTransfer);
        newOrderParams.setRefundable(true);
        newOrderParams.setPreselectedCarType(screenArguments.getPreselectedCarType());
        newOrderParams.setBestSeatsState(null);

        // A transfer trip always restores the change item, but restores the transfer container
        // only when the trip did not come from the new feed.
        if (isTransfer) {
            if (!screenArguments.isFromNewFeed()) {
                TrainWizardUtilsKt.setTransfer(newOrderParams, JsonExt.GSON.fromJson(
                        preferences.getString(PREF_TRANSFER_DATA, ""),
                        TransferRxContainer.class
                ));
            }
            newOrderParams.setChangeItem(JsonExt.GSON.fromJson(
                    preferences.getString(PREF_CHANGE_ITEM, ""),
                    ChangeItem.class
            ));
        }

        // A push launch describes the whole trip with one params object. The departure code comes
        // from the first segment and the arrival code from the last; the names come from the
        // screen arguments; the train number, name, date and HH:mm time come from the first
        // segment.
        if (screenArguments.isFromPush()) {
            pushInitParams = new RequestTrainListAndTrainDetailsContract.InitParams(
                    new Station(
                            firstSegment.getDepartureStationCode(),
                            screenArguments.getDepartureName()
                    ),
                    new Station(
                            lastSegment.getArrivalStationCode(),
                            screenArguments.getArrivalName()
                    ),
                    firstSegment.getTrainNumber(),
                    firstSegment.getTrainName(),
                    new Date(firstSegment.getDepartureDatetime().getTimestamp()),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
                    DateTimeUtils.formatDateTime(firstSegment.getDepartureDatetime(), "HH:mm"),
                    true,
                    getIntent().getStringExtra(WIZARD_LAUNCH_BDUI_BLOCK_UUID)
            );
        } else {
            // Otherwise there is one entry per leg: a direct trip gives a list of one (the first
            // segment), and a transfer gives two, first then last.
            ArrayList<RequestTrainDetailsContract.InitParams.SegmentData> segmentDataList = new ArrayList<>();
            segmentDataList.add(buildSegmentData(firstSegment));
            if (isTransfer) {
                segmentDataList.add(buildSegmentData(lastSegment));
            }
            initParams = new RequestTrainDetailsContract.InitParams(
                    screenArguments.isFromNewFeed(),
                    segmentDataList
            );
        }
    }

    /**
     * Maps a segment into the details screen's shape, splitting its departure TrainDateTime into a
     * yyyy-MM-dd date string and an HH:mm time string with DateTimeUtils.formatDateTime.
     */
    private RequestTrainDetailsContract.InitParams.SegmentData buildSegmentData(TrainWizardScreenArguments.SegmentData data) {
        TrainAppInjector.INSTANCE.getAppComponent().getDateTimeUtils();

        String departureStationCode = data.getDepartureStationCode();
        String arrivalStationCode = data.getArrivalStationCode();
        String trainNumber = data.getTrainNumber();
        String trainName = data.getTrainName();
        TrainDateTime departureDateTime = data.getDepartureDatetime();

        return new RequestTrainDetailsContract.InitParams.SegmentData(
                departureStationCode,
                arrivalStationCode,
                trainNumber,
                trainName,
                DateTimeUtils.formatDateTime(departureDateTime, "yyyy-MM-dd"),
                DateTimeUtils.formatDateTime(departureDateTime, "HH:mm")
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks by the same isFromPush test that onCreate used, so it returns the params object that
     * was filled; it relies on onCreate having finished.
     */
    @NonNull
    @Override
    protected Object getFirstScreenInitParams() {
        if (screenArguments.isFromPush()) {
            return pushInitParams;
        }
        return initParams;
    }

    /**
     * A push opens the list-and-details screen, whose params type matches pushInitParams; any
     * other launch opens the details screen that takes initParams.
     */
    @NonNull
    @Override
    protected String getStartScreen() {
        if (screenArguments.isFromPush()) {
            return "request_train_list_and_train_details_screen";
        }
        return "request_train_details_screen";
    }

}
