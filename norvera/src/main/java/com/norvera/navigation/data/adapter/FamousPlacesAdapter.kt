/*
 * Shows a list of FamousModel images, loading each into its row with Glide. A tap on an image
 * passes that item to IFamousPlaces. The list is held as given, and getItemCount reads its size
 * directly, so the count always reflects that list's current contents.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvera.navigation.data.model.datamodel.FamousModel
import com.norvera.navigation.databinding.ItemsFamousPlacesBinding
import com.norvera.navigation.interfaces.IFamousPlaces

class FamousPlacesAdapter(
    private val context: Context,
    private val list: List<FamousModel>,
    iFamousPlaces: IFamousPlaces
) :
    RecyclerView.Adapter<FamousPlacesAdapter.FamousHolder>() {
    private val iFamousPlaces: IFamousPlaces

    init {
        this.iFamousPlaces = iFamousPlaces
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamousHolder {
        val binding: ItemsFamousPlacesBinding =
            ItemsFamousPlacesBinding.inflate(LayoutInflater.from(context), parent, false)
        return FamousHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FamousHolder, position: Int) {
        val binding: ItemsFamousPlacesBinding = holder.binding
        // Glide is given the application context, so the load is not tied to the host screen's
        // lifecycle. Loading into a recycled ImageView replaces any earlier request for that view.
        Glide.with(context.applicationContext).load(list[position].image)
            .into(binding.famousImage)
        // The click listener is replaced on every bind, so the position it captures always matches
        // the item last bound to this holder.
        binding.famousImage.setOnClickListener { view: View? ->
            iFamousPlaces.onFamousPlacesClicked(
                list[position]
            )
        }
    }

    inner class FamousHolder(binding: ItemsFamousPlacesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemsFamousPlacesBinding

        init {
            this.binding = binding
        }
    }
}
