/*
 * Robolectric tests of OverlayPermission and the per-ROM helpers. The manufacturer string set
 * through ShadowBuild picks a ROM detector, and the check reads either Settings.canDrawOverlays or
 * the SYSTEM_ALERT_WINDOW app-op. Answering yes in the request dialog opens a settings screen.
 * Each helper opens its own ROM screen once the package manager can resolve it, and otherwise
 * opens the system overlay page for this package.
 */
package app.overlay

import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import app.overlay.rom.GenericOverlayHelper
import app.overlay.rom.MeizuPermissionHelper
import app.overlay.rom.OppoPermissionHelper
import app.overlay.rom.PermissionDeviceDetector
import app.overlay.rom.QikuPermissionHelper
import app.overlay.rom.XiaomiPermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class OverlayPermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstance() {
        // Cleared before each test so that no instance from an earlier test, made under another
        // manufacturer, carries over.
        OverlayPermission.instance = null
    }

    /**
     * Sets this app's overlay app-op, for its uid, to allowed or errored.
     */
    private fun grant(granted: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /**
     * Pops the next intent started from the application context, or returns null when none was
     * started.
     */
    private fun opened(): Intent = shadowOf(app).nextStartedActivity

    private fun answerYes() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles the main looper so any work the button posts has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertOverlaySettings(intent: Intent) {
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        // The page must be scoped to this package through a package: data URI.
        assertEquals("package:${app.packageName}", intent.dataString)
    }

    @Test
    fun checksTheSystemPermissionAndYesOpensItsSettings() {
        ShadowBuild.setManufacturer("Google")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // For this maker the answer follows canDrawOverlays.
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(OverlayPermission.getInstance().hasPermission(activity))
        OverlayPermission.getInstance().requestPermission(activity)
        answerYes()
        assertOverlaySettings(shadowOf(activity).nextStartedActivity)
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(OverlayPermission.getInstance().hasPermission(activity))
    }

    @Test
    fun meizuIsCheckedThroughAppOpsAndAskedThroughItsHelper() {
        ShadowBuild.setManufacturer("Meizu")
        // canDrawOverlays is true, so the false answer below comes from the app-op.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        grant(false)
        assertFalse(OverlayPermission.getInstance().hasPermission(activity))
        OverlayPermission.getInstance().requestPermission(activity)
        answerYes()
        // With no ROM screen installed, the helper falls back to the system page, and that intent
        // is read from the application's started intents, not the activity's.
        assertOverlaySettings(opened())
        grant(true)
        assertTrue(OverlayPermission.getInstance().hasPermission(activity))
    }

    @Test
    fun manufacturerPicksTheRom() {
        // Two makers map to the same ROM, and one maps to none.
        val roms = mapOf("Xiaomi" to "xiaomi", "Meizu" to "meizu", "OPPO" to "oppo", "360" to "qiku",
            "QiKU" to "qiku", "HUAWEI" to "huawei", "Google" to "none")
        for ((maker, rom) in roms) {
            ShadowBuild.setManufacturer(maker)
            // Every detector is asked, so a maker that matched two ROMs or none would show up as a
            // wrong list.
            val found = listOfNotNull(
                "meizu".takeIf { PermissionDeviceDetector.isMeizuRom() },
                "xiaomi".takeIf { PermissionDeviceDetector.isXiaomiRom() },
                "oppo".takeIf { PermissionDeviceDetector.isOppoRom() },
                "qiku".takeIf { PermissionDeviceDetector.isQikuRom() },
                "huawei".takeIf { PermissionDeviceDetector.isHuaweiRom() })
            assertEquals(maker, listOfNotNull(rom.takeIf { it != "none" }), found)
        }
    }

    @Test
    fun eachHelperChecksTheAppOpAndOpensItsRomScreenElseTheSystemOne() {
        val checks = listOf<(Context) -> Boolean>(MeizuPermissionHelper::checkPermission,
            XiaomiPermissionHelper::checkPermission, OppoPermissionHelper::checkPermission,
            QikuPermissionHelper::checkPermission, GenericOverlayHelper::checkPermission)
        val helpers = listOf<(Context) -> Unit>(MeizuPermissionHelper::applyPermission,
            XiaomiPermissionHelper::applyPermission, OppoPermissionHelper::applyPermission,
            QikuPermissionHelper::applyPermission)
        // Every check, the generic helper's included, follows the app-op both ways.
        grant(false)
        checks.forEach { assertFalse(it(app)) }
        grant(true)
        checks.forEach { assertTrue(it(app)) }
        // Nothing ROM-specific is registered yet, so each helper opens the system page.
        helpers.forEach {
            it(app)
            assertOverlaySettings(opened())
        }
        val packages = shadowOf(app.packageManager)
        val meizu = ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
        // The first helper's screen resolves through an intent filter on a registered activity,
        // the second through a resolve info for its action, and the last two through explicit
        // components.
        packages.addActivityIfNotPresent(meizu)
        packages.addIntentFilterForActivity(meizu, IntentFilter("com.meizu.safe.security.SHOW_APPSEC"))
        packages.addResolveInfoForIntent(Intent("miui.intent.action.APP_PERM_EDITOR"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.miui.securitycenter"; name = "AppPermissionsEditor" }
        })
        packages.addActivityIfNotPresent(ComponentName("com.coloros.safecenter",
            "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"))
        packages.addActivityIfNotPresent(ComponentName("com.qihoo360.mobilesafe",
            "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"))
        // With those registered, each helper opens its own screen, in helper order, and passes the
        // package name in a helper-specific extra where the test checks it.
        val screens = helpers.map { it(app); opened() }
        assertEquals(app.packageName, screens[0].getStringExtra("packageName"))
        assertEquals("com.meizu.safe", screens[0].component!!.packageName)
        assertEquals("miui.intent.action.APP_PERM_EDITOR", screens[1].action)
        assertEquals(app.packageName, screens[1].getStringExtra("extra_pkgname"))
        assertEquals("com.coloros.safecenter", screens[2].component!!.packageName)
        assertEquals("com.qihoo360.mobilesafe", screens[3].component!!.packageName)
    }
}
