/*
 * Builds the country list once in onCreate from the asset JSON array, keeping only each object's
 * "country" string with one shared flag drawable. It then hands the list to ISDAdapter, whose
 * filter runs on every change in the search field.
 */
package com.norvera.navigation.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.data.adapter.ISDAdapter
import com.norvera.navigation.data.model.ISDModel
import org.json.JSONArray

/**
 * Country calling codes: the countries of assets/country_by_calling_code.json, filtered by the
 * search text; a tap shows the country's code, abbreviation and continent (ISDAdapter).
 */
class ISDCode : BaseAdActivity() {
    private lateinit var adapter: ISDAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, and showBanner runs only after both.
        setContentView(R.layout.activity_isd_code)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_ISD_CODE_BANNER_IS_ENABLED)

        val countries = ArrayList<ISDModel>()
        // The whole asset is read at once, and use() closes the reader. An entry without a
        // "country" key makes getString throw, and onCreate fails with it.
        val json = JSONArray(assets.open("country_by_calling_code.json").bufferedReader().use { it.readText() })
        for (i in 0 until json.length()) {
            countries.add(ISDModel(json.getJSONObject(i).getString("country"), R.drawable.ic_flag))
        }
        adapter = ISDAdapter(this, countries)
        val recycler = findViewById<RecyclerView>(R.id.isdRecyclerView)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

        findViewById<EditText>(R.id.isdSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is filtered as the empty string.
                adapter.filter.filter(s ?: "")
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }
}
