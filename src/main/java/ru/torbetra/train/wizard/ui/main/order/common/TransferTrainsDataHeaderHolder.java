/*
 * Binds a collapsible header that summarises a two-train transfer trip. The constructor looks up
 * all child views once and wires the two arrow icons to switch between an expanded layout and a
 * closed one. bind reads both selected trains and their station references from the order
 * parameters. It writes a one-line route and the first departure into the closed layout and fills
 * the expanded layout's two train blocks through initFields. It also sets a title and subtitle
 * passed in by the caller.
 */
package ru.torbetra.train.wizard.ui.main.order.common;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;

public class TransferTrainsDataHeaderHolder {

    /**
     * The arrow clicks make exactly one of these two layouts visible; the holder never sets an
     * initial state itself.
     */
    private RelativeLayout rlHeaderExpand;
    private RelativeLayout rlHeaderClosed;
    private TextView tvFirstName;
    private TextView tvFirstTrain;
    private TextView tvFirstDeparture;
    private TextView tvFirstArrival;
    private TextView tvSecondName;
    private TextView tvSecondTrain;
    private TextView tvSecondDeparture;
    private TextView tvSecondArrival;
    private TextView tvClosedTrainName;
    private TextView tvClosedTrainDeparture;
    private TextView tvAdditionTitle;
    private TextView tvAdditionSubtitle;

    public TransferTrainsDataHeaderHolder(View view) {
        rlHeaderExpand = view.findViewById(R.id.rl_header_expand);
        rlHeaderClosed = view.findViewById(R.id.rl_header_closed);
        tvFirstName = view.findViewById(R.id.tv_first_name);
        tvFirstTrain = view.findViewById(R.id.tv_first_train);
        tvFirstDeparture = view.findViewById(R.id.tv_first_departure);
        tvFirstArrival = view.findViewById(R.id.tv_first_arrival);
        tvSecondName = view.findViewById(R.id.tv_second_name);
        tvSecondTrain = view.findViewById(R.id.tv_second_train);
        tvSecondDeparture = view.findViewById(R.id.tv_second_departure);
        tvSecondArrival = view.findViewById(R.id.tv_second_arrival);
        tvClosedTrainName = view.findViewById(R.id.tv_closed_train_name);
        tvClosedTrainDeparture = view.findViewById(R.id.tv_closed_train_departure);
        tvAdditionTitle = view.findViewById(R.id.tv_addition_title);
        tvAdditionSubtitle = view.findViewById(R.id.tv_addition_subtitle);

        // Collapsing hides the expanded layout and shows the closed one, and the expand arrow
        // below does the reverse. The state lives only in view visibility, so calling bind again
        // does not change it.
        view.findViewById(R.id.iv_narrow_arrow).setOnClickListener(v -> {
            rlHeaderExpand.setVisibility(View.GONE);
            rlHeaderClosed.setVisibility(View.VISIBLE);
        });
        view.findViewById(R.id.iv_expand_arrow).setOnClickListener(v -> {
            rlHeaderExpand.setVisibility(View.VISIBLE);
            rlHeaderClosed.setVisibility(View.GONE);
        });
    }

    /**
     * Expects both selected trains to be set, with DetailsResponse data and DetailsReferencesData
     * references, because it dereferences both without checks.
     */
    public void bind(Context context, NewOrderParams newOrderParams, TextUtils textUtils, String bookingBlockTitle,
                     CharSequence blockSubtitle) {
        DetailsResponse detailsResponseOne = newOrderParams.getSelectedTrainOne().getData();
        DetailsReferencesData selectedTrainOneReferencesData =
                newOrderParams.getSelectedTrainOne().getReferences();
        DetailsResponse detailsResponseTwo = newOrderParams.getSelectedTrainTwo().getData();
        DetailsReferencesData selectedTrainTwoReferencesData =
                newOrderParams.getSelectedTrainTwo().getReferences();

        // The closed title joins three station names with the arrow_right string: the first
        // train's departure, the second train's departure as the transfer point, and the second
        // train's arrival. For example, stations A, B and C give A, arrow, B, arrow, C. The first
        // train's arrival station is not used.
        String closedTitle = selectedTrainOneReferencesData.getStationByCode(
                detailsResponseOne.getTripDepartureStationCode()).getName() +
                context.getString(R.string.arrow_right) +
                selectedTrainTwoReferencesData.getStationByCode(
                        detailsResponseTwo.getTripDepartureStationCode()).getName() +
                context.getString(R.string.arrow_right) +
                selectedTrainTwoReferencesData.getStationByCode(
                        detailsResponseTwo.getTripArrivalStationCode()).getName();
        tvClosedTrainName.setText(closedTitle);
        // Only the first train's departure time is shown when closed, as the start of the whole
        // trip.
        String departureClosedText = context.getString(R.string.train_departure_date,
                textUtils.getHumanFullDateWithTimeTypeTransferHeader(detailsResponseOne.getDepartureDatetime()));
        tvClosedTrainDeparture.setText(departureClosedText);

        // Both trains go through the same formatting, each with its own references, since station
        // codes are resolved per train.
        initFields(tvFirstName, tvFirstTrain, tvFirstDeparture, tvFirstArrival,
                textUtils, context, detailsResponseOne, selectedTrainOneReferencesData);
        initFields(tvSecondName, tvSecondTrain, tvSecondDeparture, tvSecondArrival,
                textUtils, context, detailsResponseTwo, selectedTrainTwoReferencesData);
        tvAdditionTitle.setText(bookingBlockTitle);
        tvAdditionSubtitle.setText(blockSubtitle);
    }

    /**
     * Fills one train block: a route from the departure and arrival station names, the train
     * number with its name, and the departure and arrival times formatted by TextUtils in the same
     * style as the closed header.
     */
    private void initFields(TextView tvName,
                            TextView tvTrain,
                            TextView tvDeparture,
                            TextView tvArrival,
                            TextUtils textUtils,
                            Context context,
                            DetailsResponse detailsResponse,
                            DetailsReferencesData detailsReferencesData) {
        // String.format fills the route template's placeholders with the departure name first,
        // then the arrival name.
        String routeTitle = String.format(context.getString(R.string.trips_route_header_title),
                detailsReferencesData.getStationByCode(detailsResponse.getTripDepartureStationCode()).getName(),
                detailsReferencesData.getStationByCode(detailsResponse.getTripArrivalStationCode()).getName());
        tvName.setText(routeTitle);
        String trainTitle = context.getString(R.string.train_name,
                textUtils.getHumanTrainNumberWithName(detailsResponse));
        tvTrain.setText(trainTitle);
        String departureText = context.getString(R.string.train_departure_date,
                textUtils.getHumanFullDateWithTimeTypeTransferHeader(detailsResponse.getDepartureDatetime()));
        tvDeparture.setText(departureText);
        String arrivalText = context.getString(R.string.train_arrival_date,
                textUtils.getHumanFullDateWithTimeTypeTransferHeader(detailsResponse.getArrivalDatetime()));
        tvArrival.setText(arrivalText);
    }

}
