/*
 * Shows saved areas as RecyclerView rows, each with a title, three distance texts and delete and
 * share buttons. Delete passes the row's four stored fields to DatabaseHelper.deleteArea and then
 * calls onAreaDelete on the hosting context. Share sends the same fields as plain text through a
 * chooser. The adapter never changes its own list.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvera.navigation.R
import com.norvera.navigation.data.model.Area
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.interfaces.IAreaDeleteListener

import java.util.ArrayList

class SaveAreaAdapter(
    var context: Context,
    var list: ArrayList<Area>?
) : RecyclerView.Adapter<SaveAreaAdapter.ViewHolder>() {
    /**
     * The context must implement IAreaDeleteListener, or this cast throws ClassCastException when
     * the adapter is built.
     */
    private val listener = context as IAreaDeleteListener
    var helper = DatabaseHelper(context)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.titleText)
        var distanceKm: TextView = itemView.findViewById(R.id.distanceText)
        var distanceM: TextView = itemView.findViewById(R.id.distanceTextMeter)
        var distanceCentimeter: TextView = itemView.findViewById(R.id.distanceTextCentimater)
        var delete: Button = itemView.findViewById(R.id.deleteArea)
        var share: Button = itemView.findViewById(R.id.shareArea)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.save_area_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list!![position].title
        holder.distanceKm.text = list!![position].distanceKm
        holder.distanceM.text = list!![position].distanceM
        holder.distanceCentimeter.text = list!![position].distanceCm
        holder.delete.setOnClickListener {
            // The record is matched by title plus all three distance strings, not by an id. The
            // list here is left as is, so refreshing rows is up to the listener.
            helper.deleteArea(
                list!![position].title,
                list!![position].distanceKm,
                list!![position].distanceM,
                list!![position].distanceCm
            )
            listener.onAreaDelete()
        }
        holder.share.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // trimIndent strips the shared leading spaces and the blank first and last lines.
            // Kilometres come before centimetres and then metres, unlike the on-screen order.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, """
     Name:
     ${list!![position].title}
     Distance in kilometer:
     ${list!![position].distanceKm}
     Distance in centimeter:
     ${list!![position].distanceCm}
     Distance in meter:
     ${list!![position].distanceM}
     """.trimIndent()
            )
            context.startActivity(Intent.createChooser(sendIntent, "Share Via"))
        }
    }

    /**
     * A null list makes this !! throw NullPointerException once RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

}
