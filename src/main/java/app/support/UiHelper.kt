/*
 * Gathers app-wide helpers in one singleton: debounced click listeners, two alert dialogs, a check
 * whether the AutoClicker accessibility service is switched on, Base64 decoding of the update URL,
 * and lenient number parsing. Its only shared state is serviceEnabled, which starts true and which
 * showSimpleAlert sets to false whenever its dialog is dismissed.
 */
package app.support

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.SplashScreen
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.AutoClicker
import d.f.b.b_2
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object UiHelper {
    // Ignores clicks arriving within DEBOUNCE_DELAY ms of the last accepted one.
    class TapDebounceListener(
        val action: () -> Unit
    ) : View.OnClickListener {
        /**
         * Starts at 0, and elapsedRealtime counts from boot, so the first click passes once uptime
         * exceeds 1.5 s.
         */
        var lastClickTime = 0L
        companion object {
            private const val DEBOUNCE_DELAY = 1500L
        }

        override fun onClick(v: View) {
            // Ignored clicks do not move lastClickTime: with an accepted click at 10000 ms, a
            // click at 11000 ms is dropped and one at 11600 ms runs the action.
            if (SystemClock.elapsedRealtime() - lastClickTime < DEBOUNCE_DELAY) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }

    var serviceEnabled: Boolean = true

    fun extractDigits(input: String): String = buildString(input.length) {
        // Keeps only ASCII digits, in order, so "a1-2b3" gives "123" and input with no digits
        // gives an empty string.
        input.forEach { c -> if (c in '0'..'9') append(c) }
    }

    fun decodeBase64(encodedBase64: String): String {
        // Base64.decode sits outside the try, so malformed input throws IllegalArgumentException
        // to the caller; only the bytes-to-text step can yield an empty string.
        val decodedBytes = Base64.decode(encodedBase64, Base64.DEFAULT)
        return try {
            String(decodedBytes, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        } catch (e: Throwable) {
            ""
        }
    }

    fun getUpdateBaseUrl(context: Context): String {
        val encodedUrl = context.getString(R.string.base_url_update)
        return decodeBase64(encodedUrl)
    }

    fun showDailyNotification(context: Context) {
        // Any exception thrown while building or showing is caught and dropped, so callers get no
        // sign of failure.
        try {
            val builder = b_2.q.a(context)
                .m(3)
                .j(10)
                .p(0)
                .l(true)
                .q(true)
                .k(R.drawable.ic_small_icon)
                .u(context.getString(R.string.app_name))
                .o("Play Click Game Automatically & Win. Click to use auto script/ multiple click points.")
                .s(SplashScreen::class.java)
            builder.e()
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    fun setOnSingleClickListener(view: View, action: () -> Unit) {
        // Replaces any click listener already on the view; each call makes a new listener, so the
        // debounce window is kept per view.
        view.setOnClickListener(TapDebounceListener(action))
    }

    fun showSimpleAlert(context: Context, title: String?, message: String?) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        // Fires on every dismissal, whether from OK, back or a touch outside, since this dialog
        // stays cancelable.
        builder.setOnDismissListener { serviceEnabled = false }
        builder.show()
    }

    fun isAccessibilityServiceEnabled(mContext: Context): Boolean {
        val applicationContext = mContext.applicationContext
        // Entry to look for in the colon-separated enabled-services list, built from the package
        // name and AutoClicker's canonical class name.
        val myAppDetails =
            "${mContext.packageName}/${AutoClicker::class.java.canonicalName}"
        var accessibilityEnabled = 0

        try {
            // A missing setting leaves accessibilityEnabled at 0, so the method returns false
            // without reading the service list.
            accessibilityEnabled = Settings.Secure.getInt(
                applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) { }

        val splitter = TextUtils.SimpleStringSplitter(':')

        if (accessibilityEnabled == 1) {
            val settingValue = Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )

            if (settingValue != null) {
                splitter.setString(settingValue)
                while (splitter.hasNext()) {
                    val service = splitter.next()
                    if (service.equals(myAppDetails, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }

        return false
    }

    interface AlertCallback {
        fun onPositive()
        fun onNegative() {}
    }

    fun showAlert(
        context: Context,
        title: String?,
        message: String?,
        positiveLabel: String?,
        negativeLabel: String?,
        fontPath: String?,
        callback: AlertCallback?
    ) {
        val builder = AlertDialog.Builder(context)
        // Back presses and outside touches cannot close the dialog, so only its buttons do; with
        // both labels null it has no button.
        builder.setCancelable(false)

        // Declared before the button lambdas so they can capture it; it is assigned before show(),
        // so any click sees the created dialog.
        var dialog: AlertDialog? = null

        title?.let {
            val textColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            val text = SpannableStringBuilder(it).apply {
                setSpan(textColor, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.setTitle(text)
        }

        message?.let { builder.setMessage(it) }

        positiveLabel?.let {
            builder.setPositiveButton(it) { _, _ ->
                dialog?.dismiss()
                callback?.onPositive()
            }
        }

        negativeLabel?.let {
            builder.setNegativeButton(it) { _, _ ->
                dialog?.dismiss()
                callback?.onNegative()
            }
        }

        dialog = builder.create()
        dialog.show()


        // Runs after show() because the message view exists only once the dialog is shown; the
        // size is set before the font, so a missing font asset still leaves 15 sp, and its
        // exception is caught.
        fontPath?.let {
            val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
            try {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                messageTextView.typeface = Typeface.createFromAsset(context.assets, it)
            } catch (ex: Exception) {
                ex.toString()
            }
        }
    }

    fun parseDoubleOrZero(s: String?): Double {
        // Null or empty gives 0.0 and non-numeric text gives -1.0, so "2.5" returns 2.5 and "abc"
        // returns -1.0.
        if (s.isNullOrEmpty()) return 0.0
        return try {
            s.toDouble()
        } catch (e: Exception) {
            -1.0
        }
    }
}
