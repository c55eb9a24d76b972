/*
 * Binds a list of Data items into list_item_back_apps rows, each with a thumbnail and an ad image
 * tinted by the shared MoreAppsState.tintColor. RecyclerView calls onCreateViewHolder to inflate a
 * row and look up its views once, then onBindViewHolder to fill it for a position. Tapping a row
 * passes that item's package_name to InstallChecker.openApp.
 */
package app.promo.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawable.MoreAppsState
import com.example.appcenter.R
import com.example.appcenter.retrofit.model.Data
import com.example.appcenter.util.InstallChecker

open class BackAppsAdapter(private val context: Context, private val apps: List<Data>) :
    RecyclerView.Adapter<BackAppsAdapter.BackAppViewHolder>() {

    /**
     * Shared by every row of this adapter, so a tap on one row also blocks taps on the other rows
     * for clickDelay milliseconds.
     */
    var lastClickTime: Long = 0
    private val clickDelay = 1500

    override fun onBindViewHolder(holder: BackAppViewHolder, position: Int) {
        // Rows are filled only when InstallChecker reports a network; otherwise this call sets
        // nothing on the holder.
        if (InstallChecker.isNetworkAvailable(context)) {
            val data = apps[position]

            val request = d.c.a.b_2.u(holder.itemView)
                .p(data.thumb_image)
                .W(R.drawable.img_thumb)
            request.H0(0.15f)
            request.B0(holder.thumbImage)

            holder.itemView.setOnClickListener {
                // Debounce on the monotonic since-boot clock: after a tap is accepted at 10000 ms,
                // a tap at 11000 ms (1000 < 1500) is dropped and a tap at 11600 ms is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                InstallChecker.openApp(
                    context,
                    data.package_name
                )
            }

            // SRC_IN paints the color only over the image's opaque pixels, keeping its shape; when
            // no color is set, no filter is applied here.
            MoreAppsState.tintColor.let { it ->
                if (it != null) {
                    holder.adImage.setColorFilter(it, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackAppViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_back_apps, parent, false)
        return BackAppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    class BackAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbImage: ImageView = itemView.findViewById(R.id.list_apps_iv_thumb)
        val adImage: ImageView = itemView.findViewById(R.id.list_apps_iv_ad)
        val nameText: TextView = itemView.findViewById(R.id.list_apps_tv_app_name)
    }
}
