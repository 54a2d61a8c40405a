/*
 * Shows candidate stations with their country names so the user can pick the right one. The
 * presenter drives the screen through setStations, setTitle and startNewSearch. Row clicks and the
 * toolbar back button report back to the presenter. The adapter is built in onCreate, the views
 * are found in onViewCreated, and they are wired together in onActivityCreated.
 */
package ru.torbetra.trainapp.ui.main.search.correction;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.core.entity.StationWithCountryName;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionContract;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionPresenter;
import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.dagger.component.DaggerStationsCorrectionComponent;
import ru.torbetra.trainapp.dagger.module.StationsCorrectionModule;
import ru.torbetra.trainapp.ui.main.search.common.BottomDividerItemDecoration;

public class StationsCorrectionFragment extends FragmentWithPresenter implements StationsCorrectionContract.View {
    @Inject
    StationsCorrectionContract.Presenter presenter;

    private RecyclerView recyclerView;
    private TutuToolbar tutuToolbar;
    private StationAdapter adapter;

    /**
     * Stores the params in the arguments Bundle, which Android keeps on recreation, so onCreate
     * can restore them.
     */
    public static StationsCorrectionFragment getNewInstance(StationsCorrectionPresenter.InitParams initParams){
        StationsCorrectionFragment fragment = new StationsCorrectionFragment();
        Bundle arguments = new Bundle();
        setInitParamsToArguments(arguments, initParams);
        fragment.setArguments(arguments);
        return fragment;
    }

    public StationsCorrectionFragment() {
        // Injects in the constructor so presenter exists before any lifecycle call. The module
        // gets this fragment as the view the presenter talks to.
        DaggerStationsCorrectionComponent.builder()
                .mainActivityComponent(TrainApplication.Companion.getMainActivityComponent())
                .stationsCorrectionModule(new StationsCorrectionModule(this))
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

        // Created once per fragment instance, so the station list survives view recreation;
        // initViews reattaches it to each new RecyclerView.
        adapter = new StationAdapter();

        // The params are read with the same InitParams class that getNewInstance stored.
        presenter.setInitParams(getInitParamsFromArguments(getArguments(), StationsCorrectionPresenter.InitParams.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stations_correction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These references are null until this point, so setTitle must not be called before the
        // view exists.
        recyclerView = view.findViewById(R.id.fsc_recycler_view);
        tutuToolbar = view.findViewById(R.id.fsc_toolbar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated has found the views, and here the fragment is attached, so
        // getContext() is available for the layout manager and divider.
        initViews();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new BottomDividerItemDecoration(getContext(), R.drawable.recyclerview_divider));
        // Declares that adapter changes never resize the RecyclerView itself, which lets it skip
        // full relayouts on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Back on the toolbar goes to the presenter rather than straight to the activity, so the
        // presenter decides where to navigate.
        tutuToolbar.setBackListener(view -> {
            presenter.onBackPressed();
        });
    }

    @Override
    public void setStations(List<StationWithCountryName> stations) {
        adapter.setStations(stations);
    }

    @Override
    public void setTitle(String title) {
        tutuToolbar.setTitle(title);
    }

    @Override
    public void startNewSearch() {
        // A no-argument Handler uses the current thread's Looper, so the click runs after the
        // current message finishes rather than inside the presenter's call.
        Handler handler = new Handler();
        // Starts a search by clicking the activity's progress button. The fragment must still be
        // attached and that view present when the posted task runs.
        handler.post(() -> getActivity().findViewById(ru.torbetra.design.core.R.id.progress_button_layout).performClick());
    }

    /**
     * Inner (non-static) class, so row clicks can reach the fragment's presenter.
     */
    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.ItemViewHolder> {
        private List<StationWithCountryName> stations;

        public void setStations(List<StationWithCountryName> stations) {
            this.stations = stations;
            // Refreshes every row; the list is held by reference, not copied.
            notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View itemView = inflater.inflate(R.layout.item_station_name, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(stations.get(position));
        }

        @Override
        public int getItemCount() {
            // Before the first setStations the list is null, and the adapter reports zero rows.
            if(stations == null){
                return 0;
            }

            return stations.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            TextView nameTV;
            TextView countryTV;

            /**
             * Holds the station most recently bound. The click listener, set once, therefore
             * always reports the row currently shown, even after recycling.
             */
            StationWithCountryName stationWithCountryName;

            ItemViewHolder(View itemView) {
                super(itemView);

                nameTV = itemView.findViewById(R.id.name);

                countryTV = itemView.findViewById(R.id.country);
                // The country line is always shown, since the item layout is shared and the
                // country tells apart stations with the same name.
                countryTV.setVisibility(View.VISIBLE);

                // A click before the first bind would find stationWithCountryName still null; bind
                // always runs before a row is displayed.
                itemView.setOnClickListener(v -> {
                    presenter.selectStation(stationWithCountryName.getStation());
                });
            }

            void bind(StationWithCountryName stationWithCountryName) {
                nameTV.setText(stationWithCountryName.getStation().getName());

                countryTV.setText(stationWithCountryName.getCountryName());

                this.stationWithCountryName = stationWithCountryName;
            }
        }
    }
}
