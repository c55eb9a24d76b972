/*
 * Binds a list of SubCategory entries into list_item_other_apps rows showing the icon, name,
 * install range, star rating and optional tint, and opens the entry's app_link on tap. Unlike the
 * other two adapters, it binds regardless of network state; the list is read here only by position
 * and size.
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
import com.chaek.android.RatingBar
import app.drawable.MoreAppsState
import com.example.appcenter.R
import com.example.appcenter.retrofit.model.SubCategory
import com.example.appcenter.util.InstallChecker

open class OtherAppsAdapter(private val context: Context, private val apps: ArrayList<SubCategory>) :
    RecyclerView.Adapter<OtherAppsAdapter.OtherAppViewHolder>() {

    var lastClickTime: Long = 0
    private val clickDelay = 1500

    override fun onBindViewHolder(holder: OtherAppViewHolder, position: Int) {
        // No network check here, so every bound row gets its content and its click listener.
        val data = apps[position]

        val request = d.c.a.b_2.u(holder.itemView)
            .p(data.icon)
            .W(R.drawable.img_thumb)
        request.H0(0.15f)
        request.B0(holder.thumbImage)

        holder.nameText.text = data.name
                
        holder.installsText.text = data.installed_range
        // star must be non-null at this point, or the !! throws a NullPointerException during
        // binding.
        holder.ratingBar.setScore(data.star!!.toFloat())

        holder.itemView.setOnClickListener {
            // For example, a second tap 900 ms after an accepted one is dropped, because 900 <
            // 1500.
            if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // app_link is passed here, where the other adapters pass package_name.
            InstallChecker.openApp(
                context,
                data.app_link
            )
        }

        // The background and ad images get the same SRC_IN tint, which recolors them but keeps
        // their shapes; a null color leaves both untouched by this call.
        MoreAppsState.tintColor.let { it ->
            if (it != null) {
                holder.appBgImage.setColorFilter(it, PorterDuff.Mode.SRC_IN)
                holder.adImage.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherAppViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_other_apps, parent, false)
        return OtherAppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    class OtherAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbImage: ImageView = itemView.findViewById(R.id.list_apps_iv_thumb)
        val appBgImage: ImageView = itemView.findViewById(R.id.list_apps_iv_app_bg)
        val adImage: ImageView = itemView.findViewById(R.id.list_apps_iv_ad)
        val nameText: TextView = itemView.findViewById(R.id.list_apps_tv_app_name)
        val ratingBar: RatingBar = itemView.findViewById(R.id.list_apps_mr_app_ratings)
        val installsText: TextView = itemView.findViewById(R.id.list_apps_tv_app_installs)
        val downloadText: TextView = itemView.findViewById(R.id.list_apps_tv_app_download)
    }
}
