/*
 * Drives a row of small square marks, one per question. setSelectedPosition moves the selected
 * state to one mark and rebinds every row, so the previously selected mark clears.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One mark per question of the older quiz review; the mark of the shown question is selected. */
class QuizIndicatorAdapter(private val context: Context, private val count: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts eight density-independent pixels to pixels. At density 2.75 this gives 22,
        // since toInt truncates.
        val size = (8 * context.resources.displayMetrics.density).toInt()
        val view = View(context).apply { layoutParams = ViewGroup.MarginLayoutParams(size, size) }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A selected position outside 0 until count leaves every mark unselected.
        holder.itemView.isSelected = position == selectedPosition
    }

    override fun getItemCount() = count
}
