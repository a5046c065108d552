package app.data;

import transport.TransportBundle;

import util.LongArrays;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuthRegistrar;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Multi-purpose holder; which members apply depends on kind.
public final class MixedStore implements text.TextItemSource, binding.RootViewProvider, components.ComponentCreator {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object extra;
    public Object items;
    public Object aux;

    /**
     * Kind 10 with every member null.
     */
    public MixedStore() {
        this.kind = 10;
    }

    /**
     * Builds a kind-9 queue and reloads it from preferences, where entries are stored joined by
     * the separator held in extra. The lock keeps add, remove and peek from seeing a half-loaded
     * queue.
     */
    public static MixedStore fromPreferences(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        MixedStore wrapper = new MixedStore(prefs, executor);
        MixedStore wrapper2 = wrapper;
        ArrayDeque<String> items = (ArrayDeque<String>) ((Object) wrapper2.items);
        synchronized (items) {
            ((ArrayDeque<?>) ((Object) ((MixedStore) wrapper2).items)).clear();
            String queued = ((SharedPreferences) wrapper2.primary).getString((String) wrapper2.secondary, "");
            // A stored value with no separator in it loads nothing, so every saved entry must be
            // followed or preceded by a separator.
            if (!TextUtils.isEmpty(queued) && queued.contains((String) wrapper2.extra)) {
                // A limit of -1 keeps trailing empty parts, and the loop below drops every empty
                // part, so "a,,b," restores a and b.
                String[] parts = queued.split((String) wrapper2.extra, -1);
                if (parts.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String p : parts) {
                    if (!TextUtils.isEmpty(p)) {
                        ((ArrayDeque<String>) ((Object) ((MixedStore) wrapper2).items)).add(p);
                    }
                }
            }
        }
        return wrapper;
    }

    @Override
    public int nextEventIndex(long timeMs) {
        long[] times = (long[]) this.secondary;
        // An index equal to the length means no event time qualifies, and this returns -1 in that
        // case.
        int index = LongArrays.ceilIndex(times, timeMs, false);
        return index < times.length ? index : -1;
    }

    /**
     * Folder-DAO role: every folder with its bookmarked surahs, read on the calling thread.
     */
    public List getFoldersWithBookmarks() {
        return (List) new QueryCallable(this, room.RoomStatement.acquire(0, "select * from bookmarksFolder"), 0).call();
    }

    public void fetchBookmarkSurahs(collection.FolderSurahList folders) {
        if (folders.isEmpty()) {
            return;
        }
        // more than 999 keys: fetch in chunks
        if (folders.size() > 999) {
            relation.RelationFetcher.fetchInBatches(folders, true, new BatchCallback(this, 0));
            return;
        }
        StringBuilder builder = strings.StringBuilders.withPrefix("SELECT `id`,`bookmark_folder_id`,`surah_number`,`ayahs` FROM `bookmarksSurah` WHERE `bookmark_folder_id` IN (");
        int count = folders.size();
        com.bumptech.glide.c_2.a(builder, count);
        roomquery.SqlQuery query = roomquery.SqlQuery.acquire(count, builder.append(")").toString());
        // SQLite bind indexes start at 1.
        int argIndex = 1;
        for (int i = 0; i < folders.size(); i++) {
            query.bindLong(argIndex, folders.keyAt(i));
            argIndex++;
        }
        Cursor cursor = dbutil.DatabaseQuery.query((AppDatabase_Impl) this.primary, query, false);
        try {
            int folderColumn = CursorUtils.getColumnIndex(cursor, "bookmark_folder_id");
            // Without the folder column no row can be matched to a folder, so nothing is added.
            if (folderColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList surahs = (ArrayList) folders.get(cursor.getLong(folderColumn));
                // Rows are appended to lists that are already in the map. A row whose folder has
                // no list is skipped.
                if (surahs != null) {
                    boolean idIsNull = cursor.isNull(0);
                    List ayahs = null;
                    Long id = idIsNull ? null : Long.valueOf(cursor.getLong(0));
                    long folderId = cursor.getLong(1);
                    int surahNumber = cursor.getInt(2);
                    String ayahsJson = cursor.getString(3);
                    // A NULL ayahs column yields a null list, not an empty one.
                    if (ayahsJson != null) {
                        ayahs = converters.AyahListConverter.fromJson(ayahsJson);
                    }
                    surahs.add(new BookmarkSurahModel(id, folderId, surahNumber, ayahs));
                }
            }
        } finally {
            // The cursor is also closed on the early return above.
            cursor.close();
        }
    }

