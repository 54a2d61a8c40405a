/*
 * Renders a train route as a RecyclerView list: a fixed header at position 0, a title at position
 * 1, one row per route item, and a footer after the last item. The caller's list mixes CountryItem
 * and StationItem. getItemViewType maps each position to a view type, which onCreateViewHolder
 * uses to inflate the matching layout and onBindViewHolder uses to fill it. Header, title and
 * footer carry no data. Station rows style their name and times by stop type and stripe by the
 * even flag, while country rows show a name and a flag image loaded from assets.
 */
package ru.torbetra.train.wizard.ui.main.search.route;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ru.torbetra.design.core.util.UiUtils;
import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.train.wizard.R;

import timber.log.Timber;

/**
 * Adapter responsible for displaying train route with
 * details and header with details.
 */
@SuppressWarnings( {"magicnumber", "literalformat"})
public class RouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_COUNTRY = 2;
    private static final int TYPE_STATION = 3;
    private static final int TYPE_FOOTER = 4;

    // Public position of the title row; it matches the position that getItemViewType assigns to
    // TYPE_TITLE.
    public static final int TITLES_ITEM_POSITION = 1;

    // Null until setData is first called; with a null list the adapter still shows the header,
    // title and footer.
    private List<RouteItem> items;

    // Keeps a reference to the given list and redraws every row; later changes to that list only
    // show after another notify call.
    public void setData(List<RouteItem> data) {
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus the items: 4 items give 7 rows, and a null list gives 3.
        return items != null ? 3 + items.size() : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only data rows need binding. Item indexes are shifted by the two leading rows, so
        // position 5 binds items.get(3).
        switch (getItemViewType(position)) {
            case TYPE_COUNTRY: {
                CountryViewHolder holder = (CountryViewHolder) viewHolder;
                CountryItem item = (CountryItem) items.get(position - 2);
                holder.bind(item);
                break;
            }

            case TYPE_STATION: {
                StationViewHolder holder = (StationViewHolder) viewHolder;
                StationItem item = (StationItem) items.get(position - 2);
                holder.bind(item);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position == TITLES_ITEM_POSITION) {
            return TYPE_TITLE;
        }

        // The footer sits right after the last item: at position 6 with 4 items, and at position 2
        // with no list.
        if (position == (items == null ? 2 : items.size() + 2)) {
            return TYPE_FOOTER;
        }

        // Anything that is not a CountryItem counts as a station and is later cast to StationItem,
        // so every RouteItem must be one of these two classes.
        if (items.get(position - 2) instanceof CountryItem) {
            return TYPE_COUNTRY;
        } else {
            return TYPE_STATION;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_route_header, parent, false);
                return new SimpleViewHolder(view);
            }

            case TYPE_TITLE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_route_title, parent, false);
                return new SimpleViewHolder(view);
            }

            case TYPE_COUNTRY: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_route_country, parent, false);
                return new CountryViewHolder(view);
            }

            case TYPE_FOOTER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_route_footer, parent, false);
                return new SimpleViewHolder(view);
            }

            // Unknown view types fall back to a station row, which matches getItemViewType's
            // default.
            case TYPE_STATION:
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_route_station, parent, false);
                return new StationViewHolder(view);
            }
        }
    }

    // Marker type for the adapter's data rows; it declares no members.
    public interface RouteItem {
    }

  // Data for one stop: the name and the arrival and departure times as ready text, a stripe flag,
  // and a type that selects the styling.
  public static class StationItem implements RouteItem {

    public enum StationItemType {
      REGULAR, DEPARTURE, ARRIVAL, OUT_OF_TRIP
    }

    private CharSequence name;
    private CharSequence arrivalTime;
    private CharSequence departureTime;
    /**
     * When true the row gets a white background, otherwise a transparent one.
     */
    private boolean even;
    private StationItemType type;

    public StationItem(CharSequence name, CharSequence arrivalTime,
        CharSequence departureTime, boolean even, StationItemType type) {
      this.name = name;
      this.arrivalTime = arrivalTime;
      this.departureTime = departureTime;
      this.even = even;
      this.type = type;
    }

    public CharSequence getName() {
      return name;
    }

    public CharSequence getArrivalTime() {
      return arrivalTime;
    }

    public CharSequence getDepartureTime() {
      return departureTime;
    }

    public boolean isEven() {
      return even;
    }

    public StationItemType getType() {
      return type;
    }
  }

    public static class CountryItem implements RouteItem {
        private String name;
        private String code;

        public CountryItem(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName () {
            return name;
        }

        public String getCode () {
            return code;
        }
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View view) {
            super(view);
        }
    }

    static class StationViewHolder extends RecyclerView.ViewHolder {

        private View layout;
        private TextView nameTV;
        private TextView arrivalTimeTV;
        private TextView departureTimeTV;

        public StationViewHolder(View view) {
            super(view);

            layout = view.findViewById(R.id.irs_layout);
            nameTV = view.findViewById(R.id.irs_name);
            arrivalTimeTV = view.findViewById(R.id.irs_arrival_time);
            departureTimeTV = view.findViewById(R.id.irs_departure_time);
        }

        public void bind(StationItem item) {

          CharSequence name = item.getName();
          CharSequence arrivalTime = item.getArrivalTime();
          CharSequence departureTime = item.getDepartureTime();

          // The type must not be null, because switching on a null enum throws
          // NullPointerException. Departure stops emphasize the name and departure time and gray
          // the arrival; arrival stops do the reverse; stops outside the trip are grayed entirely;
          // regular stops keep their text unchanged.
          switch (item.getType()) {
            case DEPARTURE:
              name = getMediumCharSequence(name);
              arrivalTime = getGrayedCharSequence(arrivalTime);
              departureTime = getMediumCharSequence(departureTime);
              break;
            case ARRIVAL:
              name = getMediumCharSequence(name);
              arrivalTime = getMediumCharSequence(arrivalTime);
              departureTime = getGrayedCharSequence(departureTime);

              break;
            case OUT_OF_TRIP:
              name = getGrayedCharSequence(name);
              arrivalTime = getGrayedCharSequence(arrivalTime);
              departureTime = getGrayedCharSequence(departureTime);
              break;
            case REGULAR:
            default:
              //Do nothing
              break;
          }

          nameTV.setText(name);
          arrivalTimeTV.setText(arrivalTime);
          departureTimeTV.setText(departureTime);

          // The background is set on every bind because holders are reused, so a recycled row
          // never keeps the previous item's stripe.
          layout.setBackgroundColor(layout.getResources().getColor(
              item.isEven() ? R.color.white : android.R.color.transparent));
        }

        /**
         * Null passes through so that a missing time stays empty; otherwise the text goes to
         * UtilsKt.getCustomTypefaceSpan with the Roboto Medium font.
         */
        private CharSequence getMediumCharSequence(CharSequence original) {
          if (original == null) {
            return null;
          }
          return UtilsKt.getCustomTypefaceSpan(original,
              UiUtils.getFont(nameTV.getContext(), UiUtils.Font.ROBOTO_MEDIUM));
        }

        private CharSequence getGrayedCharSequence(CharSequence original) {
          if (original == null) {
            return null;
          }
          // Copying into a SpannableString lets the whole text take the secondary text color
          // without changing the item's own value.
          Spannable sequence = new SpannableString(original);
          sequence.setSpan(
              new ForegroundColorSpan(nameTV.getResources().getColor(R.color.secondary_text)), 0,
              sequence.length(),
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          return sequence;
        }
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Flag images are asset files named by country code: the code "FI" resolves to
         * country_icons/countryIcon_FI.png.
         */
        private static final String COUNTRY_FLAG_PATH_TEMPLATE = "country_icons/countryIcon_%s.png";

        private TextView nameTV;
        private ImageView flagIV;

        public CountryViewHolder(View view) {
            super(view);

            nameTV = view.findViewById(R.id.irc_name);
            flagIV = view.findViewById(R.id.irc_flag);
        }

        public void bind(CountryItem item) {
            nameTV.setText(item.getName());
            // A null drawable from getFlag clears the image, so a recycled row shows no flag
            // instead of the previous country's.
            flagIV.setImageDrawable(getFlag(flagIV.getContext(), item.getCode()));
        }

        private Drawable getFlag(Context context, String countryCode) {
            InputStream inputStream = null;
            // A null code is formatted as the text "null", which matches no asset and so yields no
            // flag.
            String assetsPath = String.format(COUNTRY_FLAG_PATH_TEMPLATE, countryCode);
            Drawable flag = null;

            try {
                // A missing or unreadable file throws IOException, which is logged and leaves flag
                // null; Drawable.createFromStream can also return null for data it cannot decode.
                inputStream = context.getAssets().open(assetsPath);
                flag = Drawable.createFromStream(inputStream, null);
            } catch (IOException e) {
                Timber.e("ERROR while creating drawable from %s: %s", assetsPath, e.getMessage());
            } finally {
                // The stream is closed on every path, and a failure while closing is ignored
                // because by then the drawable is either built or already lost.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) { }
                }
            }

            return flag;
        }
    }
}
