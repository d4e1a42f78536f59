/*
 * Lets the user pick a country in a spinner, type a city with suggestions drawn from the bundled
 * country_std_codes.json asset, and tap search to see that city's name and STD code. onCreate
 * wires the views, loads India's cities to match the spinner's first entry and builds the
 * suggestion adapter. Each spinner selection reloads the city list and rebuilds the adapter. Each
 * search click calls getCityJson, which sets name and std, and only then are the two labels
 * written from those fields.
 */
package com.norvera.navigation.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvera.navigation.R
import com.norvera.navigation.data.model.Country
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException

class STDCode : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var search : TextView
    private lateinit var spinner : Spinner
    /**
     * onItemSelected maps positions 0 to 4 to countries in this order, so any reordering or new
     * entry must be mirrored there.
     */
    private val country = arrayListOf( "India", "Pakistan", "Bangladesh", "USA", "Iran")
    private lateinit var textView: AutoCompleteTextView
    /**
     * City names of the current country, used as the autocomplete suggestions; getCountryJson
     * replaces it with a new list on each call.
     */
    private  lateinit var list: MutableList<String>
    private lateinit var stcList: MutableList<String>
    private  lateinit var arrayList: ArrayList<Country>
    private lateinit var nameText : TextView
    /**
     * Set by getCityJson and read right after it in the search click handler; it is an empty
     * string when no city matched.
     */
    private  var  name : String ? = null
    private  lateinit var  stdText : TextView
    private  var  std : String ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_s_t_d_code)
        title = "STD Code"
        // Spinner element
        spinner = findViewById(R.id.stdSpinner)
        textView = findViewById(R.id.spinnerAutoComplete)
        nameText = findViewById(R.id.std_city_name)
        stdText =findViewById(R.id.stc_stccode)

        // Spinner click listener
        spinner.onItemSelectedListener = this
        val aa = ArrayAdapter (this,  android.R.layout.simple_spinner_item, country)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = aa
        search = findViewById(R.id.searchSTD)
        // Loads suggestions before any selection, so autocomplete works at once for the spinner's
        // starting entry, India.
        getCountryJson("India")
        textViewAdapter()
        search.setOnClickListener{
            // The typed text must equal a JSON City exactly, case included, or both labels show
            // empty values. For the USA label the JSON country name "United States" is passed
            // instead.
            if (spinner.selectedItem.toString() == "Pakistan") {
                getCityJson("Pakistan",textView.text.toString())
                nameText.text = "City: $name"
                stdText.text = "STD Code: $std"

            }
            else if (spinner.selectedItem.toString() == "India") {
                getCityJson("India",textView.text.toString())
                nameText.text = "City: $name"
                stdText.text = "STD Code: $std"

            }
            else if (spinner.selectedItem.toString() == "Bangladesh") {
                getCityJson("Bangladesh",textView.text.toString())
                nameText.text = "City: $name"
                stdText.text = "STD Code: $std"

            }
            else if (spinner.selectedItem.toString() == "USA") {
                getCityJson("United States",textView.text.toString())
                nameText.text = "City: $name"
                stdText.text = "STD Code: $std"

            }
            else if (spinner.selectedItem.toString() == "Iran") {
                getCityJson("Iran",textView.text.toString())
                nameText.text = "City: $name"
                stdText.text = "STD Code: $std"

            }
        }

        // Picking a suggestion hides the soft keyboard.
        textView.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            textView.hideKeyboard()
        }
    }

    /**
     * Parses the asset as a JSON array of objects with Country, City and Stdcode keys, and keeps
     * the entries whose Country equals countryName exactly. On an IO or JSON error the stack trace
     * is printed and the lists keep whatever was added before the failure.
     */
    private fun getCountryJson(countryName : String) {

        arrayList = ArrayList()
        list = ArrayList<String>()
        stcList = ArrayList<String>()

        try {
            val input = assets.open("country_std_codes.json")
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()

            val json_data = String(buffer, Charset.forName("UTF-8"))
            val entries = JSONArray(json_data)
            val entryCount = entries.length()

            for (i in 0 until entryCount) {
                val entry = entries.getJSONObject(i)

                if (entry.getString("Country") == countryName) {
                    val countryItem = Country(
                        entry.getString("City"),
                        entry.getString("Stdcode")
                    )

                    list.add(entry.getString("City"))
                    stcList.add(entry.getString("Stdcode"))
                    arrayList.add(countryItem)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Resets name and std first, so a failed lookup never shows the previous result. Scans every
     * entry; if several share the same country and city, the last one wins.
     */
    private fun getCityJson(countryName : String ,cityName : String) {
        name=""
        std = ""
        try {
            val input = assets.open("country_std_codes.json")
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()

            val json_data = String(buffer, Charset.forName("UTF-8"))
            val entries = JSONArray(json_data)
            val entryCount = entries.length()

            for (i in 0 until entryCount){
                val entry = entries.getJSONObject(i)
                if (entry.getString("Country") == countryName && entry.getString("City") ==cityName){
                    name  = entry.getString("City")
                    std = entry.getString("Stdcode")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // An unmatched position leaves the lists as they were, but the adapter is still rebuilt.
        when (position){
            0 -> getCountryJson("India")
            1 -> getCountryJson("Pakistan")
            2 -> getCountryJson("Bangladesh")
            3 -> getCountryJson("United States")
            4 -> getCountryJson("Iran")

        }
        textViewAdapter()
    }

    private fun textViewAdapter(){
        val aa = ArrayAdapter(this, android.R.layout.select_dialog_item, list)
        // Suggestions appear after the first typed character.
        textView.threshold = 1
        textView.setAdapter(aa)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
    /**
     * The view's window token tells the input method service which window's keyboard to hide.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
