/*
 * Starts the program as a tap does: the launcher icon, or a tutupoezdaapp:// link. The activity is the one that
 * the manifest's filters resolve the intent to (TrainSplashActivity); the splash forwards to MainActivity once
 * TrainApplication's initialization has ended, and MainActivity is started with the intent the splash built.
 * Used by the start command (StartProgram) and the start test (AppStartTest), with the stand-in back end.
 */
package ru.torbetra.trainapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.app.initializer.InitializableApplication
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.integration.bdui.FeedBduiComponentHolder
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.stubserver.StubServer
import ru.torbetra.trainapp.ui.main.MainActivity
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * The stand-in back end (stubs/server) that a start points the program at, so that no call leaves the machine.
 * Started before the application is created (a test class's @BeforeClass), as its start already calls the servers.
 */
object StandInBackEnd {
    private var running: Pair<Process, Map<String, String>>? = null

    /**
     * Starts the stand-in once for the JVM and points this run at it: the program keeps state in statics across
     * test classes, and a start after a stand-in of an earlier class had ended did not get through initialization.
     */
    fun start() {
        val standIn = running ?: StubServer.startProcess(File("target/stand-in/start-truststore.p12")).also { started ->
            running = started
            Runtime.getRuntime().addShutdownHook(Thread { started.first.destroy() })
        }
        standIn.second.forEach { (key, value) -> System.setProperty(key, value) }
        markOnline()
    }

    /** Takes the settings away again; the stand-in itself ends with the JVM. */
    fun stop() {
        running?.second?.keys?.forEach(System::clearProperty)
    }
}

/** The launch intent of a tap on the icon, or of a tap on [link] where one is given. */
fun tapIntent(link: String?): Intent =
    if (link.isNullOrBlank()) {
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    } else {
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    }

/**
 * Robolectric hands a bound connection no service unless it is told one: the analytics tracker's service, which the
 * application binds at its start, is bound as the system binds it, to the binder that its own onBind returns.
 */
private fun serveBoundServices(app: Application) {
    val intent = Intent(app, UserWayService::class.java)
    val binder = Robolectric.buildService(UserWayService::class.java, intent).create().get().onBind(intent)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
}

/**
 * The device is online: Robolectric's network has no capabilities unless told, and the program's own check then fails
 * every request. Robolectric keeps the network's state in statics (reset after each test), so a class's @BeforeClass
 * can set it before the application is created and its start-up work calls the servers: the active network is the
 * mobile one (net id 0) until a test changes it. It is validated (it reached the internet), as WorkManager's network
 * constraint asks.
 */
private fun markOnline() {
    val online = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    ShadowConnectivityManager().setNetworkCapabilities(ShadowNetwork.newInstance(0), online)
}

/**
 * Runs [block] with WorkManager running the program's work in this process, as on a phone. Robolectric's package
 * parsing leaves the application's process name unset (the system gives it the package's name), so WorkManager's
 * in-process scheduler took the process for a secondary one and ran no work; and WorkManager keeps its instance in
 * statics, made for the application of an earlier start in this JVM (the program's graphs, also in statics, hold that
 * application). Here the name is given and WorkManager made anew for this application from the program's own
 * configuration (TrainApplication is its Configuration.Provider); afterwards the instance that stood before comes back.
 */
fun <T> withWorkManagerOfThisProcess(block: () -> T): T {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    val fields = listOf("sDefaultInstance", "sDelegatedInstance")
        .map { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true } }
    val before = fields.map { it.get(null) }
    fields.forEach { it.set(null, null) }
    WorkManager.initialize(app, (app as Configuration.Provider).workManagerConfiguration)
    try {
        return block()
    } finally {
        fields.zip(before).forEach { (field, instance) -> field.set(null, instance) }
    }
}

/** The application of the test that [startAsANewProcess] last ran for. */
private var newProcessOf: Application? = null

/**
 * Makes anew, once for each test's application, what the program keeps for its whole process and an earlier test of
 * this JVM may have left waiting: the feed's BDUI component (`FeedBduiComponentHolder`, one for every feed) and the
 * BDUI caches' DataStores (`BduiModule`'s `preferencesDataStore` delegates keep the first DataStore made, for the first
 * test's application). A DataStore runs an update's transform in its caller's context, the main thread for the BDUI
 * repository's clear on a sign-in change and for its area loads; a test that ended with one pending (right after a
 * sign-out) had it dropped, as Robolectric empties the main looper between tests, and that DataStore's write lock
 * stayed held: each later write waited for good, and the repository's mutex with it, so every later feed and BDUI area
 * in the JVM stayed loading. A new process holds neither.
 */
