/*
 * Shows WorldTimeEntity rows through a ListAdapter, diffed by cityName, and reports a tap on a
 * card's position to an IOnTimeClickListener. Whether a row shows its date and time clocks depends
 * on TimeDateUtils.getConversionCheck(), read at bind time. If it returns true, both clocks are
 * hidden. Otherwise they are set to the entity's timeZone and shown. The listener must be set
 * before any holder is created, and each holder keeps the listener it was built with.
 */
package com.norvera.navigation.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity
import com.norvera.navigation.databinding.ItemWorldTimeBinding
import com.norvera.navigation.interfaces.IOnTimeClickListener
import com.norvera.navigation.utils.TimeDateUtils

class AdapterWorldTime :
    ListAdapter<WorldTimeEntity, AdapterWorldTime.WorldTimeViewHolder>(DATA_COMPARATOR) {
    var mListener: IOnTimeClickListener? = null

    fun setOnItemClickListener(listener: IOnTimeClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorldTimeViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding: ItemWorldTimeBinding = DataBindingUtil.inflate(
            from, R.layout.item_world_time, parent, false
        )
        // Throws a NullPointerException if no listener was set before the first row was created.
        return WorldTimeViewHolder(binding, mListener!!)
    }

    override fun onBindViewHolder(holderWorld: WorldTimeViewHolder, position: Int) {
        val currentItem = getItem(position)
        holderWorld.bind(currentItem)
    }

    class WorldTimeViewHolder(binding: ItemWorldTimeBinding, listener: IOnTimeClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        private val mBinding: ItemWorldTimeBinding = binding

        init {
            binding.cardView.setOnClickListener {
                // While a row is being removed this passes RecyclerView.NO_POSITION (-1) to the
                // listener.
                listener.onItemClick(adapterPosition)
            }
        }

        fun bind(mCurrentItem: WorldTimeEntity) {
            mBinding.setWordTimeData(mCurrentItem)
            // The flag is read only when a row binds. A change to it shows only on rows bound
            // afterwards. Resubmitting a list with the same city names does not rebind them,
            // because the diff finds nothing changed.
            if (TimeDateUtils.getConversionCheck()) {
                mBinding.tcDate.visibility = View.GONE
                mBinding.tcTime.visibility = View.GONE
            } else {
                // Both branches set visibility explicitly because holders are recycled. A row
                // hidden while the flag was true would otherwise stay hidden after it turns false.
                mBinding.tcDate.setTimeZone(mCurrentItem.timeZone)
                mBinding.tcTime.setTimeZone(mCurrentItem.timeZone)
                mBinding.tcDate.visibility = View.VISIBLE
                mBinding.tcTime.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private val DATA_COMPARATOR = object : DiffUtil.ItemCallback<WorldTimeEntity>() {
            override fun areItemsTheSame(
                oldItem: WorldTimeEntity,
                newItem: WorldTimeEntity
            ): Boolean {
                // Items are matched by city name, so a fresh instance of the same city keeps its row.
                return oldItem.cityName == newItem.cityName
            }

            override fun areContentsTheSame(
                oldItem: WorldTimeEntity,
                newItem: WorldTimeEntity
            ): Boolean {
                // Contents use the same field as identity, so any matched pair counts as
                // unchanged. Such a row is not rebound even if its timeZone or other fields
                // differ.
                return oldItem.cityName == newItem.cityName
            }
        }
    }
}
