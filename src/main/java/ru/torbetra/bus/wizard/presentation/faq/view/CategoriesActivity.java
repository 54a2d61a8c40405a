/*
 * Shows the FAQ category list in a RecyclerView and opens the questions screen for a tapped
 * category. The presenter pushes categories through showCategories, which hands the list to
 * CategoryAdapter and refreshes it. Row taps come back through onCategoryClicked and go to the
 * presenter, which answers with openFaqCategory. The UserWay search request travels in the intent
 * under one key: getStartIntent writes it, and presenter injection and the next screen's intent
 * both read it back. That key must therefore stay the same in all three places.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.BusWizardRouter;
import ru.torbetra.bus.wizard.domain.faq.Category;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.core.view.BaseToolbarActivityWizard;
import ru.torbetra.bus.wizard.presentation.faq.CategoriesView;
import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter;
import ru.torbetra.design.core.animation.AnimationType;

public class CategoriesActivity extends BaseToolbarActivityWizard implements CategoriesView,
        CategoryViewHolder.CategoryListener {

    RecyclerView faqRV;

    /**
     * Built during field initialisation with the activity as both Context and listener. The
     * context is only used later, when rows are inflated.
     */
    private CategoryAdapter adapter = new CategoryAdapter(this, this);

    @InjectPresenter
    CategoriesPresenter presenter;

    @ProvidePresenter
    CategoriesPresenter providePresenter() {
        CategoriesPresenter presenter = new CategoriesPresenter();
        // The request stored by getStartIntent selects the component that injects the presenter.
        UserWaySearchRequest request = getIntent().getParcelableExtra("has_userway_search_request");
        getWizardApp().getWizardViewComponent(request).inject(presenter);
        return presenter;
    }

    /**
     * Construct the intent to launch activity
     *
     * @param context {@link Context}
     * @param animationType animation type
     * @param userwaySearchRequest request related to UserWay
     */
    public static Intent getStartIntent(Context context, AnimationType animationType,
                                        UserWaySearchRequest userwaySearchRequest) {
        Intent intent = new Intent(context, CategoriesActivity.class);
        intent.putExtra("EXTRA_ANIMATION_TYPE", animationType.name());
        // The cast selects the Parcelable overload of putExtra, so providePresenter and
        // openFaqCategory can read the value back with getParcelableExtra.
        intent.putExtra("has_userway_search_request", (Parcelable) userwaySearchRequest);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqRV = findViewById(ru.torbetra.bus.wizard.R.id.faq_list);
        faqRV.setLayoutManager(new LinearLayoutManager(this));
        faqRV.setAdapter(adapter);
    }

    @Override
    protected BaseToolbarPresenter getBaseToolbarPresenter() {
        return presenter;
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return getString(ru.torbetra.bus.wizard.R.string.faq_title);
    }

    @Override
    protected int getLayoutResId() {
        return ru.torbetra.bus.wizard.R.layout.activity_faq;
    }

    @Override
    public void showCategories(List<Category> categoryList) {
        adapter.setCategoryList(categoryList);
        updateList();
    }

    @Override
    public void onCategoryClicked(Category category) {
        presenter.onCategoryClicked(category);
    }

    @Override
    public void openFaqCategory(final Category category) {
        // The next screen is started only inside the callback given to runAfterExitAnimation. The
        // request is copied from this activity's intent, so the FAQ screen's presenter is injected
        // with the same request.
        runAfterExitAnimation(() -> {
            UserWaySearchRequest request = getIntent().getParcelableExtra("has_userway_search_request");
            startActivity(BusWizardRouter.getFaqStartIntent(this, AnimationType.SIMPLE_CHANGE, category.getId(),
                    request));
        });
    }

    @Override
    public void updateList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
