package de.jalriro.audionow

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * WorkManager for one test (work-testing isn't served at the app's 2.7.1): the app's own
 * WorkManager, its schedulers and workers, but its tasks and workers' executor run on the calling
 * thread and its database is in memory. The app reaches it through WorkManager.getInstance as
 * ever; its work runs as the main looper runs (idleUntil).
 */
class SynchronousWorkManager : ExternalResource() {

    lateinit var workManager: WorkManagerImpl

    /** WorkManager's own tasks running now (on whichever thread called). */
    private val tasks = AtomicInteger()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        // The device is online as a phone is: its network reaches the internet (validated), which
        // work needing a connection waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Only the network active now gets these capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        val now = Executor { it.run() }
        // The task executor's runs are counted so that settle knows when none is running. The
        // configuration's executors run inline, uncounted.
        val counted = Executor { tasks.incrementAndGet(); try { it.run() } finally { tasks.decrementAndGet() } }
        // The app's process is its package's, as on a phone (Robolectric's application info names
        // none, and WorkManager runs work only in the default process).
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now)
            .setDefaultProcessName(app.packageName).build()
        // true gives the in-memory database named above.
        workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(counted), true)
        // WorkManager.getInstance returns this instance from now on. after clears it, so the next
        // test builds its own.
        WorkManagerImpl.setDelegate(workManager)
    }

    /** Runs the main looper until WorkManager has done all it has to do now (no task, no work running). */
    fun settle() = idleUntil("WorkManager to settle") {
        // All three must hold at once: a task may post to the looper, and the looper may start
        // work.
        tasks.get() == 0 && !workManager.processor.hasWork() && shadowOf(Looper.getMainLooper()).isIdle
    }

    /**
     * Lets [delay] pass for the work that waits (an initial delay, a retry's backoff), once
     * WorkManager has settled: WorkManager reads the wall clock, which the tests don't move, so the
     * waiting work is dated back by [delay] and handed to the schedulers again, as WorkManager does
     * once the time has come. Work whose wait is longer goes on waiting.
     */
    fun timePasses(delay: Duration) {
        // Settled first, so that work just enqueued is in the database before it is dated back.
        settle()
        val specs = workManager.workDatabase.workSpecDao()
        // Int.MAX_VALUE lifts the limit, so every eligible spec is moved.
        for (spec in specs.getAllEligibleWorkSpecsForScheduling(Int.MAX_VALUE)) {
            // For example, with an initial delay of 10 min, timePasses of 15 min moves the start
            // back 15 min, so the work is 5 min overdue. With timePasses of 5 min it still waits 5
            // min.
            specs.setPeriodStartTime(spec.id, spec.periodStartTime - delay.toMillis())
        }
        // The schedulers read the new start times only when handed the work again. Without this,
        // the work keeps its old due time.
        Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
    }

    override fun after() {
        WorkManagerImpl.setDelegate(null)
    }
}
