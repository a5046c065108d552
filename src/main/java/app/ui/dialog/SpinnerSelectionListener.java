/*
 * Forwards spinner selections to a Function2 as the position and the item's text. The first
 * onItemSelected call only arms the listener and is not forwarded.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function2;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    // The first selection callback is not forwarded.
    public boolean ready;
    public final Function2 callback;

    public SpinnerSelectionListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(
            AdapterView<?> adapter,
            View view,
            int position,
            long id
    ) {
        if (this.ready) {

            Integer POS = position;
            // String.valueOf turns a null adapter or a null item into the text "null", so the
            // callback never receives a null string.
            String  selected = String.valueOf(adapter != null
                    ? adapter.getItemAtPosition(position)
                    : null);
          callback.invoke(POS,selected);
        }
        // Set after the check, so the first call only arms the listener and every later call is
        // forwarded.
        ready = true;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {

    }
}
