/*
 * RecyclerView adapter that lists bus stop names. The first and last stops are inflated from their
 * own top and bottom layouts, and every other stop from a middle layout. The view type chosen by
 * position picks the layout, and each holder then only sets the stop name.
 */
package ru.torbetra.bus.wizard.presentation.route_points.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.torbetra.bus.wizard.R;

class RoutePointsAdapter extends RecyclerView.Adapter<RoutePointsAdapter.RoutePointsViewHolder> {
    private static final int ITEM_TOP = 0;
    private static final int ITEM_MIDDLE = 1;
    private static final int ITEM_BOTTOM = 2;

    private final Context context;
    private final List<String> items;

    RoutePointsAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list shows only the top layout; three items
        // get top, middle and bottom.
        if (position == 0) {
            return ITEM_TOP;
        } else if (position == items.size() - 1) {
            return ITEM_BOTTOM;
        }
        return ITEM_MIDDLE;
    }

    @NonNull
    @Override
    public RoutePointsAdapter.RoutePointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @LayoutRes int viewRes;
        switch (viewType) {
            case ITEM_TOP:
                viewRes = R.layout.wizard_bus_item_route_point_top;
                break;
            case ITEM_MIDDLE:
                viewRes = R.layout.wizard_bus_item_route_point;
                break;
            case ITEM_BOTTOM:
                viewRes = R.layout.wizard_bus_item_route_point_bottom;
                break;
            // Not reached for the three types above; it falls back to the top layout.
            default:
                viewRes = R.layout.wizard_bus_item_route_point_top;
                break;
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(viewRes, parent, false);
        return new RoutePointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoutePointsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RoutePointsViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        RoutePointsViewHolder(View v) {
            super(v);
            // Each of the three item layouts needs a TextView with id name, or bind would fail on
            // a null view.
            name = (TextView) v.findViewById(R.id.name);
        }

        void bind(@NonNull String item) {
            name.setText(item);
        }
    }
}
