/*
 * Binds one category row and reports taps on its header to a CategoryListener. The category is
 * remembered in bind, so a tap reports the item currently shown; a tap before the first bind is
 * ignored.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.domain.faq.Category;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final CategoryListener categoryListener;
    TextView name;
    View cardTop;
    View cardBottom;
    View divider;

    private Category category;

    public CategoryViewHolder(View itemView, CategoryListener categoryListener) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        cardTop = itemView.findViewById(R.id.card_top);
        cardBottom = itemView.findViewById(R.id.card_bottom);
        divider = itemView.findViewById(R.id.divider);
        itemView.findViewById(R.id.header).setOnClickListener(v -> onExpandClick());
        this.categoryListener = categoryListener;
    }


    public void bind(final Category category, int position, int categoryListSize) {
        this.category = category;

        name.setText(category.getName());

        // Position picks the row decoration. In a list of 3, position 0 shows the top card edge
        // and no divider, position 1 shows only the divider, and position 2 shows the divider and
        // the bottom card edge. The checks run in this order, so position 0 never reaches the
        // last-row branch.
        if (position == 0) {
            divider.setVisibility(View.GONE);
            cardTop.setVisibility(View.VISIBLE);
            cardBottom.setVisibility(categoryListSize == 1 ? View.VISIBLE : View.GONE);
        } else if (position == categoryListSize - 1) {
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
        if (category != null) {
            this.categoryListener.onCategoryClicked(category);
        }
    }

    public interface CategoryListener {
        void onCategoryClicked(Category category);
    }
}
