package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stands in for ChipNavigationBar of com.ismaeldivita.chipnavigation:chip-navigation-bar (JitPack, not
 * available here): only what MainActivity calls. Selecting an item that is not already selected
 * tells the listener, as the library does by default. The items of app:cnb_menuResource show as a row
 * of labels; the selected one is drawn with a tinted background, and a tap selects it.
 */
public class ChipNavigationBar extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = -1;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cnb_menuResource".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
        }
        if (menuRes == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final int id = menu.getItem(i).getItemId();
            TextView chip = new TextView(context);
            chip.setText(menu.getItem(i).getTitle());
            chip.setTag(id);
            chip.setGravity(Gravity.CENTER);
            chip.setOnClickListener(v -> setItemSelected(id, true));
            addView(chip, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemSelected(int id, boolean isSelected) {
        if (isSelected && id != selectedId) {
            selectedId = id;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setBackgroundColor(Integer.valueOf(id).equals(getChildAt(i).getTag()) ? Color.rgb(200, 230, 201) : Color.TRANSPARENT);
            }
            if (listener != null) {
                listener.onItemSelected(id);
            }
        }
    }
}
