/*
 * Lists one question's options as radio buttons whose checked state mirrors each model's
 * isSelected. A tap only calls onOption, so the caller must change the models and refresh the list
 * for the check to move.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.models.QuizOptionModel

/** Options of one question in the older quiz review: a tap reports (option, position, true). */
class QuizOptionAdapter(
    private val context: Context,
    private val items: List<QuizOptionModel>,
    private val onOption: (QuizOptionModel, Int, Boolean) -> Unit
) : RecyclerView.Adapter<QuizOptionAdapter.Holder>() {

    class Holder(val radio: RadioButton, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_radio_option, parent, false)
        return Holder(root.findViewById(R.id.radioButton), root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.radio.text = item.quizDetails
        holder.radio.isChecked = item.isSelected
        // The option is captured at bind time, but the position is read at tap time, so it
        // reflects any move since binding. The last argument is always true.
        holder.radio.setOnClickListener { onOption(item, holder.adapterPosition, true) }
    }

    override fun getItemCount() = items.size
}
