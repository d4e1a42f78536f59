/*
 * Lists the saved places loaded from DatabaseHelper in a single-column RecyclerView, and shows a
 * placeholder text when there are none. The activity implements IOnPlaceDelete and hands itself to
 * SavePlaceAdapter. After a deletion, a call to onPlaceDelete reloads the whole list from the
 * database.
 */
package com.norvera.navigation.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.R
import com.norvera.navigation.data.adapter.SavePlaceAdapter
import com.norvera.navigation.data.model.Location
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.interfaces.IOnPlaceDelete

class SavePlaces : AppCompatActivity(), IOnPlaceDelete {
    lateinit var recyclerView: RecyclerView
    lateinit var textView: TextView
    lateinit var adapter: SavePlaceAdapter
    lateinit var arrayList: ArrayList<Location>
    lateinit var helper: DatabaseHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_places)
        recyclerView = findViewById(R.id.savePlaceRecyclerView)
        textView = findViewById(R.id.noPlaceText)
        populateListView()
    }

    /**
     * Rebuilds everything on each call: a new helper, a fresh list and a new adapter. Deleted rows
     * disappear this way, without any adapter change notifications.
     */
    private fun populateListView() {
        helper = DatabaseHelper(this)
        arrayList = helper.getAllLocation()
        adapter = SavePlaceAdapter(this, arrayList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        // INVISIBLE hides the empty-list text but keeps its space in the layout.
        if (arrayList.size > 0) {
            textView.visibility = View.INVISIBLE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    override fun onPlaceDelete() {
        populateListView()
    }
}
