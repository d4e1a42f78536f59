/*
 * Lists saved places as RecyclerView rows showing a name and coordinates, with buttons to share,
 * open on a map screen or delete. Share sends a plain-text summary through a chooser. Map starts
 * FindLocation with the place's name and coordinates as extras. Delete removes the matching record
 * through DatabaseHelper.deletePlace and then calls onPlaceDelete on the hosting context. The
 * adapter never edits its own list, so showing the change is up to that callback.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvera.navigation.R
import com.norvera.navigation.activity.FindLocation
import com.norvera.navigation.data.model.Location
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.interfaces.IOnPlaceDelete

import java.util.ArrayList

class SavePlaceAdapter(var context: Context, var arrayList: ArrayList<Location>?) :
    RecyclerView.Adapter<SavePlaceAdapter.ViewHolder>() {
    /**
     * Stays null until the first delete click, and each delete click assigns a fresh
     * DatabaseHelper.
     */
    var helper: DatabaseHelper? = null

    /**
     * The context must implement IOnPlaceDelete, or this cast throws ClassCastException when the
     * adapter is constructed.
     */
    var delete = context as IOnPlaceDelete

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.locationNameText)
        var latitude: TextView = itemView.findViewById(R.id.locationLatitude)
        var longitude: TextView = itemView.findViewById(R.id.locationLongitude)
        var share: FloatingActionButton = itemView.findViewById(R.id.placeShare)
        var map: FloatingActionButton = itemView.findViewById(R.id.placeMap)
        var delete: FloatingActionButton = itemView.findViewById(R.id.placeDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.save_place_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.name.text = arrayList!![position].name
        // Adding the value to an empty string turns each coordinate into text that the TextView
        // can show.
        holder.latitude.text = "" + arrayList!![position].latitude
        holder.longitude.text = "" + arrayList!![position].longitude

        holder.share.setOnClickListener {

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, """
     Name:
     ${arrayList!![position].name}
     Latitude:
     ${arrayList!![position].latitude}
     Longitude:
     ${arrayList!![position].longitude}
     """.trimIndent()
            )
            context.startActivity(Intent.createChooser(sendIntent, "Share Via"))
        }

        holder.map.setOnClickListener {

            val intent = Intent(context, FindLocation::class.java)
            // FindLocation must read these keys: titlePlace, latitudePlace and longitudePlace. The
            // coordinates keep the type of the Location fields.
            intent.putExtra("titlePlace", arrayList!![position].name)
            intent.putExtra("latitudePlace", arrayList!![position].latitude)
            intent.putExtra("longitudePlace", arrayList!![position].longitude)
            context.startActivity(intent)

        }

        holder.delete.setOnClickListener {
            helper = DatabaseHelper(context)
            // The place is identified by its name and both coordinates rather than by an id.
            helper!!.deletePlace(
                arrayList!![position].name,
                arrayList!![position].latitude,
                arrayList!![position].longitude
            )
            delete.onPlaceDelete()
        }
    }

    /**
     * arrayList must be non-null before RecyclerView asks for the count, or this !! throws
     * NullPointerException.
     */
    override fun getItemCount(): Int {
        return arrayList!!.size
    }

}
