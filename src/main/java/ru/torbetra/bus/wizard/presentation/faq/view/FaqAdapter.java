/*
 * Adapts a FAQ list to RecyclerView rows with two layouts, collapsed and expanded. The layout for
 * each position is chosen by asking the ExpandListener which position is expanded. The list is
 * swapped in through setFaqList, and the caller notifies the adapter afterwards.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.domain.faq.Faq;
import ru.torbetra.core.ext.CollectionExtKt;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; all three must agree on them.
     */
    public static final int TYPE_COLLAPSED = 0;
    public static final int TYPE_EXPANDED = 1;

    private final Context context;
    private List<Faq> faqList;
    private final FaqCollapsedViewHolder.ExpandListener expandListener;

    public FaqAdapter(Context context, FaqCollapsedViewHolder.ExpandListener expandListener) {
        this.context = context;
        this.expandListener = expandListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_COLLAPSED: {
                return new FaqCollapsedViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_faq_collapsed, parent, false),
                        expandListener);
            }
            case TYPE_EXPANDED: {
                // The expanded holder subclasses the collapsed one, so it shares the header click
                // and row decoration and adds the answer.
                return new FaqExpandedViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_faq_expanded, parent, false),
                        expandListener);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's own view type instead of recomputing it, so the cast always
        // matches the layout the holder was created with.
        switch (holder.getItemViewType()) {
            case TYPE_COLLAPSED: {
                ((FaqCollapsedViewHolder) holder).bind(faqList.get(position), position, faqList.size());
                break;
            }
            case TYPE_EXPANDED: {
                ((FaqExpandedViewHolder) holder).bind(faqList.get(position), position, faqList.size());
                break;
            }
            default: break;
        }
    }

    @Override
    public int getItemCount() {
        if (CollectionExtKt.isNullOrEmpty(faqList)) {
            return 0;
        }
        return faqList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to getExpandedPosition gets TYPE_EXPANDED. If that value matches
        // no row, or there is no listener, every row is collapsed. Example: with expanded position
        // 2 in a list of 5, the types are 0, 0, 1, 0, 0.
        return (expandListener != null && position == expandListener.getExpandedPosition())
                ? TYPE_EXPANDED
                : TYPE_COLLAPSED;
    }

    public void setFaqList(List<Faq> faqList) {
        this.faqList = faqList;
    }
}
