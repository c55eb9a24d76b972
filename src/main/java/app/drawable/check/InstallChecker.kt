package app.drawable.check

import android.content.Context

/**
 * The splash asks the update server only while this is still the version first installed, i.e.
 * the app has never been updated since.
 */
object InstallChecker {
    fun isFirstInstall(context: Context): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.firstInstallTime == info.lastUpdateTime
    }
}
