/*
 * Builds the main menu list from MainFunModel entries, with one slot reserved for a native ad.
 * getItemViewType fixes the ad at position 3, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back to that type. Menu taps report the position and the
 * item's isAdShow flag through OnItemClickListener.
 */
package com.norvera.navigation.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAdView
import com.norvera.navigation.data.model.datamodel.MainFunModel
import com.norvera.navigation.databinding.MainViewBinding
import com.norvera.navigation.databinding.NativeAdItemBinding

class MapRecyclerAdapter(
    var context: Context?,
    var list: List<MainFunModel>,
    private var nativeAdView: NativeAdView?,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val MENU_ITEM_VIEW_TYPE = 0
    private val UNIFIED_NATIVE_AD_VIEW_TYPE = 1

    interface OnItemClickListener {
        fun onItemClick(position: Int, isAdShow: Boolean?)
    }

    /**
     * Replaces the whole list and redraws every row; the ad slot stays at position 3 of the new
     * list.
     */
    fun updateList(list: List<MainFunModel>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val baseHolder: RecyclerView.ViewHolder
        if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            // context must be non-null here or the !! throws.
            val v = NativeAdItemBinding.inflate(LayoutInflater.from(context!!), parent, false)
            baseHolder = NativeADShow(v)
        } else {
            val v = MainViewBinding.inflate(LayoutInflater.from(context!!), parent, false)
            baseHolder = MainMenuHolder(v)
        }
        return baseHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only index 3 becomes the ad, and only when the list has at least four entries; the name
        // and icon of the entry stored at index 3 are never bound.
        return if (position == 3) {
            UNIFIED_NATIVE_AD_VIEW_TYPE
        } else MENU_ITEM_VIEW_TYPE
    }

    inner class NativeADShow(val adsBinding: NativeAdItemBinding) : RecyclerView.ViewHolder(adsBinding.root)

    inner class MainMenuHolder(val binding: MainViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            val holder = baseHolder as NativeADShow
            // Clears the frame first so that rebinding a recycled holder does not stack a second
            // ad view; when there is no ad, the frame is hidden instead.
            holder.adsBinding.adFrame.removeAllViews()
            if (nativeAdView != null) {
                holder.adsBinding.adFrame.addView(nativeAdView!!)

            }else{
                holder.adsBinding.adFrame.visibility = View.GONE
            }
        } else {
            val holder = baseHolder as MainMenuHolder
            val view = holder.binding
            try {
                view.layoutIcon.setImageResource(list[position].icon)
                view.layoutText.text = list[position].name
                view.mainLayout.setOnClickListener {
                    // position counts the ad slot, so it equals the list index of the tapped item.
                    onItemClickListener.onItemClick(position, list[position].isAdShow)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
