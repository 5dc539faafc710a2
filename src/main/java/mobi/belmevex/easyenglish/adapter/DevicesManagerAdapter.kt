/*
 * Shows the user's saved device ids as a list, marks the row that matches this device, and passes
 * a tapped row's id to an optional sign-out callback. The ids are read from PreferenceHelper once,
 * when the adapter is built.
 */
package mobi.belmevex.easyenglish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

class DevicesManagerAdapter(private val preferenceHelper: PreferenceHelper, private val onSignOutClicked: ((deviceId: String) -> Unit)? = null) : RecyclerView.Adapter<DevicesManagerAdapter.ViewHolder>() {
   /**
    * This list is nullable; a null value gives zero rows through getItemCount.
    */
   private val listData = preferenceHelper.getUserData().deviceId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_manager, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentDeviceId = listData?.get(position) ?: ""
        // The current-device label shows only on the row whose id equals this device's id. Rows
        // are recycled, so the other rows must be set to GONE explicitly.
        holder.tvCurrentDevice.visibility = if(currentDeviceId == preferenceHelper.getDeviceId()) View.VISIBLE else View.GONE
        holder.tvDeviceId.text = listData?.get(position) ?: ""
        holder.tvSignOut.setOnClickListener {
            // The position is captured when the row is bound. The callback runs after the 0.95
            // scale animation and does nothing if onSignOutClicked is null.
            AnimationHelper.ScaleAnimation(it, { onSignOutClicked?.invoke(listData?.get(position) ?: "") }, 0.95F)
        }
    }

    override fun getItemCount(): Int {
        return listData?.size?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDeviceId : TextView = itemView.findViewById(R.id.tvDeviceId)
        var tvCurrentDevice : TextView = itemView.findViewById(R.id.tvCurrentDevice)
        var tvSignOut : TextView = itemView.findViewById(R.id.tvSignOut)
    }
}
