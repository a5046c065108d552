/*
 * Shows one surah's details in a dialog. createBinding inflates the layout and gathers its five
 * required views into a BookmarkDetailsBinding. R then fills those views from surah and attaches
 * click handlers. The card, favorite icon and memorized checkbox each get a
 * SurahActionClickListener with its own kind (0, 1 and 2), so their actions live in that class. R
 * reads binding, which is assigned only in createBinding, so createBinding has to run first.
 */
package app.bookmarkui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import ui.binding.BookmarkDetailsBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import app.data2.QuranDataStore

class SurahDetailFragment : BaseDialogFragment() {
    lateinit var binding: BookmarkDetailsBinding
    @JvmField
    var favoriteStore: QuranDataStore? = null
    @JvmField
    var viewModel: x7.k_2? = null
    @JvmField
    var surah: SurahApiModel? = null

    override fun H() {
        S_3 = true
    }

    override fun R(view: View) {
        val windowRoot: ViewParent? = view.parent
        // The parent view is cast to View and given a transparent background, so only the layout's
        // own content shows behind the card.
        val bg: Int = ContextCompat.getColor(W(), android.R.color.transparent)
        (windowRoot as View).setBackgroundColor(bg)

        val pron: String? = surah?.pronunciation
        (binding.pronunciationText as MaterialTextView).setText(pron)

        // For an arabicName of Al-Fatiha, this yields (Al-Fatiha).
        val parenArabic = "(" + surah?.arabicName + ")"
        (binding.arabicNameText as MaterialTextView).setText(parenArabic)

        this.binding.card.setOnClickListener(SurahActionClickListener(this, 0))

        // Only an explicit true picks the first icon. False, or a null surah, picks the other one.
        val favIcon = if (surah?.isFavorite == true) 2131231171 else 2131231169
        (binding.favoriteButton as AppCompatImageView).setImageResource(favIcon)
        this.binding.favoriteButton.setOnClickListener(SurahActionClickListener(this, 1))

        // The checkbox state mirrors isMemorized(). Clicks are then handed to kind 2 rather than
        // changing surah here.
        val memorizedChecked = surah?.isMemorized() == true
        (binding.memorizedCheck as MaterialCheckBox).setChecked(memorizedChecked)
        this.binding.memorizedCheck.setOnClickListener(SurahActionClickListener(this, 2))
    }

    override fun createBinding(container: ViewGroup?): ViewBinding {
        val hostActivity: Activity? = activity
        val inflater: LayoutInflater? = hostActivity?.layoutInflater
        // This requires an attached activity, because its inflater is used. With attachToRoot
        // false, inflate returns the layout's own root rather than container.
        val view: View = inflater!!.inflate(2131558473, container, false)
        // Views are checked in a fixed order: memorized check, favorite button, card,
        // pronunciation, Arabic name. The first null one aborts with a NullPointerException naming
        // that id's resource, and later views are not looked up.
        val memorizedCheck = b2.i.n(view, 2131361941) as MaterialCheckBox?
        if (memorizedCheck != null) {
            val favoriteButton = b2.i.n(view, 2131362230) as AppCompatImageView?
            if (favoriteButton != null) {
                val card = b2.i.n(view, 2131362261) as MaterialCardView?
                if (card != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    val pronunciationText = b2.i.n(view, 2131362962) as MaterialTextView?
                    if (pronunciationText != null) {
                        val arabicNameText = b2.i.n(view, 2131362963) as MaterialTextView?
                        if (arabicNameText != null) {
                            // The binding is stored in the lateinit field before returning,
                            // because R reads that same instance.
                            binding = BookmarkDetailsBinding(root, memorizedCheck, favoriteButton, card, pronunciationText, arabicNameText, 5)
                            return binding
                        } else {
                            val str = view.resources.getResourceName(2131362963)
                            val strm = "Missing required view with ID: "
                            throw NullPointerException(strm + str)
                        }
                    } else {
                        val str3 = view.resources.getResourceName(2131362962)
                        val strm3 = "Missing required view with ID: "
                        throw NullPointerException(strm3 + str3)
                    }
                } else {
                    val str5 = view.resources.getResourceName(2131362261)
                    val strm5 = "Missing required view with ID: "
                    throw NullPointerException(strm5 + str5)
                }
            } else {
                val str7 = view.resources.getResourceName(2131362230)
                val strm7 = "Missing required view with ID: "
                throw NullPointerException(strm7 + str7)
            }
        } else {
            val str9 = view.resources.getResourceName(2131361941)
            val strm9 = "Missing required view with ID: "
            throw NullPointerException(strm9 + str9)
        }
    }
}
