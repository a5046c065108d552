package ad

import android.view.View

/**
 * A row of buttons of which one is selected: clicking one (or setting selectedView/defaultButton)
 * selects it and tells onSelect the new and the previously selected view.
 */
class ButtonGroup(private val onSelect: (View, View?) -> Unit, vararg views: View) {
    var selectedView: View? = null
        set(value) {
            val old = field
            field = value
            if (value != null && value != old) onSelect(value, old)
        }
    var defaultButton: View?
        get() = selectedView
        set(value) { selectedView = value }

    init {
        views.forEach { view -> view.setOnClickListener { selectedView = it } }
    }
}
