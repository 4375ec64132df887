package de.jalriro.audionow

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import de.jalriro.player.StreamingService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What a phone does and Robolectric's device doesn't: Android creates the manifest's content
 * providers (Firebase's, WorkManager's and the process lifecycle's initialisers, Picasso's) before
 * Application.onCreate, in their init order; Robolectric creates none. This shadow creates them
 * there (robolectric.properties installs it for every test). It also gives the application the
 * process name Android gives an app without android:process, its package's (Robolectric leaves it
 * null, and WorkManager then runs no work in what it takes for another process). Each test is a
 * new process: the player's graph, which StreamingService keeps in a static field, starts unset
 * (an earlier test's graph would hold that test's context and database).
 */
@Implements(Instrumentation::class)
class DeviceProviders : ShadowInstrumentation() {

    @RealObject
    private lateinit var instrumentation: Instrumentation

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // A name that is already set is kept. Only null is replaced.
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        // Cleared before any provider or the application's onCreate can build the graph.
        StreamingService.serviceComponent = null
        // Higher initOrder comes first, as Android creates them, and equal orders keep the
        // manifest's order. A package without providers gives null, taken as none.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
        // Direct calls the real Instrumentation method and not this shadow again. So onCreate runs
        // once, after every provider.
        reflector(InstrumentationReflector::class.java, instrumentation).callApplicationOnCreate(app)
    }

    @ForType(Instrumentation::class)
    private interface InstrumentationReflector {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
