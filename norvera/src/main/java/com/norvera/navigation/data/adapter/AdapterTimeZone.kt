/*
 * Shows TimeZoneEntity rows through a ListAdapter, which diffs each submitted list against the
 * previous one using DATA_COMPARATOR. Binding fills the data-bound fields and points both clock
 * views at the entity's timeZone. A tap on a row's card reports that row's adapter position to an
 * IOnTimeClickListener. The listener must be set before the first view holder is created, because
 * each holder captures the listener it was built with.
 */
package com.norvera.navigation.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.world_clock.TimeZoneEntity
import com.norvera.navigation.databinding.ItemTimeZoneBinding
import com.norvera.navigation.interfaces.IOnTimeClickListener

class AdapterTimeZone :
    ListAdapter<TimeZoneEntity, AdapterTimeZone.TimeZoneViewHolder>(DATA_COMPARATOR) {
    var mListener: IOnTimeClickListener? = null

    fun setOnItemClickListener(listener: IOnTimeClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding: ItemTimeZoneBinding = DataBindingUtil.inflate(
            from, R.layout.item_time_zone, parent, false
        )
        // Throws a NullPointerException if setOnItemClickListener has not been called yet. A
        // listener set later reaches only the holders created after it.
        return TimeZoneViewHolder(binding, mListener!!)
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    class TimeZoneViewHolder(binding: ItemTimeZoneBinding, listener: IOnTimeClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        private val mBinding: ItemTimeZoneBinding = binding

        init {
            binding.cardView.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) while a row is being removed,
                // and that value is passed on unchecked.
                listener.onItemClick(adapterPosition)
            }
        }

        fun bind(mCurrentItem: TimeZoneEntity) {
            mBinding.setTimeZoneData(mCurrentItem)
            // Both clocks are set on every bind because holders are recycled. Without this, a
            // reused row would keep the previous entity's zone.
            mBinding.tcDate.setTimeZone(mCurrentItem.timeZone)
            mBinding.tcTime.setTimeZone(mCurrentItem.timeZone)
        }
    }

    companion object {
        private val DATA_COMPARATOR =
            object : DiffUtil.ItemCallback<TimeZoneEntity>() {
                override fun areItemsTheSame(
                    oldItem: TimeZoneEntity,
                    newItem: TimeZoneEntity
                ): Boolean {
                    // Two items count as the same only when equals returns true.
                    // areContentsTheSame is asked only for such pairs and compares cityName alone.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: TimeZoneEntity,
                    newItem: TimeZoneEntity
                ): Boolean {
                    return oldItem.cityName == newItem.cityName
                }
            }
    }
}
