/*
 * Shows a fixed list of nearby categories, one card per NearbyModel, with its image loaded by
 * Glide and its name. The list is given at construction and there is no update method, so new data
 * needs a new adapter. Tapping a card passes the item's name and image to the INearbyItem
 * callback.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norvera.navigation.data.model.datamodel.NearbyModel
import com.norvera.navigation.databinding.NearbyItemsBinding
import com.norvera.navigation.interfaces.INearbyItem

class NearbyAdapter(private val context: Context,
                    private val list:List<NearbyModel>,
                    private val iNearbyItem: INearbyItem) : RecyclerView.Adapter<NearbyAdapter.NearbyHolder>() {


    inner class NearbyHolder(val binding: NearbyItemsBinding): RecyclerView.ViewHolder(binding.root)

    //Binding Views and Layouts
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyHolder {
        val v = NearbyItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return NearbyHolder(v)
    }

    //Total Size of Array
    override fun getItemCount(): Int {
        return list.size
    }

    //Filling Views with Data using Data Binding
    override fun onBindViewHolder(holder: NearbyHolder, position: Int) {
        holder.binding.apply {
            // Uses the application context, so the Glide request follows the application's
            // lifetime rather than that of the adapter's context.
            Glide.with(context.applicationContext).load(list[position].image).into(imageView)
            name.text = list[position].name
            card.setOnClickListener {
                iNearbyItem.onItemClicked(list[position].name,list[position].image)
            }
        }
    }
}