    @Override
    public View rootView() {
        // Kinds 3 and 4 hold a FrameLayout, 5 a LinearLayoutCompat, and any other kind a
        // ConstraintLayout. A mismatched primary throws ClassCastException.
        switch (this.kind) {
            case 3:
                return (FrameLayout) this.primary;
            case 4:
                return (FrameLayout) this.primary;
            case 5:
                return (LinearLayoutCompat) this.primary;
            case 6:
                return (ConstraintLayout) this.primary;
            default:
                return (ConstraintLayout) this.primary;
        }
    }

    public boolean add(String item) {
        // Empty items and items containing the separator are refused, since one stored item must
        // split back into exactly one entry on reload.
        if (!TextUtils.isEmpty(item) && !item.contains((String) this.extra)) {
            synchronized ((ArrayDeque<?>) this.items) {
                boolean added = ((ArrayDeque<String>) this.items).add(item);
                // Only a change to the queue schedules action 22 on the executor, so the caller's
                // thread does not run it.
                if (added) {
                    ((ScheduledThreadPoolExecutor) this.aux).execute(new tasks.DelayedAction((MixedStore) this, 22));
                }
                return added;
            }
        }
        return false;
    }

    public String peek() {
        synchronized ((ArrayDeque<?>) this.items) {
            return ((ArrayDeque<String>) this.items).peek();
        }
    }

    @Override
    public long eventTime(int index) {
        return ((long[]) this.secondary)[index];
    }

    public boolean remove(Object item) {
        synchronized ((ArrayDeque<?>) this.items) {
            boolean removed = ((ArrayDeque<?>) this.items).remove(item);
            // Removing an absent item schedules nothing.
            if (removed) {
                ((ScheduledThreadPoolExecutor) this.aux).execute(new tasks.DelayedAction((MixedStore) this, 22));
            }
            return removed;
        }
    }

    public void send(events.IncomingEvent incoming, events.EventCallback callback) {
        transport.TransportContextBuilder ctxBuilder = (transport.TransportContextBuilder) this.primary;
        String name = (String) this.secondary;
        events.PayloadEncoder transformer = (events.PayloadEncoder) this.items;
        // The transformer is checked before any event data is built.
        if (transformer == null) throw new NullPointerException("Null transformer");
        events.PayloadSerializer encoding = (events.PayloadSerializer) this.extra;
        TransportBundle bundle = (TransportBundle) this.aux;
        transport.TransportContextBuilder tb = ctxBuilder.withPriority(incoming.priority);
        transport.EventDataBuilder eb = new transport.EventDataBuilder();
        eb.metadata = new HashMap<>();
        eb.eventMillis = bundle.wallClock.now();
        eb.uptimeMillis = bundle.uptimeClock.now();
        eb.transportName = name;
        eb.payload = new transport.EventPayloadData(encoding, (byte[]) transformer.apply(incoming.payload));
        eb.code = null;
        events.EventMetadata meta = incoming.metadata;
        // productId is set only when the incoming event carries metadata.
        if (meta != null) { eb.productId = meta.productId; }
        transport.EventPayload payload = eb.build();
        scheduling.EventScheduler runner = (scheduling.EventScheduler) bundle.scheduler;
        runner.getClass();
        runner.executor.execute(new tasks.DispatchTask((scheduling.EventScheduler) runner, tb, callback, payload, 1));
    }

