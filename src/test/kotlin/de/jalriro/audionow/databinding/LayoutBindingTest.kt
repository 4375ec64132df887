package de.jalriro.audionow.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The layouts against the binding classes that map them, under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each binding is made as the app's mapper makes it, from the inflated root whose tag names the
     * layout; every view the binding maps must be found, of the class it casts to.
     */
    @Test
    fun eachBoundLayoutInflatesIntoItsBindingWithEveryMappedView() {
        val bindings = mapOf<Int, (View) -> ViewDataBinding>(
            R.layout.fragment_initialization to { FragmentInitializationBindingImpl(null, it) },
            R.layout.fragment_search_overview to { FragmentSearchOverviewBindingImpl(null, it) },
            R.layout.fragment_user to { FragmentUserBindingImpl(null, it) },
            R.layout.view_categories_element to { ViewCategoriesElementBindingImpl(null, it) },
            R.layout.view_downloaded_group_header to { ViewDownloadedGroupHeaderBindingImpl(null, it) },
            R.layout.view_section_end to { ViewSectionEndBindingImpl(null, it) },
            R.layout.view_settings_entry to { ViewSettingsEntryBindingImpl(null, it) },
            R.layout.view_settings_entry_switch to { ViewSettingsEntrySwitchBindingImpl(null, it) },
        )
        for ((layout, bind) in bindings) {
            val name = activity.resources.getResourceEntryName(layout)
            val root = activity.layoutInflater.inflate(layout, null, false)
            assertEquals("layout/${name}_0", root.tag)
            val binding = bind(root)
            binding.executePendingBindings()
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                assertNotNull("$name: ${it.name}", it.get(binding))
            }
        }
    }

    @Test
    fun appThemeAppliesToAnAppCompatActivity() {
        val colors = activity.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorAccent))
        assertEquals(activity.getColor(R.color.primary), colors.getColor(0, 0))
        assertEquals(activity.getColor(R.color.accent), colors.getColor(1, 0))
        colors.recycle()
        // Material's widgets refuse to inflate outside a MaterialComponents theme.
        activity.setContentView(R.layout.activity_menu)
        assertEquals(3, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.size())
    }
}
