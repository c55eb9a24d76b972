/*
 * Binds a list of Data items into list_item_more_apps rows that show a thumbnail and the app name,
 * and opens the tapped item's package_name through InstallChecker.openApp. It works like the
 * back-apps adapter, but it sets the name text and applies no tint.
 */
package app.promo.adapter

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.appcenter.R
import com.example.appcenter.retrofit.model.Data
import com.example.appcenter.util.InstallChecker

open class MoreAppsAdapter(private val context: Context, private val apps: List<Data>) :
    RecyclerView.Adapter<MoreAppsAdapter.MoreAppViewHolder>() {

    /**
     * One timestamp serves the whole adapter, so the debounce covers all rows together.
     */
    var lastClickTime: Long = 0
    private val clickDelay = 1500

    override fun onBindViewHolder(holder: MoreAppViewHolder, position: Int) {
        // Without a network, nothing in the row is set, including the click listener.
        if (InstallChecker.isNetworkAvailable(context)) {
            val data = apps[position]

            val request = d.c.a.b_2.u(holder.itemView)
                .p(data.thumb_image)
                .W(R.drawable.img_thumb)
            request.H0(0.15f)
            request.B0(holder.thumbImage)

            holder.nameText.text = data.name

            holder.itemView.setOnClickListener {
                // A tap less than 1500 ms after the last accepted tap is ignored. Because
                // lastClickTime starts at 0, the first tap passes once the device has been up for
                // 1.5 s.
                if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                InstallChecker.openApp(
                    context,
                    data.package_name
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAppViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_more_apps, parent, false)
        return MoreAppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    class MoreAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbImage: ImageView = itemView.findViewById(R.id.list_apps_iv_thumb)
        val nameText: TextView = itemView.findViewById(R.id.list_apps_tv_app_name)
    }
}