fun startAsANewProcess() {
    val app = RuntimeEnvironment.getApplication()
    if (newProcessOf === app) return
    newProcessOf = app
    FeedBduiComponentHolder.clear()
    for (field in Class.forName("ru.torbetra.bdui.di.BduiModule\$Companion").declaredFields) {
        if (!Modifier.isStatic(field.modifiers) || !field.name.endsWith("\$delegate")) continue
        val delegate = field.apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
}

/**
 * Starts the process-wide state anew ([startAsANewProcess]), marks the device online and serves the bound service, then
 * waits (at most a minute) until the application's initialization has ended.
 */
fun awaitInitialization(): Application {
    startAsANewProcess()
    val context = RuntimeEnvironment.getApplication()
    markOnline()
    serveBoundServices(context)
    val app = context as InitializableApplication
    var waited = 0
    while ((app.isInitializationInProgress || !app.isCompletelyInitialized) && waited++ < 1200) Thread.sleep(50)
    return context
}

/**
 * Signs [email] in as a user does, on the sign-in screen as the program starts it (the screens that need an account
 * start it so): the address, then the one-time code that the stand-in prints. Whoever an earlier test left signed in
 * is signed out first.
 */
fun signIn(email: String) {
    val app = awaitInitialization()
    val auth = app.getTutuCoreComponent().authService
    if (auth.isLoginedTutuId()) auth.logoutFromTutuIdSync()
    val screen = Robolectric.buildActivity(TutuIdSolutionActivity::class.java, Intent(app, TutuIdSolutionActivity::class.java)).setup().get()
    fun <T : View> find(name: String): T? = screen.findViewById(screen.resources.getIdentifier(name, "id", screen.packageName))
    fun <T : View> view(name: String): T = find(name)!!
    val printed = StubServer.console.size
    view<TextView>("etContact").text = email
    view<View>("pbGetCode").performClick()
    var code: String? = null
    settle { code = StubServer.console.drop(printed).lastOrNull { "one-time code for $email is" in it }?.substringAfterLast(' '); code != null }
    settle { find<View>("etFourthDigit")?.isShown == true }
    listOf("etFirstDigit", "etSecondDigit", "etThirdDigit", "etFourthDigit").forEachIndexed { i, digit -> view<TextView>(digit).text = code!![i].toString() }
    settle { auth.isLoginedTutuId() }
    if (!auth.isLoginedTutuId()) view<View>("pbEnterCode").performClick()
    settle { auth.isLoginedTutuId() }
    check(auth.isLoginedTutuId()) { "$email was not signed in" }
}

/**
 * The splash that the manifest resolves [tap] to, created and resumed; and the intent it hands on.
 * First the device is marked online and the bound service served, as the start-up's work (TrainApplication's
 * initialization, off the main thread) then calls the stand-in (A/B campaigns, remote config) and binds the analytics
 * service; the tap comes once that work has ended (at most a minute). Online, that work takes long enough that a
 * splash made at once finds it still running and waits in its keep-on-screen check, which under Robolectric did not
 * forward even after the work had ended: the splash then started nothing.
 */
fun startSplash(tap: Intent): Pair<Activity, Intent?> {
    val context = awaitInitialization()
    tap.setPackage(context.packageName)
    val resolved = requireNotNull(context.packageManager.resolveActivity(tap, 0)) { "no activity takes $tap" }
    tap.setClassName(context.packageName, resolved.activityInfo.name)
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(resolved.activityInfo.name) as Class<out Activity>
    var splash = Robolectric.buildActivity(launcher, tap).setup().get()
    // A link's first splash relaunches itself once (with the system splash's icon style) and finishes.
    shadowOf(splash).peekNextStartedActivity()?.takeIf { it.component?.className == launcher.name }?.let {
        splash = Robolectric.buildActivity(launcher, shadowOf(splash).nextStartedActivity).setup().get()
    }
    shadowOf(Looper.getMainLooper()).idle()
    return splash to shadowOf(splash).nextStartedActivity
}

/** Starts the program from [tap] and goes on to MainActivity as the splash does. */
fun startProgram(tap: Intent): MainActivity {
    resumeComposeDispatcher()
    // A new process holds no main screen component; an earlier start in this JVM left its own (bound to its
    // activity's routers) in the program's statics, as its MainActivity never finished.
    TrainApplication.clearMainActivityComponent()
    val (splash, next) = startSplash(tap)
    val mainIntent = requireNotNull(next) { "${splash.javaClass.name} started nothing" }
    check(mainIntent.component?.className == MainActivity::class.java.name) { "the splash started $mainIntent" }
    val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return main
}
