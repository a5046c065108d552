package swipe

import android.content.Context
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.AyahActionCallback

/**
 * Touch listener for a list of ayah rows: a tap on one of a row's independentViews is reported to
 * the click listener with that view's id and the row's position; with a menu set, a tap elsewhere
 * on the row opens that menu and the chosen item's id is reported the same way. isSwipeEnabled and
 * swipeListener are kept for the callers that set them.
 */
class DeleteAdapter(context: Context, private val recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {
    var isSwipeEnabled = false
    var swipeListener: Any? = null
    var independentViews: ArrayList<Int> = ArrayList()
    var menu = 0
    private var clickListener: AyahActionCallback? = null

    fun setClickListener(listener: AyahActionCallback?) {
        clickListener = listener
    }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val row = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val position = recyclerView.getChildAdapterPosition(row)
            if (position == RecyclerView.NO_POSITION) return false
            val bounds = Rect()
            for (id in independentViews) {
                val view = row.findViewById<View>(id) ?: continue
                if (view.isShown && view.getGlobalVisibleRect(bounds) && bounds.contains(e.rawX.toInt(), e.rawY.toInt())) {
                    clickListener?.onAyahAction(id, position)
                    return true
                }
            }
            if (menu == 0) return false
            PopupMenu(row.context, row).apply {
                inflate(this@DeleteAdapter.menu)
                setOnMenuItemClickListener { clickListener?.onAyahAction(it.itemId, position); true }
            }.show()
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = detector.onTouchEvent(e)
}
