/*
 * Binds a plan's reading list to a RecyclerView, where each item is either an ayah row or, when it
 * carries a planModifiedSurahModel, a surah header, and one extra footer row follows the last
 * item. Because getItemViewType returns the position itself, onCreateViewHolder receives that
 * position and picks its layout from the same items entry that onBindViewHolder later fills.
 * Display settings are taken from PreferenceManager when the adapter is built and kept in public
 * fields that the bind step reads. Taps on ayah rows update rangeStart and rangeEnd, trigger a
 * full rebind so the range highlight is redrawn, and report the new range to the listener.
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
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.PlanReadPageClickHandler
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel
import com.galnenor.memorizealquran.utils.VariousTask
import ui.binding.ItemPlanSubAyahV2Binding
import ui.binding.ItemPlanSurahViewBinding
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding
import app.text.TextJoiner

class PlanAyahAdapter constructor(
    var typeface: Typeface?,
    val items: ArrayList<PlanSurahAyahModel>,
    val listener: PlanReadPageClickHandler?,
) :
    RecyclerView.Adapter<SectionHolder>()  {

    /**
     * Only the last position, items.size, is the footer; with three items getItemCount returns 4
     * and position 3 is left unbound.
     */
    val footerCount = 1
    /**
     * These settings are read once at construction; after one is changed, the rows must be rebound
     * through a notify call before they show the new value.
     */
    @JvmField var translationEnabled = PreferenceManager.isTranslationEnabled
    @JvmField var translationFontSize = PreferenceManager.getTranslationFontSize()
    @JvmField var arabicFontSize = PreferenceManager.getArabicFontSize()
    @JvmField var currentAyahKey = ""
    /**
     * Inclusive bounds of the selected range as adapter positions; -1 in both means no selection,
     * and the click handler keeps rangeStart no greater than rangeEnd.
     */
    var rangeStart = -1
    var rangeEnd = -1
    /**
     * Compared with item.ayahNumber, not numberInSurah, to decide which row shows the divider.
     */
    var pinnedAyahNumber = PreferenceManager.pinnedAyaNumber
    override fun getItemCount(): Int {
        return items.size + footerCount
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {

        val item: PlanSurahAyahModel

        if (footerCount > 0 && position == items.size) {
            // the footer row has nothing to bind
        }
        else {

            item = items[position]
            if (item.planModifiedSurahModel == null) {
                val itemView = holder.itemView
                val binding = (holder.binding as ItemPlanSubAyahV2Binding)
                // Shadows the bind parameter with the holder's current adapter position, and the
                // range highlight below is computed from this value.
                val position = holder.bindingAdapterPosition
                val arabic_text = item.arabicText
                val arabic_number = item.numberInSurah
                val arabic_number_string = VariousTask.convertDigit(arabic_number.toString())
                binding.title.text = arabic_text
                binding.title.textSize = holder.owner.arabicFontSize.toFloat()
                holder.owner.typeface?.let {
                    binding.title.setTypeface(it)
                    Log.d("customTypeface", "" + it.toString())
                }
                binding.subtitle.text = arabic_number_string
                binding.caption.text = item.translationsTxt
                binding.caption.visibility = if (holder.owner.translationEnabled) View.VISIBLE else View.GONE
                binding.caption.textSize = holder.owner.translationFontSize.toFloat()
                // A tap starts the range, moves its start or end, or clears it at either end (page
                // 14), then hands it to the screen.
                holder.itemView.setOnClickListener {
                    // Read at tap time rather than captured at bind, so the range uses the row's
                    // current position; a negative value means the holder is no longer bound and
                    // the tap is ignored.
                    val clicked = holder.bindingAdapterPosition
                    if (clicked < 0) return@setOnClickListener
                    // With no range, tapping 5 sets 5..5; tapping 8 then gives 5..8, tapping 3
                    // gives 3..8, and tapping 6 gives 3..6, because any tap at or after the start
                    // moves the end; tapping 3 or 6 again resets both to -1.
                    val cleared = clicked == rangeStart || clicked == rangeEnd
                    if (cleared) { rangeStart = -1; rangeEnd = -1 }
                    else if (rangeStart < 0) { rangeStart = clicked; rangeEnd = clicked }
                    else if (clicked < rangeStart) rangeStart = clicked else rangeEnd = clicked
                    // Rebinds every row, since one tap can change the highlight of rows anywhere
                    // between the old and new bounds.
                    notifyDataSetChanged()
                    // The listener receives the tapped item, its position, 14 when the tap cleared
                    // the range or 13 otherwise, the new bounds (both -1 after a clear) and the
                    // item count without the footer.
                    listener?.e(items[clicked], clicked, if (cleared) 14 else 13, rangeStart, rangeEnd, items.size)
                }

                binding.divider.visibility = if (item.ayahNumber == holder.owner.pinnedAyahNumber) View.VISIBLE else View.GONE
                if(item.ayahNumber  == holder.owner.pinnedAyahNumber){
                    binding.divider.visibility = View.VISIBLE
                }else{
                    binding.divider.visibility = View.GONE
                }

                // With no selection the range is -1..-1, which holds no real position, so no
                // number badge is highlighted; with 3..6, rows 3 through 6 get the focus drawable
                // and black text.
                val isInRange = position in holder.owner.rangeStart..holder.owner.rangeEnd
                if (isInRange) {
                    binding.subtitle.setBackgroundResource(R.drawable.surah_no_drawable_focus)
                    binding.subtitle.setTextColor(ContextCompat.getColor(binding.subtitle.context, R.color.black))
                } else {
                    binding.subtitle.setBackgroundResource(R.drawable.surah_no_drawable)
                    binding.subtitle.setTextColor(ContextCompat.getColor(binding.subtitle.context, R.color.white))
                }

                val bookmarkAyah = item.bookmarkAyah
                // The icon appears only when a bookmark object exists and its isBookmark flag is
                // set; its tint comes from colorCode, which must be a string Color.parseColor
                // accepts, except that one specific code is replaced by R.color.white.
                if (bookmarkAyah != null && bookmarkAyah.isBookmark) {
                    binding.icon.setBackgroundResource(R.drawable.bookmark_drawable);
                    if(item.bookmarkAyah?.colorCode == "#00677E"){
                        binding.icon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.white), PorterDuff.Mode.SRC_IN)

                    }
                    else{
                        binding.icon.setColorFilter(Color.parseColor(item.bookmarkAyah?.colorCode), PorterDuff.Mode.SRC_IN)
                    }
                    binding.icon.visibility = View.VISIBLE
                } else {
                    binding.icon.visibility = View.GONE
                }
                // The current ayah is found by comparing currentAyahKey with the key
                // VariousTask.getFormatAyahNo builds from the surah and in-surah numbers, so the
                // key must be set in that same format.
                val matchOne = holder.owner.currentAyahKey == VariousTask.getFormatAyahNo(item.surahNumber, item.numberInSurah)

                // The panel colour depends only on isMemorized, where null counts as not
                // memorized; the match only decides the title colour, which is white for the
                // current ayah and white_v2 or white_v3 otherwise.
                if (matchOne) {
                    binding.title.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    if((item.isMemorized ==  true)){
                        binding.panel.setBackgroundResource(R.color.male)
                    }
                    else{
                        binding.panel.setBackgroundResource(R.color.green)
                    }
                } else {
                    if((item.isMemorized ==  true)){
                        binding.panel.setBackgroundResource(R.color.male)
                        binding.title.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_v2))
                    }
                    else{
                        binding.panel.setBackgroundResource(R.color.green)
                        binding.title.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_v3))
                    }
                }

            } else {
                //plan header
                val binding = (holder.binding as ItemPlanSurahViewBinding)
                val position = holder.bindingAdapterPosition
                val plan = item.planModifiedSurahModel

                // plan is non-null here because this branch is taken only when
                // planModifiedSurahModel is set.
                binding.name.text = plan!!.surahName
                binding.translatedName.text = plan!!.surahTnName
                binding.revealed.text = plan!!.revealed
                val ayah = holder.itemView.context.getString(R.string.series).toString()
                val count = VariousTask.convertDigit(plan!!.ayahCount.toString())
                // The count line joins the R.string.series text with the ayah count after
                // VariousTask.convertDigit, the same call the ayah number badge goes through.
                val ayahCount = TextJoiner.join(ayah, count)
                binding.ayahCount.text = ayahCount
                val surahNumber = plan!!.surahNumber

                // Surahs 1 and 9 hide the bismillah view but keep its space, since INVISIBLE still
                // takes part in layout while GONE does not.
                if (surahNumber == 1 || plan.surahNumber == 9) {
                    binding.bismillah.visibility = View.INVISIBLE
                    binding.bismillah.textSize = 12f
                } else {
                    binding.bismillah.visibility = View.VISIBLE
                }

                Log.d("surahName", holder.bindingAdapterPosition.toString() + "   " + plan?.surahName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SectionHolder {

        val item: PlanSurahAyahModel
        // Here position is the view type, which equals the adapter position, so the same footer
        // and header tests as in onBindViewHolder choose the layout.
        if (footerCount > 0 && position == items.size) {
            val binding = ItemPlanHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
            return SectionHolder(
                this,
                binding
            )
        } else {
            item = items[position]
            // An item without planModifiedSurahModel gets the ayah layout and any other item gets
            // the header layout; both are inflated with attachToRoot false because RecyclerView
            // attaches item views itself.
            if (item.planModifiedSurahModel == null) {
                //ayah view
                val binding = ItemPlanSubAyahV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SectionHolder(this, binding)
            } else {
                //plan header
                val binding = ItemPlanSurahViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SectionHolder(this, binding)
            }
        }

    }
}
