/*
 * Gives the main screen its menu entries from MainMenu and builds a three-column grid layout in
 * which each item's width depends on its adapter view type.
 */
package com.norvera.navigation.vm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.norvera.navigation.data.adapter.MapRecyclerAdapter
import com.norvera.navigation.data.model.datamodel.MainFunModel
import com.norvera.navigation.data.repository.MainMenu

class MainViewModel(val context: Application) : ViewModel() {

    suspend fun getMainMenuList(): List<MainFunModel> {
        return MainMenu.getMenuList()
    }

    fun span(mAdapter: MapRecyclerAdapter): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 3)
        // View type 0 takes one of the three columns, so such items sit three to a row, while any
        // other type takes all 3 spans and fills a row by itself.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mAdapter.getItemViewType(position)) {
                    0 -> {
                        1
                    }
                    else -> {
                        3
                    }
                }
            }

        }
        return layoutManager
    }
}
