/*
 * Adapts a category list to RecyclerView rows, each a CategoryViewHolder sharing one click
 * listener. The list is replaced only through setCategoryList, and the caller must notify the
 * adapter afterwards, as CategoriesActivity does in showCategories.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.domain.faq.Category;
import ru.torbetra.core.ext.CollectionExtKt;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<Category> categoryList;
    private final CategoryViewHolder.CategoryListener categoryListener;

    public CategoryAdapter(Context context, CategoryViewHolder.CategoryListener categoryListener) {
        this.context = context;
        this.categoryListener = categoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_faq_category, parent, false),
                categoryListener);
    }

    /**
     * Passes the list size so the holder can style the first and last rows. While the list is
     * null, getItemCount returns 0, so binding never happens before setCategoryList supplies data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bind(categoryList.get(position), position, categoryList.size());
    }

    @Override
    public int getItemCount() {
        if (CollectionExtKt.isNullOrEmpty(categoryList)) {
            return 0;
        }
        return categoryList.size();
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
}
