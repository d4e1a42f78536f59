/*
 * Shows a list of nearby-place results in a RecyclerView, one card per result. The list starts
 * empty and is filled by updateData, which also sets the one icon and type label shared by every
 * row. Each bind reads the current list by position, and a card tap passes that result plus the
 * type label to the IPlace callback.
 */
package com.norvera.navigation.data.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.nearby.Results
import com.norvera.navigation.databinding.FoursquareItemsBinding
import com.norvera.navigation.interfaces.IPlace

class FoursquareAdapter(private val context: Context,
                        private val iPlace: IPlace) : RecyclerView.Adapter<FoursquareAdapter.NearbyHolder>() {

    /**
     * Replaced, never mutated, by updateData, and empty until the first call, so getItemCount
     * returns 0 until then.
     */
    private var list:List<Results> = ArrayList()
    private var givenImage:Int = R.drawable.ic_atm
    private var givenName:String = "ATM"

    /**
     * Swaps list, label and icon together and then redraws every row, because the icon and label
     * apply to all rows at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<Results>, icon:Int, type: String){
        this.list = list
        givenName = type
        givenImage = icon
        notifyDataSetChanged()
    }


    inner class NearbyHolder(val binding: FoursquareItemsBinding): RecyclerView.ViewHolder(binding.root)

    //Binding Views and Layouts
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyHolder {
        val v = FoursquareItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return NearbyHolder(v)
    }

    //Total Size of Array
    override fun getItemCount(): Int {
        return list.size
    }

    //Filling Views with Data using Data Binding
    override fun onBindViewHolder(holder: NearbyHolder, position: Int) {
        holder.binding.apply {
            Glide.with(context.applicationContext).load(givenImage).into(imageView)
            name.text = list[position].name
            distance.text = "${list[position].distance/1000}km"
            card.setOnClickListener {
                iPlace.onPlaceClicked(list[position],givenName)
            }
        }
    }

}
