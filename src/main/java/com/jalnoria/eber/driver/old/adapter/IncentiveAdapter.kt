/*
 * Shows a list of incentive tiers in a RecyclerView, with one of three row layouts for each entry
 * chosen by the item's sealed subtype. getItemViewType turns the subtype into an integer code.
 * onCreateViewHolder inflates the matching layout and holder for that code. onBindViewHolder uses
 * the same code to cast both the holder and the item, then fills in text, colors and progress.
 * Each code must map to the same subtype, layout and holder in all three methods, and the list
 * lives in one field that updateData replaces whole.
 */
package com.jalnoria.eber.driver.old.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.eber.driver.R

class IncentiveAdapter(private var items: List<IncentiveListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The values only need to differ from each other, because RecyclerView hands them back to
     * onCreateViewHolder and exposes them as holder.itemViewType.
     */
    private val VIEW_TYPE_COMPLETED_BANNER = 0
    private val VIEW_TYPE_PROGRESS_INCENTIVE = 1
    private val VIEW_TYPE_LOCKED_INCENTIVE = 2

    /**
     * The when over the sealed class has no else branch, so a new IncentiveListItem subtype will
     * not compile here until it gets its own code.
     */
    override fun getItemViewType( position : Int):Int  {
        return when (items[position]) {
            is IncentiveListItem.CompletedBanner -> VIEW_TYPE_COMPLETED_BANNER
            is IncentiveListItem.ProgressIncentive -> VIEW_TYPE_PROGRESS_INCENTIVE
            is IncentiveListItem.LockedIncentive -> VIEW_TYPE_LOCKED_INCENTIVE
        }
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the row itself while still
     * applying the parent's layout params. The else branch is reached only if a code that
     * getItemViewType never returns arrives here.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType : Int):RecyclerView.ViewHolder  {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_COMPLETED_BANNER -> {
                val view = inflater.inflate(R.layout.item_incentive_completed_banner, parent, false)
                CompletedBannerViewHolder(view)
            }
            VIEW_TYPE_PROGRESS_INCENTIVE -> {
                val view = inflater.inflate(R.layout.item_incentive_progress, parent, false)
                ProgressIncentiveViewHolder(view)
            }
            VIEW_TYPE_LOCKED_INCENTIVE -> {
                val view = inflater.inflate(R.layout.item_incentive_locked, parent, false)
                LockedIncentiveViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder( holder: RecyclerView.ViewHolder,  position: Int ) {
        val context = holder.itemView.context
        // Branching on holder.itemViewType means both casts in each branch rely on items[position]
        // still being the subtype that produced this holder's code.
        when (holder.itemViewType) {
            VIEW_TYPE_COMPLETED_BANNER -> {
                val bannerHolder = holder as CompletedBannerViewHolder
                val item = items[position] as IncentiveListItem.CompletedBanner
                
                // The next-tier text needs both values to be positive. For example,
                // nextTripsRequired 5 with nextAmount 0.0 falls through to the plain
                // congratulation, which formats only amount.
                if (item.nextTripsRequired > 0 && item.nextAmount > 0) {
                    // Has next tier - show formatted message with next tier value
                    bannerHolder.tvRewardMessage.text = context.getString(
                        R.string.label_info_your_congratulation_reword_next_trip,
                        item.amount,
                        item.nextTripsRequired,
                        item.nextAmount
                    )
                } else {
                    // No next tier - show only congratulations message
                    bannerHolder.tvRewardMessage.text = context.getString(
                        R.string.label_your_congratulation_reword,
                        item.amount
                    )
                }
            }
            
            VIEW_TYPE_PROGRESS_INCENTIVE -> {
                val progressHolder = holder as ProgressIncentiveViewHolder
                val item = items[position] as IncentiveListItem.ProgressIncentive
                
                // Set progress text
                val progressText = if (item.isCompleted) {
                    // A completed row formats tripsDone alone. An in-progress row formats done
                    // against required, so 3 and 10 fill the two placeholders of the second
                    // string.
                    context.getString(R.string.label_completed_out_of_total_tag, item.tripsDone)
                } else {
                    context.getString(R.string.label_trips_out_of_total_tag, item.tripsDone, item.tripsRequired)
                }
                progressHolder.tvProgressText.text = progressText
                
                // Set reward amount
                progressHolder.tvRewardAmount.text = context.getString(
                    R.string.label_next_trip_amount_tag,
                    item.amount
                )
                
                // Set max for progress bar before the progress, so the progress is not clamped to an old max
                progressHolder.progressBar.max = item.tripsRequired
                
                // Set icon and colors based on completion status
                if (item.isCompleted) {
                    // Icon, colors, tint and progress are set in both branches because holders are
                    // reused across positions and would otherwise keep the look of an earlier row.
                    progressHolder.ivStatusIcon.setImageResource(R.drawable.ic_guide_certificate)
                    progressHolder.tvProgressText.setTextColor(context.getColor(R.color.color_42614C))
                    progressHolder.tvRewardAmount.setTextColor(context.getColor(R.color.color_42614C))
                    progressHolder.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.color_18AC4B))
                    // A completed row fills the bar by using tripsRequired as progress, whatever
                    // tripsDone is, so with max 10 the bar reads 10 of 10.
                    progressHolder.progressBar.progress = item.tripsRequired
                } else {
                    progressHolder.ivStatusIcon.setImageResource(R.drawable.ic_car_wheel)
                    progressHolder.tvProgressText.setTextColor(context.getColor(R.color.color_42614C))
                    progressHolder.tvRewardAmount.setTextColor(context.getColor(R.color.color_42614C))
                    progressHolder.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.color_083050))
                    // With tripsDone 3 against max 10, about a third of the bar fills. ProgressBar
                    // clamps values above max, so 12 of 10 shows as full.
                    progressHolder.progressBar.progress = item.tripsDone
                }
            }
            
            VIEW_TYPE_LOCKED_INCENTIVE -> {
                val lockedHolder = holder as LockedIncentiveViewHolder
                val item = items[position] as IncentiveListItem.LockedIncentive
                
                lockedHolder.tvLockedTrips.text = context.getString(
                    R.string.label_complete_trip_to_unlock_reward,
                    item.tripsRequired
                )
                lockedHolder.tvLockedReward.text = context.getString(
                    R.string.text_amount,
                    item.amount
                )
                // Both colors are reapplied on every bind, so a reused locked row looks the same
                // as a freshly inflated one.
                lockedHolder.tvLockedTrips.setTextColor(context.getColor(R.color.color_CCFCDE))
                lockedHolder.tvLockedReward.setTextColor(context.getColor(R.color.color_CCFCDE))
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Stores the given list reference without copying it and triggers a full rebind, because no
     * per-item change events are computed.
     */
    fun updateData( newItems : List<IncentiveListItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Each holder looks up its views once when it is created, and every later bind reuses those
     * references. findViewById needs these ids in the layout inflated for that view type.
     */
    inner class CompletedBannerViewHolder( itemView : View  ): RecyclerView.ViewHolder(itemView)  {
         val tvRewardMessage : TextView = itemView.findViewById(R.id.tvRewardMessage)
    }
    inner class ProgressIncentiveViewHolder( itemView :View) : RecyclerView.ViewHolder(itemView) {
         val ivStatusIcon : ImageView = itemView.findViewById(R.id.ivStatusIcon)
         val tvProgressText : TextView = itemView.findViewById(R.id.tvProgressText)
         val tvRewardAmount : TextView = itemView.findViewById(R.id.tvRewardAmount)
         val progressBar : ProgressBar = itemView.findViewById(R.id.progressBar)
    }
    inner class LockedIncentiveViewHolder(itemView : View ): RecyclerView.ViewHolder(itemView) {
         val tvLockedTrips : TextView = itemView.findViewById(R.id.tvLockedTrips)
         val tvLockedReward : TextView = itemView.findViewById(R.id.tvLockedReward)
    }
}
