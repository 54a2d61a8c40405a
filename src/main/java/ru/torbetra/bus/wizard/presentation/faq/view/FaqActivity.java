/*
 * Shows the questions of one FAQ category as a list in which one row at a time is drawn expanded.
 * The category id arrives as an intent extra and is handed to the presenter in onCreate. The
 * presenter then drives the view through showFaq, updateItem, updateList, scrollToPosition and
 * updateTitle. Row taps reach onExpandClick, and FaqAdapter asks getExpandedPosition while
 * choosing each row's layout, so the presenter's expanded position alone decides which row is
 * open.
 */
package ru.torbetra.bus.wizard.presentation.faq.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import ru.torbetra.analytics.api.Analytics;
import ru.torbetra.analytics.api.event.param.AnalyticProduct;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.domain.faq.Faq;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.core.view.BaseToolbarActivityWizard;
import ru.torbetra.bus.wizard.presentation.core.view.widget.LinearLayoutManagerWithSmoothScroller;
import ru.torbetra.bus.wizard.presentation.faq.FaqView;
import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter;
import ru.torbetra.design.core.animation.AnimationType;

public class FaqActivity extends BaseToolbarActivityWizard implements FaqView,
        FaqCollapsedViewHolder.ExpandListener {

    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    /**
     * Passed to LinearLayoutManagerWithSmoothScroller, so it sets the pace of the smooth scroll
     * that scrollToPosition starts.
     */
    private static final float smoothScrollSpeedMillisecondsPerInch = 75f;

    RecyclerView faqRV;

    @InjectPresenter
    FaqPresenter presenter;

    @ProvidePresenter
    FaqPresenter providePresenter() {
        final FaqPresenter presenter = new FaqPresenter();
        UserWaySearchRequest request = getIntent().getParcelableExtra("has_userway_search_request");
        getWizardApp().getWizardViewComponent(request).inject(presenter);
        return presenter;
    }

    /**
     * Receives this activity both as Context and as ExpandListener. The listener also supplies the
     * expanded position that FaqAdapter uses for view types.
     */
    FaqAdapter faqAdapter = new FaqAdapter(this, this);

    /**
     * Construct the intent to launch activity
     *
     * @param context {@link Context}
     * @param animationType animation type
     * @param categoryId category id
     * @param userwaySearchRequest request related to UserWay
     */
    public static Intent getStartIntent(final Context context, final AnimationType animationType,
                                        final long categoryId,
                                        final UserWaySearchRequest userwaySearchRequest) {
        final Intent intent = new Intent(context, FaqActivity.class);
        intent.putExtra("EXTRA_ANIMATION_TYPE", animationType.name());
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        // The cast picks the Parcelable putExtra overload, and providePresenter reads the same key
        // back.
        intent.putExtra("has_userway_search_request", (Parcelable) userwaySearchRequest);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqRV = findViewById(ru.torbetra.bus.wizard.R.id.faq_list);

        // A missing id is a hard error: onCreate throws instead of using a default. The 0 fallback
        // in getLongExtra is never used here, because the extra is already known to be present.
        // The presenter field must already be bound when super.onCreate returns.
        if (getIntent().hasExtra(EXTRA_CATEGORY_ID)) {
            presenter.setCategoryId(getIntent().getLongExtra(EXTRA_CATEGORY_ID, 0));
        } else {
            throw new IllegalArgumentException("Empty category id");
        }

        faqRV.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this,
                smoothScrollSpeedMillisecondsPerInch));
        faqRV.setAdapter(faqAdapter);
    }

    @Override
    public void showFaq(final List<Faq> faqList) {
        faqAdapter.setFaqList(faqList);
        updateList();
    }

    @Override
    public void updateItem(final int position) {
        if (faqAdapter != null) {
            // notifyItemChanged makes the adapter query getItemViewType again for that position,
            // so a row can switch between the collapsed and expanded holders.
            faqAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void updateList() {
        if (faqAdapter != null) {
            faqAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollToPosition(final int position) {
        if (faqRV != null) {
            faqRV.smoothScrollToPosition(position);
        }
    }

    @Override
    public void updateTitle(final String categoryName) {
        updateToolbarTitle(categoryName);
    }

    @Override
    protected BaseToolbarPresenter getBaseToolbarPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return ru.torbetra.bus.wizard.R.layout.activity_faq;
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return getString(ru.torbetra.bus.wizard.R.string.faq_title);
    }

    @Override
    public void onExpandClick(final int position) {
        // The analytics event is sent only when the tapped row differs from the currently expanded
        // one. Tapping the expanded row still reaches the presenter but sends no event.
        if (position != presenter.getExpandedItemPosition()) {
            Analytics.send(AnalyticProduct.BUS, "FAQ.OpenQuestion");
        }
        presenter.onExpandClicked(position);
    }

    @Override
    public int getExpandedPosition() {
        return presenter.getExpandedItemPosition();
    }
}
