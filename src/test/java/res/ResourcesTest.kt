/*
 * Checks resources against the ids pinned in public.xml, and checks view bindings. The pinned
 * entries are parsed with a regex. Each one is checked both ways, once through its R field and
 * once by its resource entry name. Every layout file except the native_ad ones is inflated with a
 * themed inflater taken from a running FragmentActivity. Two more tests build a CountriesBinding
 * from literal ids, and check that a binding names the first view missing from the wrong layout.
 */
package res

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import dialogs.DeleteDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewbinding.CountriesBinding
import androidx.viewbinding.ViewBindings
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    /**
     * Wrapping in AppTheme lets themed attributes in the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    // an activity's inflater: the map layouts host their SupportMapFragment (android:name) in its FragmentManager
    private val inflater = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().layoutInflater.cloneInContext(context)
    /**
     * Captures type, name and the hex id of each entry. The hex is parsed as Long, then narrowed
     * to Int to compare with R's int fields.
     */
    private val pins = Regex("""<public type="(\w+)" name="(\w+)" id="0x(\w+)"/>""")
        .findAll(File("src/main/res/values/public.xml").readText())
        .map { Triple(it.groupValues[1], it.groupValues[2], it.groupValues[3].toLong(16).toInt()) }.toList()

    @Test
    fun everyPinnedIdKeepsItsValueAndEveryLayoutInflates() {
        // The fixed count fails if entries are added or removed, or if an entry is written in a
        // form the regex skips.
        assertEquals(405, pins.size)
        for ((type, name, id) in pins) {
            // R's nested class for the type is found by reflection, and the static field is read
            // with a null receiver.
            assertEquals("$type/$name", id, Class.forName("${R::class.java.name}\$$type").getField(name).getInt(null))
            // The reverse lookup must return the same name for the pinned id.
            assertEquals(name, context.resources.getResourceEntryName(id))
        }
        // the native ad layouts hold the ads SDK's views, which are not in this build
        for (file in File("src/main/res/layout").list()!!.filter { !it.startsWith("native_ad") }) {
            // Each file name without .xml is its R.layout field name. Inflation has no parent and
            // does not attach.
            inflater.inflate(R.layout::class.java.getField(file.removeSuffix(".xml")).getInt(null), null, false)
        }
    }

    @Test
    fun countriesBindingIsBuiltTheWayComponentProviderBuildsIt() {
        // These literal ids only keep working while the pinned values stay fixed, which the first
        // test enforces.
        val view = inflater.inflate(2131558430, null, false)
        assertTrue(ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361844) != null)
        // Child lookups may return null. Passing them as arguments shows whether each literal id
        // exists in the inflated view.
        val binding = CountriesBinding(view as ConstraintLayout, ViewBindings.findChildViewById<LinearLayout>(view, 2131361869),
            ViewBindings.findChildViewById<ShapeableImageView>(view, 2131361973), ViewBindings.findChildViewById<MaterialButton>(view, 2131361999),
            ViewBindings.findChildViewById<AppCompatEditText>(view, 2131362153), ViewBindings.findChildViewById<RecyclerView>(view, 2131362678))
        assertSame(view, binding.root)
        assertEquals("Done", binding.doneButton.text.toString())
        // The search input's literal id equals R.id.et_search.
        assertEquals(R.id.et_search, binding.searchInput.id)
    }

    @Test
    fun inflatedBindingNamesTheFirstMissingView() {
        assertEquals("Delete", DeleteDialogBinding.inflate(inflater).alertMsg.text.toString())
        val wrong = inflater.inflate(R.layout.nearby_place_child, null, false)
        // Binding an unrelated layout throws; the message names symbol, the first required view
        // absent from that layout.
        val message = runCatching { DeleteDialogBinding.bind(wrong) }.exceptionOrNull()!!.message
        assertEquals("Missing required view with ID: ${context.packageName}:id/symbol", message)
    }
}
