/*
 * Binds a list of AyahsV2 entries to rows, with one extra position at items.size reserved for a
 * header. Because c returns the position as the view type, h gets the position back and picks the
 * layout: a plan header for that last slot, an ExperimentsBinding for entries whose ayahNumber is
 * 0, and an ItemReciteSurahNewBinding for the rest. g fills only that last kind. Display settings
 * are read from PreferenceManager once, when the adapter is built. Taps change the shared
 * selectionStart/selectionEnd through toggleRangeSelection, redraw every row and report the range
 * to callback.
 */
package app.ui.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import L0.E_2
import L0.e0_2
import app.ui.handlers.SelectionHandler
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import c4.ExperimentsBinding
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding
import com.galnenor.memorizealquran.databinding.ItemReciteSurahNewBinding
import com.galnenor.memorizealquran.ui.models.AyahsV2
import com.galnenor.memorizealquran.utils.VariousTask

class AyahAdapter(val layoutType: Int, var typeface: Typeface?, val items: ArrayList<AyahsV2>, val callback: SelectionHandler?): E_2(){


    /**
     * Compared in g against the number built by VariousTask.getFormatAyahNo; it starts as "-1".
     */
    @JvmField var selectedAyahNo: String ="-1"
    /**
     * Adapter positions of the selected range's ends; -1 in both means nothing is selected, and
     * toggleRangeSelection sets or clears them together.
     */
    var selectionStart = -1
    var selectionEnd = -1

    /**
     * These four are copied once at construction, so a later preference change reaches the rows
     * only if the field is reassigned and the list is rebound.
     */
    var pinnedAyahNumber:Int = PreferenceManager.pinnedAyaNumber
    @JvmField var translationEnabled :Boolean = PreferenceManager.isTranslationEnabled
    @JvmField var translationFontSize :Int = PreferenceManager.translationFontSize
    @JvmField var arabicFontSize :Int = PreferenceManager.arabicFontSize

    /**
     * Always 1, so the header slot always exists, even when items is empty.
     */
    val headerCount: Int
        get() = 1



    /**
     * Counts one row past the last item for the header, so a list of 10 items gives 11.
     */
    override fun a(): Int {
        return items.size + headerCount
    }

    // Each position is its own view type; onCreateViewHolder uses it as an index into items
    override fun c(position: Int): Int {
        return position
    }

