/*
 * Robolectric tests of the promo list adapters: MoreAppsActivity is fed its apps as a JSON extra,
 * while MoreAppsAdapter, BackAppsAdapter and OtherAppsAdapter are bound directly. Each test first
 * marks the network online, then taps rows and reads the market or web link they start. The tests
 * check that taps inside a 1500 ms window are dropped, that offline rows stay blank, and that
 * MoreAppsState.tintColor tints the back and other rows.
 */
package app.promo.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawable.MoreAppsActivity
import app.drawable.MoreAppsState
import com.example.appcenter.retrofit.model.Data
import com.example.appcenter.retrofit.model.SubCategory
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppsAdapterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val thumb = "http://127.0.0.1:9/thumb.png"
    /**
     * PorterDuffColorFilter compares by colour and mode, so a freshly built filter can be checked
     * for equality.
     */
    private val redTint = PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)

    @Before
    fun online() {
        // Moves the clock forward so that the first tap of a test falls outside the 1500 ms
        // window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets an internet capability, so the rows bind as online.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
    }

    @After
    fun noTint() {
        // The tint is static, so it is reset after each test.
        MoreAppsState.tintColor = null
    }

    /**
     * A plain FrameLayout parent and view type 0 are enough for these adapters.
     */
    private fun <VH : RecyclerView.ViewHolder> bind(adapter: RecyclerView.Adapter<VH>, position: Int): VH =
        adapter.createViewHolder(FrameLayout(app), 0).also { adapter.bindViewHolder(it, position) }

    private fun tap(row: View): String? {
        row.performClick()
        // Returns null when the tap started nothing; otherwise the started intent is consumed.
        return shadowOf(app).nextStartedActivity?.dataString
    }

    private fun later(millis: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(millis))

    @Test
    fun moreAppsScreenListsTheGivenAppsAndOpensTheTappedOneOncePerWindow() {
        val apps = """[{"name":"Alpha","package_name":"com.alpha","thumb_image":"$thumb"},
            {"name":"Beta","package_name":"com.beta","thumb_image":"$thumb"}]"""
        val intent = Intent(app, MoreAppsActivity::class.java).putExtra(MoreAppsActivity.EXTRA_APPS, apps)
        val screen = Robolectric.buildActivity(MoreAppsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.more_apps_recycler)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("Beta", rows[1].findViewById<TextView>(R.id.list_apps_tv_app_name).text.toString())
        assertEquals("market://details?id=com.beta", tap(rows[1]))
        // 1499 ms after a tap, even another row's tap is dropped; at 1500 ms it goes through.
        later(1499)
        assertNull(tap(rows[0]))
        later(1)
        assertEquals("market://details?id=com.alpha", tap(rows[0]))
    }

    @Test
    fun offlineMoreAndBackRowsStayUnboundWhileOtherRowsStillBind() {
        // With the default network inactive, the More and Back rows are expected to bind nothing
        // and ignore taps.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val apps = listOf(Data("Alpha", "com.alpha", thumb))
        val more = bind(MoreAppsAdapter(app, apps), 0)
        assertEquals("", more.nameText.text.toString())
        assertNull(tap(more.itemView))
        assertNull(tap(bind(BackAppsAdapter(app, apps), 0).itemView))
        val other = bind(OtherAppsAdapter(app, arrayListOf(SubCategory("Gamma", thumb, "1M+", "4.5", "https://example.com/gamma"))), 0)
        assertEquals("Gamma", other.nameText.text.toString())
        assertEquals("1M+", other.installsText.text.toString())
        // An Other row's full web link is opened as given.
        assertEquals("https://example.com/gamma", tap(other.itemView))
    }

    @Test
    fun backAndOtherRowsTakeTheStateTint() {
        MoreAppsState.tintColor = Color.RED
        val back = BackAppsAdapter(app, listOf(Data("A", "com.a", thumb), Data("B", "com.b", thumb)))
        val row = bind(back, 1)
        assertEquals(redTint, row.adImage.colorFilter)
        assertEquals("market://details?id=com.b", tap(row.itemView))
        val others = OtherAppsAdapter(app, arrayListOf(SubCategory("C", thumb, "5K+", "3", "com.c")))
        val other = bind(others, 0)
        assertEquals(redTint, other.appBgImage.colorFilter)
        assertEquals(redTint, other.adImage.colorFilter)
        // Here the link is a bare package, which becomes a market link.
        assertEquals("market://details?id=com.c", tap(other.itemView))
        MoreAppsState.tintColor = null
        // Once the tint is cleared, a rebind leaves no filter.
        assertNull(bind(others, 0).adImage.colorFilter)
    }
}
