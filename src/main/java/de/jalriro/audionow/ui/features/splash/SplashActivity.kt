/*
 * Runs the startup flow. A ViewModel built from an injected factory emits events, and each event
 * either stacks a fragment (consent, migration or initialization) into the container or opens the
 * menu. Each fragment reports that it is done through a listener callback, which the activity
 * passes on to the ViewModel, and the ViewModel then decides the next event. Opening the menu
 * gathers an "id" from the launch uri, the payload extra or a resolved dynamic link, starts the
 * menu and finishes this activity.
 */
package de.jalriro.audionow.ui.features.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.splash.initialization.InitializationFragment
import de.jalriro.audionow.ui.features.splash.migration.MigrationFragment
import de.jalriro.audionow.ui.features.usercentrics.UsercentricsFragment
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), MigrationFragment.MigrationListener,
    InitializationFragment.InitializationListener, UsercentricsFragment.UserCentricListener {

    @Inject
    @Named("splash")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().log("SplashActivity | onCreate()")
        super.onCreate(savedInstanceState)
        // Must run before the ViewModel is built: factory is a lateinit field filled by the
        // component, and reading it earlier throws UninitializedPropertyAccessException.
        injectDependencies()
        viewModel = ViewModelProvider(this, factory)[SplashViewModel::class.java]

        setContentView(R.layout.activity_splash)

        // Bound to this activity's lifecycle, so events are delivered only while it is at least
        // started.
        viewModel.events.observe(this) {
            when (it) {
                SplashViewModel.Event.NavigateToInitialize -> navigateToInitialize()
                SplashViewModel.Event.NavigateToMigrateToV2 -> navigateToMigrate()
                SplashViewModel.Event.NavigateToMenu -> navigateToMenu()
                SplashViewModel.Event.AskPermissions -> askPermissions()
            }
        }
    }

    /**
     * Back closes the whole splash outright instead of popping the fragments that were added to
     * the back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun migrationEnded() {
        viewModel.migrationToV2Ended()
    }

    override fun initializationEnded() {
        viewModel.initializationEnded()
    }

    private fun askPermissions() {
        supportFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.fade_out, R.anim.fade_in)
            // Uses add rather than replace, so earlier fragments stay in the container underneath
            // the new one.
            add(R.id.container, UsercentricsFragment.newInstance())
            addToBackStack(UsercentricsFragment.TAG)
            // Commits even after state has been saved, at the cost that the transaction can be
            // lost if the activity is later restored.
            commitAllowingStateLoss()
        }
    }

    private fun navigateToMigrate() {
        supportFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.fade_out, R.anim.fade_in)
            add(R.id.container, MigrationFragment.newInstance())
            addToBackStack(MigrationFragment.TAG)
            commitAllowingStateLoss()
        }
    }

    private fun navigateToInitialize() {
        supportFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.fade_out, R.anim.fade_in)
            add(R.id.container, InitializationFragment.newInstance())
            addToBackStack(InitializationFragment.TAG)
            commitAllowingStateLoss()
        }
    }

    private fun navigateToMenu() {
        // Runs in lifecycleScope so the work is cancelled if the activity is destroyed while the
        // dynamic-link lookup is pending.
        lifecycleScope.launch {
            val menuIntent = getMenuActivityIntent()
            // Puts the resolved dynamic link under "id", replacing the uri or payload value, if the
            // lookup returns a link.
            getDynamicLink()?.let { menuIntent.putExtra("id", it) }
            startActivity(menuIntent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                overridePendingTransition(
                    R.anim.fade_out,
                    R.anim.fade_in
                )
            // The menu is the task's root from here on: Back there leaves the app.
            finish()
        }
    }

    private fun getMenuActivityIntent(): Intent {
        // With CLEAR_TOP, an existing MenuActivity in the task is reused and the activities above
        // it are cleared.
        val intent = Intent(this, MenuActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // when the app was opened with a uri, forward it as "id"
        // to the menu activity
        if (this.intent.data != null) {
            intent.putExtra("id", this.intent.data.toString())
        }
        // otherwise forward the payload extra
        else {
            // getStringExtra returns null when the extra is absent, so "id" may be stored as null.
            intent.putExtra("id", this.intent.getStringExtra(getString(R.string.payload_key)))
        }
        return intent
    }

    /**
     * Bridges the Firebase Task callbacks into a suspend call. It resumes with the link as a
     * string, or with null when there is no pending link or the lookup fails, and records any
     * failure in Crashlytics first.
     */
    private suspend fun getDynamicLink() = suspendCoroutine<String?> { cont ->
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(
                this
            ) { it ->
                if (it == null) {
                    cont.resume(null)
                } else {
                    val deepLink = it.link
                    cont.resume(deepLink.toString())
                }
            }
            .addOnFailureListener(
                this
            ) { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                cont.resume(null)
            }
    }

    private fun injectDependencies() {
        (applicationContext as PodcastApplication).splashComponent.inject(this)
    }

    /**
     * The consent fragment's completion is passed to the ViewModel, like the other two fragment
     * callbacks.
     */
    override fun userCentricEnded() {
        viewModel.permissionsEnded()
    }
}
