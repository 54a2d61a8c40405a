/*
 * Checks that PhotoGalleryPresenter requests the photos for its init ids, shows them and hides the
 * description on a tap, and that a failed load exits through the router with the server's message.
 * The presenter gets a hand-written View that logs into `shown`, a reflective TrainService whose
 * calls all go to a per-test answer, and trampoline schedulers, so the whole load finishes inside
 * onViewAttach. presenter() sets the router and init params before either test attaches the view,
 * because the request is built from those params.
 */
package ru.torbetra.train.wizard

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.photo.PhotoGalleryRequest
import ru.torbetra.train.core.api.photo.PhotoGalleryResponse
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryContract
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter
import ru.torbetra.train.wizard.navigator.Router

/** The car's photos, loaded for the chosen package; a failed load closes the screen with the server's message. */
class PhotoGalleryTest {

    /**
     * Holds view calls in the order they arrive, so one assertion checks both content and
     * sequence: gallery URL lists go in as lists and description toggles as strings.
     */
    private val shown = mutableListOf<Any>()

    private val view = object : PhotoGalleryContract.View {
        override fun showGallery(data: PhotoGalleryResponse) { shown.add(data.imagesUrls) }
        override fun changeDescriptionVisibility(visible: Boolean) { shown += "description $visible" }
        // Progress calls are not logged, so `shown` never holds them.
        override fun showProgress(show: Boolean) = Unit
    }

    private val resources = resourceTexts()

    /**
     * Every call on the proxy, whatever its method, goes to `answer` with the method name and its
     * args; args is null for a method without parameters.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * The service proxy ignores the method name and casts the first argument to
     * PhotoGalleryRequest, so any service call whose first argument is something else fails with
     * ClassCastException.
     */
    private fun presenter(answer: (PhotoGalleryRequest) -> Observable<*>, router: Router) =
        PhotoGalleryPresenter(
            view,
            proxy(TrainService::class.java) { _, args -> answer(args!![0] as PhotoGalleryRequest) },
            RxSchedulers(Schedulers.trampoline(), Schedulers.trampoline()),
            resources
        ).apply {
            setRouter(router)
            // The test expects these two ids back in the request JSON as detailResultId and
            // servicePackageKey.
            setInitParams(PhotoGalleryPresenter.InitParams("result-1", "package-2"))
        }

    @Test
    fun photosOfThePackageAreShownAndATapHidesTheDescription() {
        val requests = mutableListOf<String>()
        // The JSON field photoGalleryImagesUrls is the list the view reads as imagesUrls.
        val gallery = Gson().fromJson("""{"photoGalleryImagesUrls":["a.jpg","b.jpg"]}""", PhotoGalleryResponse::class.java)
        val presenter = presenter({ request ->
            requests += Gson().toJson(request)
            Observable.just(InvokeResult(request, gallery, null))
        }, proxy(Router::class.java) { _, _ -> null })

        presenter.onViewAttach()
        presenter.onScreenClicked()
        assertEquals(listOf("""{"detailResultId":"result-1","servicePackageKey":"package-2"}"""), requests)
        // The description is shown before the gallery arrives and hidden by the tap, which gives
        // the expected order true, list, false.
        assertEquals(listOf("description true", listOf("a.jpg", "b.jpg"), "description false"), shown)
    }

    @Test
    fun aFailedLoadLeavesWithTheServersMessage() {
        val exits = mutableListOf<List<Any?>>()
        val presenter = presenter(
            { Observable.error<Any>(ErrorResponse("noPhotos", "Фотографий нет", null)) },
            proxy(Router::class.java) { name, args -> exits += listOf<Any?>(name) + args.orEmpty(); null }
        )
        presenter.onViewAttach()
        // The router gets the text for R.string.error and the server's message unchanged;
        // args.orEmpty() keeps calls without args from failing.
        assertEquals(listOf(listOf("exitWithMessage", "text ${R.string.error}", "Фотографий нет")), exits)
    }
}