    override fun g(holder: e0_2, i: Int) {
        val headerCount = this.headerCount
        val surahs: ArrayList<AyahsV2> = this.items
        // With headerCount fixed at 1 this only skips i == items.size, the header slot, which
        // keeps surahs.get(i) inside the list.
        if (headerCount <= 0 || i != surahs.size) {
            val juz: AyahsV2 = surahs.get(i)
            // Rows with ayahNumber 0 got an ExperimentsBinding from h and are left unbound; the
            // cast below assumes the ItemReciteSurahNewBinding layout.
            if (juz.ayahNumber != 0) {
                holder.adapterPosition
                val experimentsBinding: ItemReciteSurahNewBinding = (holder as PageViewHolder).binding as ItemReciteSurahNewBinding
                experimentsBinding.title.text = juz.arabicText
                experimentsBinding.title.textSize = arabicFontSize.toFloat()
                // With no typeface the title keeps the one from its layout.
                if (typeface != null) {
                    experimentsBinding.title.typeface = typeface
                    Log.d("customTypeface",""+ typeface?.toString())
                }
                experimentsBinding.subtitle.text = VariousTask.convertDigit(juz.numberInSurah.toString())
                // A tap starts, moves or clears the selected range and hands it to the screen.
                holder.itemView.setOnClickListener {
                    // A negative position means the holder no longer maps to a row, so the tap is
                    // ignored.
                    val position = holder.adapterPosition
                    if (position < 0) return@setOnClickListener
                    val result = toggleRangeSelection(position)
                    // Every row is rebound because moving either end of the range can change the
                    // highlight of many rows at once.
                    notifyDataSetChanged()
                    callback?.d(items[position], position, result, selectionStart, selectionEnd)
                }
                val text: MaterialTextView = experimentsBinding.caption
                text.text = juz.translationsTxt
                // GONE also frees the caption's space when translations are off.
                text.visibility = if (translationEnabled) View.VISIBLE else View.GONE
                text.textSize = translationFontSize.toFloat()
                val badge = experimentsBinding.badge
                // The pin is matched on ayahNumber, not on the numberInSurah shown in the
                // subtitle.
                badge.visibility = if (juz.ayahNumber == pinnedAyahNumber) View.VISIBLE else View.GONE
                // Positions are compared the same way toggleRangeSelection stores them; with both
                // ends -1, no position of 0 or more falls in the range.
                val start: Int = selectionStart
                val div = selectionEnd
                val i2 = holder.adapterPosition
                val subtitle = experimentsBinding.subtitle
                // Example: selectionStart 2 and selectionEnd 5 highlight the numbers at positions 2, 3, 4
                // and 5.
                if (start <= i2 && i2 <= div) {
                    subtitle.setBackgroundResource(R.drawable.bg_ayah_selected)
                    subtitle.setTextColor(ContextCompat.getColor(subtitle.context, R.color.background))
                } else {
                    subtitle.setBackgroundResource(R.drawable.bg_ayah)
                    subtitle.setTextColor(ContextCompat.getColor(subtitle.context, R.color.brandSecondaryHover))
                }
                val bookmarkAyah = juz.bookmarkAyah
                // The icon is shown only when a bookmark exists and its isBookmark flag is set.
                if (bookmarkAyah != null && bookmarkAyah.isBookmark) {
                    experimentsBinding.icon.setBackgroundResource(R.drawable.bg_ayahs_non_selectable)
                    // This one code is drawn with the theme color brandSecondaryHover instead of
                    // being parsed.
                    if (juz.bookmarkAyah?.colorCode == "#00677E") {
                        experimentsBinding.icon.setColorFilter(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.brandSecondaryHover
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        // Any other code is parsed by Color.parseColor as a color string.
                        experimentsBinding.icon.setColorFilter(
                            Color.parseColor(juz.bookmarkAyah?.colorCode),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    experimentsBinding.icon.visibility = View.VISIBLE
                } else {
                    experimentsBinding.icon.visibility = View.GONE
                }
                val selected =
                    selectedAyahNo == VariousTask.getFormatAyahNo(layoutType, juz.numberInSurah)
                val panel: View = experimentsBinding.panel
                // The panel color depends only on isMemorized: success if memorized, brand if not.
                // Selection only changes the title color, which takes precedence over the
                // memorized color.
                if (selected) {
                    experimentsBinding.title.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.brandSecondaryHover
                        )
                    )
                    if (juz.isMemorized == true) {
                        panel.setBackgroundResource(R.color.success)
                    } else {
                        panel.setBackgroundResource(R.color.brand)
                    }
                } else if (juz.isMemorized == true) {
                    panel.setBackgroundResource(R.color.success)
                    experimentsBinding.title.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white
                        )
                    )
                } else {
                    panel.setBackgroundResource(R.color.brand)
                    experimentsBinding.title.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.brandSecondaryLight
                        )
                    )
                }
                Log.d("AyahsV2", "" + juz)
            }
        }
    }


    override fun h(viewGroup: ViewGroup, i: Int): e0_2 {
        val headerCount: Int = this.headerCount
        val surahs: ArrayList<AyahsV2> = this.items
        // Here i is the view type from c, which equals the position, so i == items.size marks the
        // header slot.
        return if (headerCount > 0 && i == surahs.size) {
            PageViewHolder(
                this,
                ItemPlanHeaderBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup
                )
            )
        } else if (surahs.get(i).ayahNumber == 0) {
            // An entry with ayahNumber 0 gets this layout, which g never fills.
            val experimentsBinding: ExperimentsBinding =
                ExperimentsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            PageViewHolder(this, experimentsBinding)
        } else {
            val experimentsBinding: ItemReciteSurahNewBinding =
                ItemReciteSurahNewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            PageViewHolder(this, experimentsBinding)
        }
    }

    // Returns 14 when the selection is cleared, 13 when it is started or extended
    fun toggleRangeSelection(clickedPosition: Int): Int {
        var returnResult = 0
        // Tapping either end clears the whole range: with start 2 and end 5, tapping 5 sets both
        // to -1 and returns 14.
        if (clickedPosition == selectionStart || clickedPosition == selectionEnd) {


            selectionStart = -1
            selectionEnd = -1
            returnResult = 14
        } else {
            // A click before selectionStart moves the start. Any other click moves the end, including
            // a click inside the range.
            if (selectionStart >= 0 || selectionEnd >= 0) {
                when {
                    clickedPosition < selectionStart -> selectionStart = clickedPosition
                    clickedPosition > selectionStart -> selectionEnd = clickedPosition
                }
                returnResult = 13
            } else {
                // A first tap selects one row: tapping 4 sets both ends to 4, so a second tap on
                // it clears the range.
                selectionStart = clickedPosition
                selectionEnd = clickedPosition
                returnResult = 13
            }
        }

        Log.d("clickedPosition", "logic - " + clickedPosition + " " + selectionStart + "  " + selectionEnd)
        return returnResult
    }
}
