// Stand-in for the app-center library's InstallChecker: network check and opening an app or its store page.
package com.example.appcenter.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

object InstallChecker {

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Opens an installed package, else a link, else the package's store page. */
    fun openApp(context: Context, target: String?) {
        if (target == null) return
        val launch = context.packageManager.getLaunchIntentForPackage(target)
        val intent = when {
            launch != null -> launch
            target.startsWith("http") || target.startsWith("market:") ->
                Intent(Intent.ACTION_VIEW, Uri.parse(target))
            else -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$target"))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val web = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$target")
            )
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(web)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}
