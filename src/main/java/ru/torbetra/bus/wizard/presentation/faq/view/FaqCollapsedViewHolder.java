/*
 * Binds a question row, rendering its HTML text with the same first, middle and last row
 * decoration as the category list. Header taps are reported to an ExpandListener as the row's
 * position. That position is kept from the last bind, so a tap reports the index the adapter last
 * bound to this holder.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.domain.faq.Faq;
import ru.torbetra.bus_core.utils.TutuTextUtils;

public class FaqCollapsedViewHolder extends RecyclerView.ViewHolder {

    private final ExpandListener expandListener;
    private TextView question;
    private View cardTop;
    private View cardBottom;
    private View divider;
    /**
     * Protected so the expanded subclass shares it; it is set on every bind.
     */
    protected int position;

    public FaqCollapsedViewHolder(View itemView, ExpandListener expandListener) {
        super(itemView);
        question = itemView.findViewById(R.id.question);
        cardTop = itemView.findViewById(R.id.card_top);
        cardBottom = itemView.findViewById(R.id.card_bottom);
        divider = itemView.findViewById(R.id.divider);
        itemView.findViewById(R.id.header).setOnClickListener(v -> onExpandClick());
        this.expandListener = expandListener;
    }

    public void bind(final Faq faq, final int position, final int faqListSize) {
        this.position = position;
        question.setText(getHtmlText(faq.getQuestion()));
        // Same decoration rule as the category rows: position 0 shows the top edge, the last
        // position shows the bottom edge with a divider, and the others show only the divider.
        if (position == 0) {
            divider.setVisibility(View.GONE);
            cardTop.setVisibility(View.VISIBLE);
            cardBottom.setVisibility(faqListSize == 1 ? View.VISIBLE : View.GONE);
        } else if (position == faqListSize - 1) {
            divider.setVisibility(View.VISIBLE);
            cardTop.setVisibility(View.GONE);
            cardBottom.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
            cardTop.setVisibility(View.GONE);
            cardBottom.setVisibility(View.GONE);
        }
    }

    void onExpandClick() {
        if (expandListener != null) {
            this.expandListener.onExpandClick(this.position);
        }
    }

    CharSequence getHtmlText(String text) {
        // Parses the HTML in compact mode and trims trailing whitespace from the result. This
        // keeps line breaks that parsing leaves at the end of the text from adding empty space
        // below it.
        return TutuTextUtils.trimTrailingWhitespace(Html.fromHtml(text,
                Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * FaqActivity implements this interface. onExpandClick receives taps, and FaqAdapter consults
     * getExpandedPosition to choose view types.
     */
    public interface ExpandListener {
        void onExpandClick(final int position);
        int getExpandedPosition();
    }
}
