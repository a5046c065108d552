/*
 * Displays a list of bookmark records in a RecyclerView, followed by one extra trailing row that
 * is bound to nothing but a log entry. onCreateViewHolder picks the layout from the mode, either
 * favourite-surah rows or full bookmark rows with Arabic text and translation. onBindViewHolder
 * fills in the text for that mode, then hands shared styling to bindRow. bindRow sets the creation
 * time, an alternating background, the ayah badge style and the selection colours, reading
 * selectedAyah, selectedSurah and the range fields from the adapter. Font sizes and translation
 * visibility are read from preferences once, when the adapter is built.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ActionHandler3 as ItemActionListener
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.databinding.ItemBookmarkBinding
import com.galnenor.memorizealquran.databinding.ItemFavSurahBinding
import com.galnenor.memorizealquran.ui.models.BookmarkDetails
import com.galnenor.memorizealquran.utils.VariousTask
import media.DateFormatter
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding

/**
 * Every element of items must be a BookmarkDetails, since binding casts each one. Any mode other
 * than "favoriteSurah", including null, uses the full bookmark layout.
 */
class BookmarkAdapter(
    private val mContext: Context,
    private val mode: String?, // "favoriteSurah" selects the favourite surah row layout
    private val items: ArrayList<Any>,
    private val listener: ItemActionListener?,
    private val typeface: Typeface?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every row, so bindRow reaches it through the adapter passed in rather than
     * building one per row.
     */
    private val timeFormatter = DateFormatter(mContext)
    /**
     * Public fields set from outside; a new value only shows on rows that are bound again
     * afterwards.
     */
    @JvmField var selectedAyah = -1   // -1 = none highlighted
    @JvmField var selectedSurah = -1
    /**
     * These three preferences are read once at construction, so a later preference change shows
     * only after a new adapter is built.
     */
    private val arabicFontSize = PreferenceManager.getArabicFontSize()
    private val translationFontSize = PreferenceManager.getTranslationFontSize()
    private val translationEnabled = PreferenceManager.isTranslationEnabled()

    /**
     * Inclusive bounds for the green ayah badge in bindRow. Because adapter positions are never
     * negative, no row matches while both stay at -1.
     */
    private var rangeStart = -1
    private var rangeEnd = -1
    /**
     * One trailing row after the data, at position items.size.
     */
    private val extraItemCount = 1


    override fun getItemCount(): Int {
        return items.size + extraItemCount
    }

    /**
     * Each position is its own view type, so onCreateViewHolder can spot the trailing row by
     * comparing viewType with items.size.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseItemHolder
        val dataSize = items.size
        // The trailing row has no data of its own, so it is only logged.
        if (extraItemCount > 0 && position == dataSize) {
             Log.d("emptyView", "emptyView " + baseHolder.bindingAdapterPosition + "  " + extraItemCount + "  " + items.size)
        } else {
            if (mode == "favoriteSurah") {
                val item = items[position] as BookmarkDetails
                val binding = baseHolder.binding as ItemFavSurahBinding
                // Numbering starts at 1 for display, so adapter position 0 shows as "1.".
                val displayPosition = baseHolder.bindingAdapterPosition + 1

                val surah = VariousTask.convertDigit("${displayPosition}.")
                binding.indexText.text = surah

                // For example, surah "Al-Fatiha", number 1, bookmark ayah 1 and last ayah 7 give
                // "Al-Fatiha 1 : 1-7" before digit conversion.
                val ayahText = "${item.surahName} ${VariousTask.convertDigit(item.surahNumber.toString())} : " +
                        "${VariousTask.convertDigit(item.bookmarkAyah.toString())}-${VariousTask.convertDigit(item.lastAyah.toString())}"
                binding.contentText.text = ayahText
                binding.contentText.textSize = 16f

                // Passes null for the ayah badge because this layout has none; bindRow then skips
                // the badge styling.
                bindRow(
                    baseHolder.adapter,
                    baseHolder.adapter.mContext,
                    binding.timeText,
                    null,
                    binding.indexText,
                    binding.panel,
                    binding.contentText,
                    item.bookmarkAyah,
                    item.surahNumber,
                    item.createdAt,
                    baseHolder.bindingAdapterPosition
                )
            } else {
                val item = items[position] as BookmarkDetails
                val binding = baseHolder.binding as ItemBookmarkBinding

                val displayPosition = baseHolder.bindingAdapterPosition
                val ayah = VariousTask.convertDigit(item.bookmarkAyah.toString())
                binding.ayahNumberText.text = ayah

                val surah = "${VariousTask.convertDigit(item.surahNumber.toString())}. ${item.surahName}"
                binding.surahNameText.text = surah

                // The Arabic text size comes from the preference; the typeface below is applied
                // only when one was supplied.
                val arabicFont = item.ayahTxt.toString()
                binding.contentText.text = arabicFont
                binding.contentText.textSize = arabicFontSize.toFloat()
                if (typeface != null){
                    binding.contentText.typeface = typeface
                    Log.d("customTypeface", ""+ typeface.toString())
                }

                val translation = item.ayahTnTxt
                binding.translationText.text =  translation
                // Hidden rows keep their text; only visibility follows the preference.
                binding.translationText.isVisible =  translationEnabled
                binding.translationText.textSize = translationFontSize.toFloat()

                // Here indexText is passed in the surah slot, so the selection colours are applied
                // to it.
                bindRow(
                    baseHolder.adapter,
                    baseHolder.adapter.mContext,
                    binding.timeText,
                    binding.ayahNumberText,
                    binding.indexText,
                    binding.panel,
                    binding.contentText,
                    item.bookmarkAyah,
                    item.surahNumber,
                    item.createdAt,
                    baseHolder.bindingAdapterPosition
                )

            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataSize = items.size
        // viewType equals the position, so items.size marks the trailing row.
        return if (extraItemCount > 0 && viewType == dataSize) {
            val pBinding = ItemPlanHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            BaseItemHolder(this, pBinding)
        } else {
            // Both layouts are inflated unattached (false) so that the RecyclerView can attach
            // them itself.
            if (mode == "favoriteSurah") {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_fav_surah, parent, false)
                val binding = ItemFavSurahBinding.bind(v)
                BaseItemHolder(this, binding)
            } else {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_bookmark, parent, false)
                val binding = ItemBookmarkBinding.bind(v)
                BaseItemHolder(this, binding)
            }


        }
    }

    companion object {
        /**
         * Lives in the companion object but reads the adapter's private fields through the adapter
         * argument. position is the bindingAdapterPosition, which drives both the stripe and the
         * range test.
         */
        private fun bindRow(
            adapter: BookmarkAdapter,
            context: Context,
            timeTv: MaterialTextView,
            ayahTv: MaterialTextView?,
            surahTv: MaterialTextView,
            panel: ConstraintLayout,
            textTv: MaterialTextView,
            ayah: Int?,
            surah: Int?,
            createdAt: String?,
            position: Int
        ) {

            // Time
            val time = VariousTask.stringToLong(createdAt)
            // createdAt is first turned into a number by VariousTask.stringToLong, and that number
            // is formatted for display.
            timeTv.text = adapter.timeFormatter.format(time)

            // Alternate background
            if (position % 2 != 0) {
                // Odd positions get the print colours and even ones the sepia colours; for
                // example, position 3 is print and position 4 is sepia.
                panel.setBackgroundColor(ContextCompat.getColor(context, R.color.print_bg))
                surahTv.setTextColor(ContextCompat.getColor(context, R.color.print_mushaf_page_no))
            } else {
                panel.setBackgroundColor(ContextCompat.getColor(context, R.color.mode_bg_sepia))
                surahTv.setTextColor(ContextCompat.getColor(context, R.color.sepia_mushaf_page_no))
            }

            val start = adapter.rangeStart
            val end = adapter.rangeEnd

            // The range is inclusive at both ends; for example, with rangeStart 2 and rangeEnd 4,
            // positions 2, 3 and 4 get the green badge.
            if (position <= end && start <= position) {
                ayahTv?.setBackgroundResource(R.drawable.bg_rounded_green)
                ayahTv?.setTextColor(ContextCompat.getColor(context, R.color.sepia_bg))
            } else {
                ayahTv?.setBackgroundResource(R.drawable.bg_surah_number)
                ayahTv?.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
            }

            // Selection highlight
            if (adapter.selectedAyah == ayah && adapter.selectedSurah == surah) {
                // A match needs both values equal; a null ayah or surah never equals the Int
                // fields.
                textTv.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
                surahTv.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
            } else {
                // The checks run in order. A selectedAyah of 0 highlights only the first row. In
                // favourite mode a matching surah alone is enough, so with selectedSurah 2 every
                // row for surah 2 turns white. Every branch sets both text colours, so no colour
                // from an earlier bind carries over.
                if (adapter.selectedAyah == 0 && position == 0) {
                    textTv.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
                    surahTv.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
                } else if (adapter.selectedSurah == surah && adapter.mode == "favoriteSurah") {
                    textTv.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
                    surahTv.setTextColor(ContextCompat.getColor(context, R.color.soft_white))
                } else {
                    textTv.setTextColor(ContextCompat.getColor(context, R.color.print_mushaf_page_no))
                    surahTv.setTextColor(ContextCompat.getColor(context, R.color.print_mushaf_page_no))
                }
            }
        }
    }
}
