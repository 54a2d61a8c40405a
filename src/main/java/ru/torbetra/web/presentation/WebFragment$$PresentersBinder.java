/*
 * Tells the MVP library that WebFragment has one presenter field and how to fill it: the presenter
 * comes from the fragment's providePresenter method and goes into its webPresenter field.
 */
package ru.torbetra.web.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class WebFragment$$PresentersBinder extends PresenterBinder<WebFragment> {
  @Override
  public List<PresenterField<WebFragment>> getPresenterFields() {
    List<PresenterField<WebFragment>> presenters = new ArrayList<>(1);

    webPresenterBinder presentersAnnotatedFields_webPresenterBinder = new webPresenterBinder();
    presenters.add(presentersAnnotatedFields_webPresenterBinder);

    return presenters;
  }

  public class webPresenterBinder extends PresenterField<WebFragment> {
    public webPresenterBinder() {
      super(
        "webPresenter"
      , null
      , WebPresenter.class
      );
    }

    @Override
    public void bind(WebFragment target, MvpPresenter presenter) {
      target.webPresenter = (WebPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WebFragment target) {
      return target.providePresenter();
    }
  }

}
