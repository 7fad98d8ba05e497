/*
 * Adapts a list of heart rate entries for a RecyclerView in which every entry with a null id is a
 * native ad slot and every other entry is a reading row. getItemViewType maps that id check to
 * view type 1 or 0, and onCreateViewHolder and onBindViewHolder use the same mapping, so the
 * holder casts in onBindViewHolder hold only while the three methods agree. Reading rows show the
 * type icon, title, formatted time and value, and report taps through two optional callbacks. Ad
 * slots fill their container from CommonAds state and read and clear the shared
 * MainActivity.isHistoryFirstTime flag.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.history.adapters

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.databinding.ViewholderHistoryHrBinding
import com.pritevik.tracker.checkglucose.databinding.ViewholderHistoryHrNativeBinding
import com.pritevik.tracker.checkglucose.local.SystemUtil
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity
import com.pritevik.tracker.checkglucose.models.HeartRateType
import com.facebook.shimmer.ShimmerFrameLayout
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryHrAdapter(context: Activity, listHr: ArrayList<HeartRateEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One formatter is shared by all binds, and its pattern is replaced on every bind before it is
     * used, so the initial pattern never formats anything.
     */
    private val timeFormater = SimpleDateFormat("dd'th' MMM yy, HH:mm")
    lateinit var context: Activity
    /**
     * Holds the caller's list itself, not a copy, so the caller must notify the adapter after
     * changing it.
     */
    var items = listHr
    /**
     * Left null, taps on a row do nothing; the same holds for the delete callback below.
     */
    var itemClickListener: ((HeartRateEntity) -> Unit)? = null
    var deleteClickListener: ((HeartRateEntity) -> Unit)? = null

    init {
        this.context = context
    }

    /**
     * View type 1 builds an ad holder; 0 and any other value build a reading row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HistoryHrViewHolder(ViewholderHistoryHrBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1 -> {
                HistoryHrNativeViewHolder(ViewholderHistoryHrNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                HistoryHrViewHolder(ViewholderHistoryHrBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hrItem = items[position]
        if (hrItem.id != null) {
            // This cast is valid only because getItemViewType returns 0 for entries with a
            // non-null id.
            val itemHolder = (holder as HistoryHrViewHolder).binding
            // When type is null, this bind sets neither the icon nor the title.
            hrItem.type?.apply {
                itemHolder.ivHrType.setImageDrawable(ContextCompat.getDrawable(context, smallIcon))
                itemHolder.tvHistoryHrType.text = context.getString(shortTitle)
            }

            // Gives output like "05th Mar 24, 14:30" or "01st Mar 24, 09:00".
            val day = Calendar.getInstance().apply { timeInMillis = hrItem.time!! }.get(Calendar.DAY_OF_MONTH)
            // The suffix depends on the day of the month, so the pattern is rebuilt for each item
            // before formatting.
            timeFormater.applyPattern("dd'" + SystemUtil.getDaySuffix(day) + "' MMM yy, HH:mm")
            itemHolder.tvHrHistoryDate.text = timeFormater.format(hrItem.time)
            itemHolder.tvHrValue.text = hrItem.value.toString()
            // LOW and FAST get their own backgrounds; any other type, null included, gets the
            // normal one.
            itemHolder.hrHistoryContainer.background =
                when (hrItem.type) {
                    HeartRateType.LOW -> {
                        ContextCompat.getDrawable(context, R.drawable.bg_hr_history_low)
                    }

                    HeartRateType.FAST -> {
                        ContextCompat.getDrawable(context, R.drawable.bg_hr_history_fast)
                    }

                    else -> {
                        ContextCompat.getDrawable(context, R.drawable.bg_hr_history_nor)
                    }
                }
            itemHolder.hrHistoryContainer.setOnClickListener {
                itemClickListener?.invoke(hrItem)
            }

            itemHolder.ivDelete.setOnClickListener {
                hrItem.id?.let {
                    deleteClickListener?.invoke(hrItem)
                }
            }
        } else {
            var binding = (holder as HistoryHrNativeViewHolder).binding
            // The ad container is shown only when the consent result is true, and hidden
            // otherwise.
            binding.itemAdsHistory.isVisible = AdsConsentManager.getConsentResult(context)
            // A native ad is placed only when the history flag is on and an ad object exists;
            // otherwise the plain layout below is used.
            if (CommonAds.native_history_hr && CommonAds.nativeHistoryHr != null) {
                val adView = LayoutInflater.from(context).inflate(R.layout.ads_native_history, null) as ShimmerFrameLayout
                // Only the first ad bind is delayed by 300 ms; later binds fill the ad at once.
                if (MainActivity.isHistoryFirstTime) {
                    Handler().postDelayed({
                        CommonAds.nativeHistoryHr?.let {
                            AperoAd.getInstance().populateNativeAdView(
                                context,
                                it,
                                holder.binding.itemAdsHistory,
                                adView
                            )
                        }
                    }, 300)
                    // The flag is cleared as soon as the delay is posted, before the delayed fill
                    // runs, so later binds skip the delay.
                    MainActivity.isHistoryFirstTime = false
                } else {
                    CommonAds.nativeHistoryHr?.let {
                        AperoAd.getInstance().populateNativeAdView(
                            context,
                            it,
                            holder.binding.itemAdsHistory,
                            adView
                        )
                    }
                }
            } else {
                // Removing the old children first keeps a recycled container from stacking a
                // second copy of this layout.
                val adView = LayoutInflater.from(context).inflate(R.layout.ads_native_history, null)
                holder.binding.itemAdsHistory.removeAllViews()
                holder.binding.itemAdsHistory.addView(adView)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = items[position]
        // Entries without an id are placeholders for the native ad slot
        return if (currentItem.id != null) {
            0
        } else {
            1
        }
    }
}
