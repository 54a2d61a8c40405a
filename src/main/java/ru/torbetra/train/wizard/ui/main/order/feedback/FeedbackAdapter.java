/*
 * Backs a paged feedback list. Adapter position 0 is a header showing the wagon type, and every
 * later position maps to items at one index lower. items holds feedback entries plus, while a load
 * runs, one shared loading marker kept as the last element. setLoadingInProgress adds or removes
 * that marker, addFeedbackItems inserts new entries in front of it, and getFeedbackItemCount
 * counts the entries without it. getItemViewType chooses header, loading or feedback rows, and
 * onBindViewHolder fills only header and feedback rows.
 */
package ru.torbetra.train.wizard.ui.main.order.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.feedback.FeedbackItem;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;

/**
 * Adapter for loaded feedback items.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int FEEDBACK_VIEW_TYPE = 0;
    private static final int LOADING_IN_PROGRESS_VIEW_TYPE = 1;
    private static final int WAGON_VIEW_TYPE = 2;

    /**
     * A single shared marker; loading rows are recognised by the LoadingItem type.
     */
    private static final LoadingItem LOADING_ITEM = new LoadingItem();

    private TextUtils textUtils;

    /**
     * Feedback holders in load order, optionally followed by LOADING_ITEM. Each element sits at
     * adapter position index plus one.
     */
    private List<ItemHolder> items;
    /**
     * Header text; null hides the header's text view, but the header row still occupies position
     * 0.
     */
    private String wagonType;

    public FeedbackAdapter(TextUtils textUtils) {
        this.textUtils = textUtils;
        this.items = new ArrayList<>();
    }

    /**
     * Sets whether or not feedback is currently loading.
     * @param loadingInProgress If true, adds item for progress dialog
     * to the end of items.
     * If false, removes the progress item if it is the last item.
     */
    public void setLoadingInProgress(boolean loadingInProgress) {
        if (loadingInProgress) {
            items.add(LOADING_ITEM);
            notifyItemInserted(items.size());
        } else {
            int positionForRemove = items.size() - 1;
            // Only the last element is checked, so the marker is removed only when it sits at the
            // end, which is where the true branch above always puts it.
            if (items.get(positionForRemove) instanceof LoadingItem) {
                items.remove(positionForRemove);
                notifyItemRemoved(positionForRemove + 1);
            }
        }
    }

    /**
     * Sets new wagon type for showing.
     *
     * @param wagonType wagon type.
     */
    public void setWagonType(String wagonType) {
        this.wagonType = wagonType;
        // A full refresh rebinds every row, which includes the header at position 0.
        notifyDataSetChanged();
    }

    /**
     * Adds list of passenger feedback to the end of items, before the progress item if there is one.
     */
    public void addFeedbackItems(List<FeedbackItem> feedbackItems) {
        List<FeedbackItemHolder> newItems = generateFeedbackItemHolderList(feedbackItems);

        // Picks the insert index. With [f1, f2, loading] it stays 2, so the new entries land
        // before the marker. With [f1, f2] it is bumped to 2, the end of the list. An empty list
        // gives 0.
        int insertPosition = 0;
        if (!items.isEmpty()) {
            insertPosition = items.size() - 1;
            if (!(items.get(insertPosition) instanceof LoadingItem)) {
                insertPosition++;
            }
        }

        items.addAll(insertPosition, newItems);
        notifyDataSetChanged();
    }

    /**
     * Wraps each FeedbackItem in a holder and keeps their order; an empty input adds nothing.
     */
    private List<FeedbackItemHolder> generateFeedbackItemHolderList(List<FeedbackItem> feedbackItems) {
        List<FeedbackItemHolder> holderList = new ArrayList<>();
        for (FeedbackItem feedbackItem : feedbackItems) {
            holderList.add(new FeedbackItemHolder(feedbackItem));
        }
        return holderList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case FEEDBACK_VIEW_TYPE:
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_feedback, parent, false);
                return new FeedbackViewHolder(view);
            case LOADING_IN_PROGRESS_VIEW_TYPE:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_recyclerview_progress, parent, false);
                return new LoadingViewHolder(view);
            case WAGON_VIEW_TYPE:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_feedback_wagon_type, parent, false);
                return new WagonTypeViewHolder(view);
            // An unknown view type falls back to a feedback row.
            default:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.wizard_train_item_feedback, parent, false);
                return new FeedbackViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case FEEDBACK_VIEW_TYPE:
                FeedbackViewHolder viewHolder = (FeedbackViewHolder) holder;
                // Subtracting one undoes the header offset to reach the matching index in items.
                FeedbackItem item = ((FeedbackItemHolder) items.get(position - 1)).feedbackItem;
                viewHolder.bindFeedback(item);
                break;

            case WAGON_VIEW_TYPE:
                ((WagonTypeViewHolder) holder).bindWagonType(wagonType);
                break;
            // Loading rows show a fixed progress layout and have no data to bind.
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the wagon type header; the items follow it.
        if (position == 0) {
            return WAGON_VIEW_TYPE;
        } else {
            return items.get(position - 1) instanceof LoadingItem
                    ? LOADING_IN_PROGRESS_VIEW_TYPE
                    : FEEDBACK_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an adapter with no items still reports a count of 1.
        return items.size() + 1;
    }

    /**
     * Example: five feedback entries plus the marker make items.size() 6; this returns 5, while
     * getItemCount returns 7.
     */
    public int getFeedbackItemCount() {
        int result = items.size();
        if (!items.isEmpty()) {
            if (items.get(result - 1) instanceof LoadingItem) {
                result--;
            }
        }
        return result;
    }

    /**
     * A common type so feedback holders and the loading marker can share one list.
     */
    private interface ItemHolder {
    }

    private static class LoadingItem implements ItemHolder {
    }

    /**
     * Wraps a FeedbackItem so it can sit in items next to the loading marker.
     */
    private class FeedbackItemHolder implements ItemHolder {
        FeedbackItem feedbackItem;

        FeedbackItemHolder(FeedbackItem feedbackItem) {
            this.feedbackItem = feedbackItem;
        }
    }

    /**
     * An inner class, because it reads the adapter's textUtils when formatting dates.
     */
    private class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameAndDate;
        private TextView body;

        FeedbackViewHolder(View view) {
            super(view);
            nameAndDate = itemView.findViewById(R.id.if_name_and_date);
            body = itemView.findViewById(R.id.if_body);
        }

        void bindFeedback(FeedbackItem feedbackItem) {
            nameAndDate.setText(
                    getNameAndDateString(feedbackItem.getName(), feedbackItem.getDate())
            );
            body.setText(feedbackItem.getBody());
        }

        /**
         * Joins a non-empty name and the human date with ", ". Name N with date D gives "N, D",
         * only a name gives "N", and only a date gives "D". With neither, the result is an empty
         * string rather than null.
         */
        String getNameAndDateString(String name, TrainDateTime date) {
            String humanDate = date == null ? null : textUtils.getHumanDate(date);

            StringBuilder builder = new StringBuilder();
            if (name != null && !name.isEmpty()) {
                builder.append(name);
            }

            if (humanDate != null) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(humanDate);
            }

            return builder.toString();
        }
    }

    private class WagonTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView wagon;

        WagonTypeViewHolder(View view) {
            super(view);
            wagon = itemView.findViewById(R.id.ifpk_wagon_type);
        }

        void bindWagonType(String wagonType) {
            // A null wagon type hides only the text view; the header row itself is still counted.
            if (wagonType == null) {
                wagon.setVisibility(View.GONE);
            } else {
                wagon.setVisibility(View.VISIBLE);
                wagon.setText(wagonType);
            }
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated progress layout as it is.
         */
        LoadingViewHolder(View view) {
            super(view);
        }
    }
}
