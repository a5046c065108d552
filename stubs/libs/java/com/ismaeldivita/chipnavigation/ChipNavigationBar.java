package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stands in for ChipNavigationBar of com.ismaeldivita.chipnavigation:chip-navigation-bar (JitPack, not
 * available here): only what MainActivity calls. Selecting an item that is not already selected
 * tells the listener, as the library does by default.
 */
public class ChipNavigationBar extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = -1;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemSelected(int id, boolean isSelected) {
        if (isSelected && id != selectedId) {
            selectedId = id;
            if (listener != null) {
                listener.onItemSelected(id);
            }
        }
    }
}
