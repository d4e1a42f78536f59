/*
 * Lists saved areas read through DatabaseHelper and shows the noArea label when there are none.
 * populateList builds a new helper, list and adapter on every call. onAreaDelete, the
 * IAreaDeleteListener callback, reruns it, so the screen reloads from the database after a delete
 * instead of editing the old list.
 */
package com.norvera.navigation.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.R
import com.norvera.navigation.data.adapter.SaveAreaAdapter
import com.norvera.navigation.data.model.Area
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.interfaces.IAreaDeleteListener

class SaveIArea : AppCompatActivity(), IAreaDeleteListener {
    var helper: DatabaseHelper? = null
    private var areas: ArrayList<Area>? = null
    var recyclerView: RecyclerView? = null
    var adapter: SaveAreaAdapter? = null
    private var noArea: TextView? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_area)
        recyclerView = findViewById(R.id.saveAreaRecyclerView)
        // A grid with span count 1 lays the items out as a single column.
        recyclerView!!.setLayoutManager(GridLayoutManager(this, 1))
        noArea = findViewById(R.id.noArea)
        populateList()
    }

    private fun populateList() {
        helper = DatabaseHelper(this)
        areas = helper!!.getAreaList()
        adapter = SaveAreaAdapter(this, areas)
        recyclerView!!.setAdapter(adapter)
        // Toggling noArea here keeps it in step with every reload, including after the last area
        // is deleted.
        if (areas!!.size > 0) {
            noArea!!.visibility = View.GONE
        } else {
            noArea!!.visibility = View.VISIBLE
        }
    }

    override fun onAreaDelete() {
        populateList()
    }
}
