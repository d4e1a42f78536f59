/*
 * Shows one row per forecast entry, with a weekday name, a rounded temperature, status text and an
 * icon loaded by Glide. The list starts null, so no rows appear until updateList supplies entries
 * and redraws everything. Each bind turns the entry's dt into a weekday through getDay, and maps
 * the icon code of its first weather item to a local drawable through getIcon.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.weather.WList
import com.norvera.navigation.databinding.WeatherDaysBinding

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class WeatherAdapter(private val context: Context):RecyclerView.Adapter<WeatherAdapter.WeatherHolder>() {
    private var list:List<WList>?=null
    inner class WeatherHolder(val binding:WeatherDaysBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherHolder {
     return WeatherHolder(WeatherDaysBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(holder: WeatherHolder, position: Int) {
        // A null dt throws here, outside the try below, so the whole bind fails.
        holder.binding.dayTV.text= getDay(list?.get(position)?.dt!!)
        // roundToInt rounds to the nearest whole number, for example 21.5 gives 22. A null temp
        // prints as "null°".
        holder.binding.temp.text = "${list?.get(position)?.main?.temp?.roundToInt()}°"
        // Any exception from the status or the icon, such as get(0) on an empty weather list, is
        // swallowed, and the row keeps its day and temperature.
        try {
            holder.binding.statusTv.text = "${list?.get(position)?.weather?.get(0)?.main}"

            val icon = getIcon(list?.get(position)?.weather?.get(0)?.icon)
            // The application context ties the Glide request to the application lifecycle, not to
            // the adapter's context.
            Glide.with(context.applicationContext).load(icon).into(holder.binding.weatherImg)
        }catch (e:Exception){

        }


    }

    // Unknown or missing icon codes fall back to ic_01d.
    private fun getIcon(icon: String?): Int {
    // Only 01n, 02n and 10n have their own night drawables. Every other night code reuses the
    // matching day drawable.
    return when(icon){
          "01d"->{
              R.drawable.ic_01d
      }"01n"->{
        R.drawable.ic_1n
      }"02d"->{
        R.drawable.ic_02d
      }"02n"->{
        R.drawable.ic_2n
      }"03d"->{
        R.drawable.ic_03d
      }"03n"->{
        R.drawable.ic_03d
      }"04d"->{
        R.drawable.ic_04d
        }"04n"->{
            R.drawable.ic_04d
        }"09d"->{
            R.drawable.ic_09d
    }"09n"->{
      R.drawable.ic_09d
    }"10d"->{
      R.drawable.ic_10d
    }"10n"->{
      R.drawable.ic_10n
    }"11d"->{
        R.drawable.ic_11d
      }"11n"->{
        R.drawable.ic_11d
      }"13d"->{
        R.drawable.ic_13d
      }"13n"->{
        R.drawable.ic_13d
      }"50d"->{
        R.drawable.ic_50d
      }"50n"->{
        R.drawable.ic_50d
      }
        else -> R.drawable.ic_01d
    }

    }

    override fun getItemCount(): Int {
         return list?.size?:0
    }
    /**
     * Keeps the reference it is given. notifyDataSetChanged then redraws every row, because no
     * per-item changes are computed.
     */
    fun updateList(list: List<WList>){
        this.list=list
        notifyDataSetChanged()
    }
    private fun getDay(milli:Double):String{
        val simpleDateFormat=SimpleDateFormat("EEEE", Locale.getDefault())
        val calendar=Calendar.getInstance()
        // dt is taken as seconds and multiplied by 1000, for example 1.5 becomes 1500 ms, and
        // toLong drops any fractional millisecond.
        calendar.timeInMillis=(milli*1000).toLong()
        // The "EEEE" pattern gives the full weekday name in the default locale and time zone, for
        // example "Monday" in English.
        return simpleDateFormat.format(Date(calendar.timeInMillis)).toString()
    }
}
