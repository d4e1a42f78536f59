/*
 * Lists countries with a flag and a name, filters them by name, and on a tap opens a dialog of
 * details looked up in bundled JSON assets. The filter always searches the constructor snapshot in
 * arrayListFull, while arrayList is the list on screen. publishResults clears and refills
 * arrayList in place, so the list object the caller passed in changes too. A tap calls
 * readCountryField three times, once per asset file, matching on the tapped country's name.
 */
package com.norvera.navigation.data.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvera.navigation.R
import com.norvera.navigation.data.model.ISDModel

import java.io.IOException
import java.io.InputStream
import java.util.Locale

import kotlin.text.Charsets

import org.json.JSONArray
import org.json.JSONException

class ISDAdapter(
    var context: Context,
    var arrayList: ArrayList<ISDModel>
) :
    RecyclerView.Adapter<ISDAdapter.ViewHolder>(), Filterable {

    var arrayListFull: ArrayList<ISDModel>? = null

    /**
     * The copy is taken before any filtering, because later results overwrite arrayList and would
     * otherwise lose the countries that were filtered out.
     */
    init {
        arrayListFull = ArrayList(arrayList)
    }

    private val nameFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val list: MutableList<ISDModel> = ArrayList()
            if (constraint.isEmpty()) {
                list.addAll(arrayListFull!!)
            } else {
                // A non-empty query is lowercased, stripped of leading and trailing characters up
                // to space, and matched as a substring of each lowercased name; for example "  In
                // " becomes "in" and matches India and China. A null name throws at the !!.
                val pattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in arrayListFull!!) {
                    if (item.name!!.lowercase(Locale.getDefault()).contains(pattern)) {
                        list.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = list
            return results
        }

        // Runs after filtering and replaces the shown rows in place; the cast relies on
        // performFiltering always storing a list of ISDModel.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            arrayList.clear()
            arrayList.addAll(results.values as List<ISDModel>)
            notifyDataSetChanged()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.isd_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView.setImageResource(arrayList[position].flag)
        holder.textView.text = arrayList[position].name
        // Each tap reads and parses all three asset files again; a country missing from a file
        // gives an empty string, so the code row then reads "+ " with nothing after it.
        holder.itemView.setOnClickListener {
            val code = readCountryField("country_by_calling_code.json",arrayList[position].name,"calling_code")
            val sub = readCountryField("country_by_abbrevation.json",arrayList[position].name,"abbreviation")
            val continent = readCountryField("country_by_continent.json",arrayList[position].name,"continent")
            val dialog = Dialog(context,R.style.ISDDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.isd_dialog)
            val ctitle =  dialog.findViewById<TextView>(R.id.titleIsd)
            val callingCode =  dialog.findViewById<TextView>(R.id.callingCodeText)
            val abb =  dialog.findViewById<TextView>(R.id.abbrevationText)
            val cont =  dialog.findViewById<TextView>(R.id.continentText)
            ctitle.text = arrayList[position].name
            callingCode.text = "+ $code"
            abb.text = sub
            cont.text = continent
            dialog.show()
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var textView: TextView

        init {
            imageView = itemView.findViewById(R.id.flagImg)
            textView = itemView.findViewById(R.id.flagName)
        }
    }

    override fun getFilter(): Filter {
        return nameFilter
    }


    /**
     * Reads the whole asset into memory, parses it as a JSON array of objects and returns
     * requiredString from the entry whose country equals countryName; if several entries match,
     * the last one wins. Returns an empty string when nothing matches or the file cannot be
     * opened. If the JSON is malformed or an entry lacks a key, the scan stops there and any
     * earlier match is kept.
     */
    private fun readCountryField(jsonName:String,countryName:String?,requiredString:String):String{
        var value = ""
        try {
            val stream: InputStream = context.assets.open(jsonName)
            val size: Int = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            val json = String(buffer, Charsets.UTF_8)
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val country = jsonObject.getString("country")
                if (country == countryName){
                    value = jsonObject.getString(requiredString)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return value
    }

}
