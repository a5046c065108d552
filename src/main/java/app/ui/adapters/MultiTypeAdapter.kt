/*
 * Drives one RecyclerView in one of four modes, fixed by the constructor in the viewType field:
 * plan cards (0), quiz history rows (1), reciter radio rows (2) and reciter highlight rows (3). In
 * modes 0 and 1, getItemViewType packs each row's position and layout kind into one number.
 * onCreateViewHolder unpacks that number to inflate a completed-plan, in-progress-plan, history or
 * footer layout, and onBindViewHolder fills the matching binding. In modes 2 and 3 all rows share
 * one layout, and footerCount is compared with each row's position to mark the selected row; its
 * starting value of -1 matches no row. Clicks go to listener objects that receive the adapter, the
 * holder, the item and an action code.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding as MultiRoleWrapper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.utils.VariousTask.attachedMonthName
import com.galnenor.memorizealquran.utils.VariousTask.calculateDateDifferenceV2
import com.galnenor.memorizealquran.utils.VariousTask.calculatePercentage
import com.galnenor.memorizealquran.utils.VariousTask.convertDigit
import com.galnenor.memorizealquran.utils.VariousTask.getAmPm
import com.galnenor.memorizealquran.utils.VariousTask.getDateFromString
import com.galnenor.memorizealquran.utils.VariousTask.getReciterTnName
import com.galnenor.memorizealquran.utils.VariousTask.stringToDate
import app.graphql.Reciter
import app.ui.handlers.ActivityActionHandler
import app.ui.handlers.MultiActionHandler
import app.ui.handlers.ReciterCallback
import c4.ExperimentsBinding
import ui.binding.PlanCompletedHistoryBinding
import ui.binding.PlanHistoryBinding
import ui.binding.QuizHistoryBinding
import java.util.concurrent.TimeUnit

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data for every mode, read with casts that depend on the mode; the no-argument
     * constructor leaves it unassigned, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<*>
    /**
     * Click target, cast at use to the type the mode expects, for example to QuizHistoryActivity
     * in mode 1.
     */
    @JvmField var listener: Any? = null
    /**
     * Fixed mode selector read by every override; this is not the per-row view type that
     * RecyclerView passes into onCreateViewHolder.
     */
    val viewType: Int
    /**
     * In modes 0 and 1 this is the number of extra rows after the data, and 1 adds a single
     * footer. In modes 2 and 3 it is the selected row's position instead, and it is never added to
     * the count.
     */
    @JvmField var footerCount = 0
    /**
     * Taken from PreferenceManager at construction; modes 2 and 3 cast it to String, and mode 0
     * compares it with "bn" to pick the Bengali date suffix.
     */
    lateinit var languageCode: Any

    constructor() {
        // Mode 1 constructor: items and languageCode stay unassigned and footerCount stays 0, so
        // no footer row exists until these are set from outside.
        this.viewType = 1
    }

    constructor(planList: ArrayList<*>, callback: ActivityActionHandler) {
        this.items = planList
        this.listener = callback
        this.viewType = 0
        this.footerCount = 1
        this.languageCode = PreferenceManager.getCurrentLanguageCode()
    }

    constructor(items: List<*>, callback: ReciterCallback) {
        this.items = items
        this.listener = callback
        this.viewType = 2
        this.footerCount = -1
        this.languageCode = PreferenceManager.getCurrentLanguageCode()
    }

    constructor(items: List<*>, callback: MultiActionHandler) {
        this.items = items
        this.listener = callback
        this.viewType = 3
        this.footerCount = -1
        this.languageCode = PreferenceManager.getCurrentLanguageCode()
    }

    /**
     * Rebinds every row, because the adapter sends no per-item notifications; a change to items or
     * to the selected position in footerCount only shows after this call.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {
            0 -> {

                with (holder as PlanViewHolder) {

                    // The footer row is inflated from the header binding and is left unbound, so
                    // it must not index into items, which would be out of range here.
                    if (footerCount > 0 && position == (items as ArrayList<*>).size) return // Footer Check

                    val item = (items as ArrayList<*>)[position] as MyPlanDetailsModel

                    // The ayah count includes both ends, so a plan from index 10 to index 14
                    // covers 5 ayahs. The same test appears in rowKind and onCreateViewHolder and
                    // must stay identical, or the binding cast below throws.
                    val totalAyah = item.toInfo.quranIndexNo - item.fromInfo.quranIndexNo + 1;
                    // A count of 0 is never treated as completed, even when totalAyah is 0 or
                    // less.
                    val completed = item.planMemorizedAyahCount != 0 && item.planMemorizedAyahCount >= totalAyah

                    if (completed) {

                        // Show Complete Plan History Design
                        this.progressView = binding as PlanCompletedHistoryBinding
                        progressView.planNameText.text = item.planName

                        var completedText = itemView.context.getString(R.string.completed_time)

                        val start = item.fromInfo.mDate
                        val end = item.currentAt.mDate

                        val startDate = stringToDate(start)
                        val endDate = stringToDate(end)

                        // Both dates must parse, because the not-null assertions throw on a null
                        // result. toDays truncates, so 47 hours gives 1 day.
                        val diffInMillis = endDate?.time!! - startDate?.time!!
                        val diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis)

                        Log.d("calDuffcmp", startDate.toString() + "___"+ endDate + ":__" + diffInDays.toString())

                        // One is added so that the first day counts: a plan started and finished
                        // on the same day shows 1 day.
                        completedText = completedText + " " +
                                convertDigit((diffInDays + 1).toString()) + " " +
                                itemView.context.getString(R.string.day)

                        progressView.durationText.text = completedText

                        val quranAyahCount = convertDigit(item.fromInfo.ayahNumberInQuran.toString()) +
                                "-" +
                                convertDigit(item.toInfo.ayahNumberInQuran.toString())

                        progressView.ayahRangeText.text = quranAyahCount

                        // Takes the second space-separated token of mDate and passes it to
                        // getAmPm, so mDate must contain at least one space or the index throws.
                        titleText = item.currentAt.mDate.split(" ")[1] ?: ""
                        val dateText = convertDigit(attachedMonthName(item.currentAt.mDate)) + ", " +
                                getAmPm(titleText, itemView.context)

                        progressView.dateText.text = dateText

                        // Long-press on a completed plan goes to PlanLongClickListener;
                        // in-progress plans get per-button listeners instead.
                        itemView.setOnLongClickListener(PlanLongClickListener(adapter, this, item))
                    } else {

                        // Show Plan History Design
                        this.detailsView = binding as PlanHistoryBinding
                        detailsView.planNameText.text = item.planName

                        // Initialize Title Text
                        val fromToTxt = item.fromInfo.surahName + " " + itemView.context.getString(R.string.to) + " " + item.toInfo.surahName
                        detailsView.surahRangeText.text = fromToTxt

                        // Initialize Juz Info Text
                        val juzInfoTxt = itemView.context.getString(R.string.juz) + convertDigit(item.fromInfo.juzNumber.toString()) + "-" + convertDigit(item.toInfo.juzNumber.toString())
                        detailsView.juzRangeText.text = juzInfoTxt

                        // Initialize Plan Position Text
                        val planPositionTxt =
                            itemView.context.getString(R.string.plan_position_intro_text) + item.currentAt.surahName + ". " +
                                    itemView.context.getString(R.string.ayah) + " " + convertDigit(item.currentAt.ayahNumberInSurah.toString().padStart(2, '0'))

                        detailsView.planPositionText.text = planPositionTxt

                        // Initialize Card Title Text
                        titleText = item.toInfo.mDate.split(" ")[1] ?: ""

                        // The end date, with its month name attached, becomes subtitleText and is
                        // reused in each date-range variant below.
                        val dateText = attachedMonthName(item.toInfo.mDate)
                        subtitleText = convertDigit(dateText)

                        // The day span between start and end decides the branch: a count above
                        // zero shows the date plus a day count, and otherwise the fixed one-day
                        // text is shown.
                        val dateCounter = calculateDateDifferenceV2(item.fromInfo.mDate, item.toInfo.mDate)

                        with (detailsView.dateRangeText) {
                            if (dateCounter > 0) {

                                text = itemView.context.getString(R.string.date_to_date) + subtitleText +
                                        itemView.context.getString(R.string.hyphen) + convertDigit(dateCounter.toString()) + " " +
                                        itemView.context.getString(R.string.day) + ")"

                                // For Bengali, the generic hyphen-and-day suffix set just above is
                                // replaced with a language-specific wording.
                                if (adapter.languageCode == "bn")
                                    text = itemView.context.getString(R.string.date_to_date) + subtitleText +
                                            " (" + convertDigit(dateCounter.toString()) + " দিনের মধ্যে)"
                            } else {
                                text = itemView.context.getString(R.string.date_to_date) + subtitleText +
                                        " (" + itemView.context.getString(R.string.one_day) + ")"
                            }
                        }

                        // Initialize Plan Relation Text
                        detailsView.planRelationText.text = item.planRelatedGeneratedTxt

                        // Initialize Progress Bar Status
                        val totalAyahCount = item.toInfo.quranIndexNo - item.fromInfo.quranIndexNo + 1;
                        with (detailsView.progressIndicator) {
                            // Progress runs on the same inclusive ayah count, so the bar is full
                            // when the memorized count equals the range size.
                            max = totalAyahCount
                            progress = item.planMemorizedAyahCount
                        }

                        // Initialize Percentage Text
                        val percentage = calculatePercentage(item.planMemorizedAyahCount, totalAyahCount)
                        val percentageTxt = convertDigit(percentage.toString()) + "%"
                        detailsView.percentageText.text = percentageTxt

                        // Initialize Buttons Status
                        detailsView.firstActionView.setOnClickListener(PlanClickListener(adapter, this, item, 0))
                        detailsView.secondActionView.setOnClickListener(PlanClickListener(adapter, this, item, 1))
                    }
                }
            }
            1 -> {

                with (holder as HistoryHolder) {

                    // Same footer guard as mode 0, which applies only when footerCount has been
                    // set above 0.
                    if (footerCount > 0 && position == (items as ArrayList<*>).size) return

                    val item = (items as ArrayList<*>)[position] as QuizHistoryModel

                    // Only history rows are filled; a footer holder built from the header binding
                    // fails this check and is left as inflated.
                    if (binding is QuizHistoryBinding) {

                        // The row number is 1-based from the adapter position, so the first row
                        // reads as number 1.
                        val indexNo = bindingAdapterPosition + 1

                        // In this mode listener must be a QuizHistoryActivity; any other
                        // handler makes this cast throw.
                        val date = getDateFromString(item.updatedAt, context = adapter.listener as QuizHistoryActivity)

                        val indexNumberTxt = itemView.context.getString(R.string.question_no_fixed_text) + " " + convertDigit(indexNo.toString())

                        binding.indexText.text = indexNumberTxt
                        binding.timeText.text = convertDigit(date.getTimeWithAmPm())
                        binding.dateText.text = convertDigit(date.getDateWithMonthName())
                        binding.surahText.text = item.surahString // Quiz Surah String
                        binding.correctCountText.text = convertDigit(item.totalCorrect.toString())
                        binding.incorrectCountText.text = convertDigit(item.totalIncorrect.toString())

                        // Only the exact type "surah" gets the single-surah label; any other value
                        // gets the alternative label followed by a colon.
                        if (item.quizType == "surah") {
                            binding.quizTypeText.setText(R.string.quiz_only_single_surah)
                        } else {
                            binding.quizTypeText
                                .text = (adapter.listener as QuizHistoryActivity).getString(R.string.shathik) + ":"
                        }

                        // Each of the three tappable views passes its own action code (0, 1, 2)
                        // with the same item and holder.
                        binding.actionImage.setOnClickListener(
                            HistoryClickListener(adapter, item, this, 0)
                        )
                        binding.firstButton.setOnClickListener(
                            HistoryClickListener(adapter, item, this, 1)
                        )
                        binding.secondButton.setOnClickListener(
                            HistoryClickListener(adapter, item, this, 2)
                        )
                    }
                }
            }
            2 -> {
                with (holder as LinearItemViewHolder) {
                    val recitersBinding = binding
                    val reciterItem = items[position] as Reciter

                    with (recitersBinding.itemText as MaterialRadioButton) {
                        text = getReciterTnName(adapter.languageCode as String, reciterItem.reciterTranslations, reciterItem.name)
                        // A radio is checked only when its position equals footerCount, so -1
                        // leaves every radio unchecked. Setting it on each bind clears the check
                        // left on a recycled row.
                        isChecked = adapter.footerCount == bindingAdapterPosition
                    }

                    // Action code 7 identifies the radio-row click to ItemClickListener.
                    recitersBinding.itemText.setOnClickListener(
                        ItemClickListener(adapter, this, reciterItem, 7)
                    )
                }
            }
            3 -> {
                with (holder as ConstraintItemViewHolder) {
                    val recitersBinding = binding
                    val reciterItem = items[position] as Reciter

                    val itemTextView = recitersBinding.itemText as MaterialTextView
                    itemTextView.text = getReciterTnName(adapter.languageCode as String, reciterItem.reciterTranslations, reciterItem.name)

                    val currentItemPosition = bindingAdapterPosition
                    with (itemView) {
                        // Both branches set the background and the text colour, because a recycled
                        // row would otherwise keep the selected look of the row it last showed.
                        if (adapter.footerCount == currentItemPosition) {
                            setBackgroundResource(R.drawable.card_rect_custom_selector)
                            itemTextView.setTextColor(ContextCompat.getColor(context, R.color.salmon))
                        } else {
                            // A resource id of 0 removes the background entirely.
                            setBackgroundResource(0)
                            itemTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                        }
                    }

                    // Action code 8 identifies the highlight-row click, and the whole row is the
                    // tap target.
                    itemView.setOnClickListener(ItemClickListener(adapter, this, reciterItem, 8))
                }
            }
        }
    }

    override fun getItemCount(): Int = when (viewType) {
        // The footer rows are added only in the plan and history modes. In modes 2 and 3
        // footerCount is a position, and adding it would make -1 remove a row.
        0, 1 -> (items as ArrayList<*>).size + footerCount
        else -> items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // In modes 0 and 1 the view type encodes the position and the row layout kind, so
            // onCreateViewHolder can recover the position from viewType and choose a layout per
            // row; holders are only reused for the same position and layout.
            0, 1 -> { position * 3 + rowKind(position) }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Returns 2 for the footer, 1 for a completed plan and 0 for everything else; mode 1 data rows
     * are always 0. The kind must stay below 3 so that dividing by 3 gives back the position.
     */
    private fun rowKind(position: Int): Int {
        val list = items as ArrayList<*>
        if (footerCount > 0 && position == list.size) return 2
        if (viewType != 0) return 0
        val item = list[position] as MyPlanDetailsModel
        val totalAyah = item.toInfo.quranIndexNo - item.fromInfo.quranIndexNo + 1
        return if (item.planMemorizedAyahCount != 0 && item.planMemorizedAyahCount >= totalAyah) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // this.viewType is the adapter mode, while the viewType parameter is the packed value from
        // getItemViewType.
        when (this.viewType) {
            /* Plan Adapter */
            0 -> {
                // A packed value whose position part equals the list size can only come from the
                // footer row.
                if (footerCount > 0 && viewType / 3 == (items as ArrayList<*>).size) { // Include Footer
                    return PlanViewHolder(this, MultiRoleWrapper.inflate(LayoutInflater.from(parent.context), parent))
                }

                // The layout is chosen again from the item itself, using the same completion test
                // as rowKind and onBindViewHolder.
                val item = (items as ArrayList<*>)[viewType / 3] as MyPlanDetailsModel

                val totalAyah = item.toInfo.quranIndexNo - item.fromInfo.quranIndexNo + 1;
                val completed = item.planMemorizedAyahCount != 0 && item.planMemorizedAyahCount >= totalAyah

                if (completed) {
                    val binding = PlanCompletedHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return PlanViewHolder(this, binding)
                }

                val binding = PlanHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PlanViewHolder(this, binding)
            }
            /* History Adapter */
            1 -> {
                if (footerCount > 0 && viewType / 3 == (items as ArrayList<*>).size) { // Include Footer
                    return HistoryHolder(this, MultiRoleWrapper.inflate(LayoutInflater.from(parent.context), parent))
                }
                val binding = QuizHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HistoryHolder(this, binding)
            }
            /* Reciter Adapter 1 */
            2 -> {
                // Radio-row mode inflates the same binding type for every row, because
                // getItemViewType gives all rows one view type here.
                val binding = ExperimentsBinding.inflate(LayoutInflater.from(parent.context), parent)
                return LinearItemViewHolder(this, binding)
            }
            /* Reciter Adapter 2 */
            else -> {
                // Inflate the reciter row and require its text view
                val view = LayoutInflater.from(parent.context).inflate(2131558593, parent, false)
                // The text view is required: if it is absent, a NullPointerException names the
                // missing resource instead of failing later in onBindViewHolder.
                val itemText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362921)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362921))
                // The layout root must be a ConstraintLayout, or this cast throws.
                val binding = ExperimentsBinding(21, view as ConstraintLayout, itemText)
                return ConstraintItemViewHolder(this, binding)
            }
        }
    }
}