    @Override
    public Object create(ComponentHolder container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0((components.ComponentRegistry) this.primary, (components.ComponentRegistry) this.secondary, (components.ComponentRegistry) this.extra, (components.ComponentRegistry) this.items, (components.ComponentRegistry) this.aux, container);
    }

    @Override
    public List itemsAt(long timeUs) {
        spans.VerseSpanIndex idx = (spans.VerseSpanIndex) this.primary;
        List<Pair> out = new ArrayList<>();
        idx.collectImages(timeUs, idx.tag, out);
        TreeMap spanMap = new TreeMap<>();
        idx.collectTexts(timeUs, false, idx.tag, spanMap);
        HashMap mapA = (HashMap) this.items;
        HashMap mapB = (HashMap) this.aux;
        idx.applyStyles(timeUs, (Map) this.extra, mapA, idx.tag, spanMap);
        List<text.ListItemModel> result = new ArrayList<>();

        // bitmap items
        Iterator<Pair> posIt = out.iterator();
        while (posIt.hasNext()) {
            Pair p = posIt.next();
            String base64 = (String) mapB.get(p.second);
            // An image whose key has no Base64 entry is skipped rather than failing.
            if (base64 == null) continue;
            byte[] bmp = Base64.decode(base64, 0);
            android.graphics.Bitmap bmpObj = BitmapFactory.decodeByteArray(bmp, 0, bmp.length);
            spans.VerseRecord rec = (spans.VerseRecord) mapA.get(p.first);
            result.add(new text.ListItemModel(null, null, null, bmpObj, rec.line, 0, rec.lineAnchor, rec.position, 0, Integer.MIN_VALUE, -3.4028235E38f, rec.width, rec.height, false, -16777216, rec.verticalType, 0.0f));
        }

        // text items
        Iterator<Map.Entry> spanIt = spanMap.entrySet().iterator();
        while (spanIt.hasNext()) {
            Map.Entry e = spanIt.next();
            spans.VerseRecord rec = (spans.VerseRecord) mapA.get(e.getKey());
            text.TextBlock tpl = (text.TextBlock) e.getValue();
            CharSequence textArg = tpl.text;
            Objects.requireNonNull(textArg);
            // The text must be a SpannableStringBuilder. It is edited in place, so the template's
            // own text changes.
            SpannableStringBuilder ssb = (SpannableStringBuilder) textArg;

            // normalize
            spans.SpanMarker[] marks = ssb.getSpans(0, ssb.length(), spans.SpanMarker.class);
            // Each marker is removed together with the text it covers. Positions are read per
            // marker because every removal shifts the text that follows.
            for (spans.SpanMarker m : marks) {
                int s = ssb.getSpanStart(m);
                int en = ssb.getSpanEnd(m);
                ssb.replace(s, en, "");
            }

            // Collapses each run of spaces to one by deleting all but the last, so "a   b" becomes
            // "a b".
            for (int i = 0; i < ssb.length(); ++i) {
                if (ssb.charAt(i) == ' ') {
                    int start = i + 1;
                    while (start < ssb.length() && ssb.charAt(start) == ' ') ++start;
                    int diff = start - (i + 1);
                    if (diff > 0) ssb.delete(i, i + diff);
                }
            }
            // Runs are already single spaces, so one deletion per spot is enough. For example, " x
            // \n y\n" ends as "x\ny" after these steps.
            if (ssb.length() > 0 && ssb.charAt(0) == ' ') ssb.delete(0, 1);
            for (int i = 0; i < ssb.length() - 1; ++i) {
                if (ssb.charAt(i) == '\n' && ssb.charAt(i + 1) == ' ') ssb.delete(i + 1, i + 2);
            }
            if (ssb.length() > 0 && ssb.charAt(ssb.length() - 1) == ' ') ssb.delete(ssb.length() - 1, ssb.length());
            for (int i = 0; i < ssb.length() - 1; ++i) {
                if (ssb.charAt(i) == ' ' && ssb.charAt(i + 1) == '\n') ssb.delete(i, i + 1);
            }
            // Only a single trailing newline is removed.
            if (ssb.length() > 0 && ssb.charAt(ssb.length() - 1) == '\n') ssb.delete(ssb.length() - 1, ssb.length());

            // Every text key must have a record in mapA, or this throws.
            tpl.line = rec.line;
            tpl.lineType = rec.lineType;
            tpl.lineAnchor = rec.lineAnchor;
            tpl.position = rec.position;
            tpl.size = rec.width;

            tpl.textSize = rec.textSize;
            tpl.textSizeType = rec.textSizeType;

            tpl.verticalType = rec.verticalType;

            result.add(tpl.build());
        }
        return result;
    }

