/*
 * Shows saved routes in a RecyclerView, one row per Route with origin and destination names and
 * coordinates, and wires three row buttons. The map button opens RouteFinder with the route's
 * names and coordinates as extras. The share button sends a plain-text summary through a chooser.
 * The delete button removes the matching database row through DatabaseHelper and then calls the
 * host's onRouteDelete. The adapter never changes its own list on delete, so any refresh of the
 * shown rows has to come from that listener. The list must be non-null whenever rows are counted
 * or bound.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvera.navigation.R
import com.norvera.navigation.activity.RouteFinder
import com.norvera.navigation.data.model.Route
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.interfaces.IRouteDeleteListener

import java.util.ArrayList

class SaveRoutesAdapter(var list: ArrayList<Route>?, var context: Context) :
    RecyclerView.Adapter<SaveRoutesAdapter.ViewHolder>() {
    /**
     * The cast runs when the adapter is constructed, so a Context that does not implement
     * IRouteDeleteListener throws ClassCastException at creation rather than on the first delete.
     */
    private var listener: IRouteDeleteListener = context as IRouteDeleteListener
    /**
     * Stays null until the first delete click, and is assigned a new instance on every delete
     * click.
     */
    var helper: DatabaseHelper? = null
    /**
     * Looks up the row's nine views once per inflated row, so rebinding a recycled row only sets
     * text and listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var originText: TextView = itemView.findViewById(R.id.routeOriginText)
        var destinationText: TextView = itemView.findViewById(R.id.routeDestinationText)
        var originLatitude: TextView = itemView.findViewById(R.id.routeOriginLatitude)
        var originLongitude: TextView = itemView.findViewById(R.id.routeOriginLongitude)
        var destinationLatitude: TextView = itemView.findViewById(R.id.routeDestinationLatitude)
        var destinationLongitude: TextView = itemView.findViewById(R.id.routeDestinationLongitude)
        var mapBtn: ImageView = itemView.findViewById(R.id.routeMap)
        var shareBtn: ImageView = itemView.findViewById(R.id.routeShare)
        var deleteBtn: ImageView = itemView.findViewById(R.id.routeDelete)

    }

    /**
     * Passing parent with attachToRoot false gives the row its layout params, while RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = LayoutInflater.from(context)
            .inflate(R.layout.save_routes_layout, parent, false)
        return ViewHolder(viewHolder)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder's buttons act on the route at
     * the position it was last bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.originText.text = list!![position].originName
        holder.originLatitude.text = list!![position].originLatitude.toString()
        holder.originLongitude.text = list!![position].originLongitude.toString()
        holder.destinationText.text = list!![position].destinationName
        holder.destinationLatitude.text = list!![position].destinationLatitude.toString()
        holder.destinationLongitude.text = list!![position].destinationLongitude.toString()

        holder.mapBtn.setOnClickListener {
            // The "current_*" extras carry the origin and the "destination_*" extras carry the
            // destination, so RouteFinder receives the origin as its current location.
            val intent = Intent(context,RouteFinder::class.java)
            intent.putExtra("current_name",list!![position].originName)
            intent.putExtra("destination_name",list!![position].destinationName)
            intent.putExtra("current_lat",list!![position].originLatitude)
            intent.putExtra("current_lng",list!![position].originLongitude)
            intent.putExtra("destination_lat",list!![position].destinationLatitude)
            intent.putExtra("destination_lng",list!![position].destinationLongitude)
            // If the activity cannot start, the stack trace is printed and the click has no other
            // effect.
            try {
                context.startActivity(intent)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
        holder.deleteBtn.setOnClickListener {
            helper=DatabaseHelper(context)
            // All six values, both names and four coordinates, are passed together to deleteRoute
            // to pick the row to remove.
            helper!!.deleteRoute(list!![position].originName,list!![position].destinationName,list!![position].originLatitude,list!![position].originLongitude,
                list!![position].destinationLatitude,list!![position].destinationLongitude)
            // Runs only after deleteRoute returns.
            listener.onRouteDelete()
        }

        holder.shareBtn.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // trimIndent removes the shared leading indentation, so each label and each value ends
            // up on its own unindented line.
            sendIntent.putExtra(Intent.EXTRA_TEXT, """
     Origin Name:
     ${list!![position].originName}
     Origin Latitude:
     ${list!![position].originLatitude}
     Origin Longitude:
     ${list!![position].originLongitude}
     Destination Name:
     ${list!![position].destinationName}
     Destination Latitude:
     ${list!![position].destinationLatitude}
     Destination Longitude:
     ${list!![position].destinationLongitude}
     """.trimIndent())
            context.startActivity(Intent.createChooser(sendIntent, "Share Via"))
        }
    }

    /**
     * Throws NullPointerException if list is null.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }
}
