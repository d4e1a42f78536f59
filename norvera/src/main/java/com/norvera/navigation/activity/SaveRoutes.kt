/*
 * Shows the saved routes from DatabaseHelper in a single-column list, with a fallback text when
 * the list is empty. The helper and the layout manager are set up once in onCreate. Each refresh
 * only reloads the list and swaps in a new adapter, including the IRouteDeleteListener callback
 * made through the activity that SaveRoutesAdapter receives.
 */
package com.norvera.navigation.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.R
import com.norvera.navigation.data.adapter.SaveRoutesAdapter
import com.norvera.navigation.data.model.Route
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.interfaces.IRouteDeleteListener

class SaveRoutes : AppCompatActivity(), IRouteDeleteListener {

    lateinit var recyclerView: RecyclerView
    lateinit var textView: TextView
    lateinit var adapter: SaveRoutesAdapter
    lateinit var arrayList: ArrayList<Route>
    lateinit var helper: DatabaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_routes)
        helper = DatabaseHelper(this)
        textView = findViewById(R.id.noRouteText)
        recyclerView = findViewById(R.id.saveRouteRecyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        populateRouteList()
    }

    /**
     * Needs helper and recyclerView to be assigned first, so onCreate must finish that setup
     * before calling this.
     */
    private fun populateRouteList() {
        arrayList = helper.getAllRoute()
        adapter = SaveRoutesAdapter(arrayList, this)
        recyclerView.adapter = adapter
        if (arrayList.size > 0) {
            // GONE removes the text from the layout entirely, unlike INVISIBLE.
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    override fun onRouteDelete() {
        populateRouteList()
    }
}
