/*
 * Performs one of two click actions, chosen by type, on collaborators passed in as untyped values.
 * For type 0, a translation that is not the current main one is passed, with its row position, to
 * the adapter's host as a TranslationSelectionHandler; otherwise a toast is shown. For other
 * types, the two checkbox states go to a MultiActionHandler and the dialog is closed.
 */
package app.ui.adapters

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import app.quarelia.TranslationSelectionHandler
import app.ui.handlers.MultiActionHandler
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.models.TranslationModel
import com.galnenor.memorizealquran.utils.VariousTask

/**
 * The three Any? arguments and view are cast according to type. Type 0 expects a TranslationModel,
 * SurahListAdapter, CollectionViewHolder and AppCompatImageView. Any other type expects a
 * MultiActionHandler, two optional CheckBoxes and an AlertDialog. A mismatch throws
 * ClassCastException on click.
 */
class OptionClickListener2(val `object`:Any?, val obj:Any?, val objt:Any?, val view: KeyEvent.Callback?, val type:Int):
    View.OnClickListener {
    override fun onClick(p0: View?) {

        when(type){
            0 ->  {
                val m_ : TranslationModel = `object` as TranslationModel
                val s_ : SurahListAdapter = obj as SurahListAdapter
                val t_ : CollectionViewHolder = objt as CollectionViewHolder
                val i_: AppCompatImageView = view as AppCompatImageView
                // The tapped translation is compared with the saved main one by tnAuthorTag.
                if(PreferenceManager.selectedTnLnTag != m_.tnAuthorTag) {
                    // Read at click time, so the row's current position is used, not the one it
                    // had when the listener was set.
                    val i = t_.adapterPosition
                    (s_.host as TranslationSelectionHandler).invoke(m_, i)

                }else{
                    VariousTask.showToast(i_.context,i_.context.getString(R.string.already_main_language))
                }

            }
            else -> {
                val m_ : MultiActionHandler = `object` as MultiActionHandler
                // Either checkbox may be null, and then null is passed in place of its isChecked
                // state.
                val c_ : CheckBox? = obj as CheckBox?
                val a_ : CheckBox? = objt as CheckBox?
                val v_ : AlertDialog = view as AlertDialog

                m_.invoke(c_?.isChecked, a_?.isChecked)
                // The dialog is closed only after the handler returns.
                v_.dismiss()
            }
        }

    }
}