    @Override
    public int eventCount() {
        return ((long[]) this.secondary).length;
    }

    @Override
    public String toString() {
        // Only kind 8 has the detailed form.
        if (this.kind != 8) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + (String) this.primary + ", mProviderPackage: " + (String) this.secondary + ", mQuery: " + (String) this.extra + ", mCertificates:");
        int index = 0;
        while (index < ((List<?>) this.items).size()) {
            sb.append(" [");
            List certs = (List) ((List<?>) this.items).get(index);
            int j = 0;
            while (j < certs.size()) {
                sb.append(" \"");
                sb.append(Base64.encodeToString((byte[]) certs.get(j), 0));
                sb.append("\"");
                ++j;
            }
            sb.append(" ]");
            ++index;
        }
        // The certificate array count is always written as 0.
        sb.append("}mCertificatesArray: 0");
        return sb.toString();
    }

    /**
     * The caller must supply members in the layout that the chosen kind expects.
     */
    public MixedStore(Object primary, Object secondary, Object extra, Object items, Object aux, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.items = items;
        this.aux = aux;
    }

    /**
     * Kind 2: the TreeSet sorts and de-duplicates the event times, so the times {5, 2, 5} become
     * [2, 5]. The array must stay ascending for ceilIndex.
     */
    public MixedStore(spans.VerseSpanIndex index, HashMap<?,?> records, HashMap<?,?> positions, HashMap<?,?> bitmaps) {
        this.kind = 2;
        this.primary = index;
        this.items = positions;
        this.aux = bitmaps;
        this.extra = Collections.unmodifiableMap(records);
        TreeSet<Long> seen = new TreeSet<>();
        index.collectEventTimes(seen, false);
        long[] times = new long[seen.size()];
        Iterator<Long> it = seen.iterator();
        int i = 0;
        while (it.hasNext()) times[i++] = it.next();
        this.secondary = times;
    }

    public MixedStore(AppDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityInsertStatement(database, 0);
        new DeleteOrUpdateAdapter(database, 0);
        this.extra = new DeleteOrUpdateAdapter(database, 1);
        this.items = new QuizHistoryDeleteQuery(database, 0);
        this.aux = new QuizHistoryDeleteQuery(database, 1);
    }

    /**
     * Kind 8: the authority, package and certificate list must be non-null, while the query may be
     * null. aux joins the three with "-", e.g. "a-b-q".
     */
    public MixedStore(String constraintVersion, String packageName, String query, List certsList) {
        this.kind = 8;
        this.primary = Objects.requireNonNull(constraintVersion);
        this.secondary = Objects.requireNonNull(packageName);
        this.extra = query;
        this.items = (List<?>) Objects.requireNonNull(certsList);
        this.aux = constraintVersion + "-" + packageName + "-" + query;
    }

    public MixedStore(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        this.kind = 9;
        this.items = (ArrayDeque<?>) new ArrayDeque<>();
        this.primary = prefs;
        this.secondary = "topic_operation_queue";
        this.extra = ",";
        this.aux = executor;
    }
}
