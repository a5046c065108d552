package selection;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.callbacks.AyahActionCallback;
import listeners.ItemClickListener;

/**
 * Touch listener for a list's rows (added with addOnItemTouchListener). A tap on one of a row's
 * selectedIds views goes to the ayah listener, or else the click listener, with that view's id and
 * the row's position; a tap elsewhere on a row goes to delegate when it is an ItemClickListener.
 * multiSelect, disableHeaderCheck and headerClickCallback are kept for the callers that set them.
 */
public class ExperimentsSelectionManager extends RecyclerView.SimpleOnItemTouchListener {
    public boolean multiSelect;
    public boolean disableHeaderCheck;
    public Object delegate;
    public Object headerClickCallback;
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final GestureDetector detector;
    private AyahActionCallback ayahListener;
    private Object clickListener;

    public ExperimentsSelectionManager(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e);
            }
        });
    }

    public void setAyahListener(AyahActionCallback listener) {
        this.ayahListener = listener;
    }

    public void setClickListener(Object listener) {
        this.clickListener = listener;
    }

    private boolean onTap(MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null) {
            return false;
        }
        int position = recyclerView.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        Rect bounds = new Rect();
        for (Integer id : selectedIds) {
            View view = row.findViewById(id);
            if (view != null && view.isShown() && view.getGlobalVisibleRect(bounds)
                    && bounds.contains((int) e.getRawX(), (int) e.getRawY())) {
                AyahActionCallback listener = ayahListener != null ? ayahListener
                        : clickListener instanceof AyahActionCallback ? (AyahActionCallback) clickListener : null;
                if (listener != null) {
                    listener.onAyahAction(id, position);
                }
                return true;
            }
        }
        if (delegate instanceof ItemClickListener) {
            ((ItemClickListener) delegate).onItemClick(position);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return detector.onTouchEvent(e);
    }
}
