/*
 * Adapts one stored delegate to three callback interfaces by casting it, in each callback, to the
 * type that callback needs: an ExperimentsActivity for item clicks, an element Adapter for JSON,
 * and a FontSizeFragment for seek events. The JSON pair turns the element adapter into a list
 * adapter that reads or writes one JSON array and passes each item through the delegate. A
 * callback only works when the delegate's runtime type matches it; otherwise its cast throws
 * ClassCastException.
 */
package app.quarelia;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;
import com.galnenor.memorizealquran.utils.experiments.ExperimentsActivity;

import api.Adapter;
import api.CustomScalarAdapters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonReader;
import json.JsonWriter2;

import listeners.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import seekbar.OnSeekChangeListener;

/**
 * Wraps a single delegate object; which of the implemented callbacks are meaningful depends on
 * what the delegate is.
 */
public final class DelegateHolder implements ItemClickListener, Adapter, OnSeekChangeListener {
    /**
     * Every method casts it to the type it expects.
     */
    public Object delegate;

    public DelegateHolder(Object delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onItemClick(int position) {
        Context context = ((ExperimentsActivity) delegate).getApplicationContext();
        // Duration 0 is Toast.LENGTH_SHORT, and the literal string is shown exactly as written.
        Toast.makeText(context, "taskList.get(position).getName()", 0).show();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each delegate call must consume exactly one array item, or the hasNext loop loses its
        // place; an empty array returns an empty list.
        reader.beginArray();
        ArrayList list = new ArrayList();

        while (reader.hasNext()) {
            list.add(((Adapter) delegate).fromJson(reader, customScalarAdapters));
        }

        reader.endArray();
        return list;
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast runs before the null checks, so a value that is not a List fails with
        // ClassCastException first.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(list, "value");
        // Items are written in iteration order, and an empty list writes an empty array.
        writer.beginArray();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            ((Adapter) this.delegate).toJson(writer, customScalarAdapters, item);
        }

        writer.endArray();
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onSeeking(android.support.v4.media.session.p_2 seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        // The event's target is taken to be the TickSeekBar being dragged.
        TickSeekBar seekBar = (TickSeekBar) seekParams.target;

        Log.i("TAG", String.valueOf(seekBar.getProgress()));
        PreferenceManager manager = PreferenceManager.INSTANCE;
        int progress = seekBar.getProgress();
        // The current progress goes to the fragment, and whatever that call returns is saved as
        // the translation font size.
        manager.setTranslationFontSize(((FontSizeFragment) this.delegate).updateTranslationFontLabel(progress));
    }

}
