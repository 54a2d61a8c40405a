/*
 * Holds the FAQ screen's state in a StateFlow and starts loading as soon as it is constructed.
 * loadFaq fetches the FAQ for the configured product and builds a view state from it. Expand taps
 * hand the current state and the tapped item to the reducer and publish its result; question taps
 * also send an analytics event.
 */
package ru.torbetra.support.faq.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.support.faq.data.FaqRepo
import ru.torbetra.support.faq.presentation.builders.FaqViewStateBuilder
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.QuestionItem
import ru.torbetra.support.faq.presentation.reducers.FaqViewStateReducer

@ScreenScope
class FaqViewModel @Inject constructor(
  private val repo: FaqRepo,
  private val analytics: Analytics,
  faqConfig: FaqConfig,
  private val faqViewStateBuilder: FaqViewStateBuilder,
  private val reducer: FaqViewStateReducer
) : ViewModel() {

  private val mutableViewStateFlow = MutableStateFlow<FaqViewState>(FaqViewState.Loading)
  /**
   * Reads and writes of viewState go through the value() delegate on mutableViewStateFlow, which
   * is how every path publishes a state.
   */
  private var viewState by mutableViewStateFlow.value()
  private var disposables = CompositeDisposable()
  /**
   * This API path selects the FAQ in loadFaq and is sent as fieldProduct in analytics.
   */
  private val product = faqConfig.productType.productApiPath

  init {
    loadFaq()
  }

  override fun onCleared() {
    disposables.clear()
  }

  val viewStateFlow: Flow<FaqViewState>
    get() = mutableViewStateFlow

  fun loadFaq() {
    // The fetch runs on the io scheduler and results are assigned on the main thread. Loading is
    // emitted first, and because onErrorReturn follows it, a failed fetch publishes Error.
    val disposable = repo.getFaqByProduct(product)
      .toObservable()
      .map { faq -> faqViewStateBuilder.build(faq) }
      .doOnNext { println(it) }
      .startWith(FaqViewState.Loading)
      .onErrorReturn { FaqViewState.Error }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ viewState = it }, { it.printStackTrace() })

    // Kept so onCleared can clear it; each call to loadFaq adds another subscription.
    disposables.add(disposable)
  }

  fun onChangeCategoryExpandableState(category: CategoryItem) {
    viewModelScope.launch {
      // The reducer gets the state as it is when the coroutine runs, and its result replaces the
      // whole state.
      viewState = reducer.reduceCategoryExpandableState(category, viewState)
    }
  }

  fun onChangeQuestionExpandableState(question: QuestionItem) {
    viewModelScope.launch {
      viewState = reducer.reduceQuestionExpandableState(question, viewState)
    }

    analytics.sendEvent("Support.FAQ.TapQuestion", EventType.Standard, params = mapOf(
      "fieldName" to AnalyticsParam.String(question.question),
      "fieldProduct" to AnalyticsParam.String(product)
    ))
  }

}
