package app.data;

import errors.UndeclaredDependencyException;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import collection.FolderSurahList;
import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import components.ComponentRegistry;
import components.ComponentSpec;
import components.DependencySpec;
import converters.AyahListConverter;
import cursorutil.CursorUtils;
import dbutil.DatabaseQuery;
import messaging.NotificationExtras;
import relation.RelationFetcher;
import room.RoomStatement;
import services.ServiceHost;
import text.TextBuilders;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Fields are reused for different roles depending on the constructor. In the dependency-container
 * role (selector 10), declared, optional, deferred and setTypes are the allowed direct, Provider,
 * Deferred and Set types, and parent is the container that serves them. In the DAO role (selector
 * 0), declared is the database. In the notification role (selector 8), the fields hold the title,
 * body, image, tag and ticker strings.
 */
public final class ComponentHolder
        implements inject.InstanceFactory, binding.RootViewBinding, components.DependencyContainer {
    public final int selector;
    public final Object declared;
    public final Object deferred;
    public final Object optional;
    public Object parent;
    public final Object setTypes;

    /**
     * The argument order differs from the field order. The second argument goes to optional and
     * the third goes to deferred.
     */
    public ComponentHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.selector = i;
        this.declared = obj;
        this.optional = obj2;
        this.deferred = obj3;
        this.setTypes = obj4;
        this.parent = obj5;
    }

    /**
     * Builds a new scheduler on every call, pulling each of its five inputs fresh from its
     * provider.
     */
    @Override
    public final Object get() {
        return new transport.TransportScheduler(
                (Executor) ((provision.InstanceProvider) this.declared).get(),
                (backends.TransportBackends) ((provision.InstanceProvider) this.optional).get(),
                (eventstore.EventStorage) ((NotificationBinding) this.deferred).get(),
                (scheduling.TaskScheduler) ((provision.InstanceProvider) this.setTypes).get(),
                (sync.SyncGuard) ((provision.InstanceProvider) this.parent).get()
        );
    }

    /**
     * Only types in the direct set may be requested here. An EventPublisher request still asks the
     * parent first, but it returns a new RestrictedEventPublisher instead of the parent's
     * instance.
     */
    @Override
    public final Object getDependency(Class cls) {
        ComponentRegistry qualified = ComponentRegistry.of(cls);
        if (!((Set) declared).contains(qualified)) {
            throw new UndeclaredDependencyException("Attempting to request an undeclared dependency " + cls + ".");
        }
        Object instance = ((components.DependencyContainer) this.parent).getDependency(cls);
        if (!cls.equals(events.EventPublisher.class)) {
            return instance;
        }
        events.EventPublisher publisher = (events.EventPublisher) instance;
        return new components.RestrictedEventPublisher();
    }

    /**
     * declared is the root view. Each selector casts it to the layout type that root is expected
     * to have, and a different type throws ClassCastException.
     */
    @Override
    public final View getView() {
        switch (this.selector) {
            case 0:
                return (ConstraintLayout) this.declared;
            case 1:
                return (ConstraintLayout) this.declared;
            case 2:
                return (FrameLayout) this.declared;
            case 3:
                return (FrameLayout) this.declared;
            case 4:
                return (LinearLayoutCompat) this.declared;
            case 5:
                return (LinearLayoutCompat) this.declared;
            case 6:
                return (MaterialCardView) this.declared;
            default:
                return (ConstraintLayout) this.declared;
        }
    }

    @Override
    public final providers.DependencyProvider getProvider(Class cls) {
        return getProviderOf(ComponentRegistry.of(cls));
    }

    public final components.DeferredDependency getDeferredOf(Class cls) {
        return getDeferred(ComponentRegistry.of(cls));
    }

    public final Set getSetFor(Class cls) {
        return getSetOf(ComponentRegistry.of(cls));
    }

    /**
     * Each accessor checks only its own set. A type declared only as a Provider is rejected here
     * and by getDeferred and getSetOf.
     */
    @Override
    public final Object getInstance(ComponentRegistry componentRegistry) {
        if (((Set) declared).contains(componentRegistry)) {
            return ((components.DependencyContainer) this.parent).getInstance(componentRegistry);
        }
        throw new UndeclaredDependencyException("Attempting to request an undeclared dependency " + componentRegistry + ".");
    }

    @Override
    public final components.DeferredDependency getDeferred(ComponentRegistry componentRegistry) {
        if (((Set) deferred).contains(componentRegistry)) {
            return ((components.DependencyContainer) this.parent).getDeferred(componentRegistry);
        }
        throw new UndeclaredDependencyException("Attempting to request an undeclared dependency Deferred<" + componentRegistry + ">.");
    }

    @Override
    public final providers.DependencyProvider getProviderOf(ComponentRegistry componentRegistry) {
        if (((Set) optional).contains(componentRegistry)) {
            return ((components.DependencyContainer) this.parent).getProviderOf(componentRegistry);
        }
        throw new UndeclaredDependencyException("Attempting to request an undeclared dependency Provider<" + componentRegistry + ">.");
    }

    @Override
    public final Set getSetOf(ComponentRegistry componentRegistry) {
        if (((Set) setTypes).contains(componentRegistry)) {
            return ((components.DependencyContainer) this.parent).getSetOf(componentRegistry);
        }
        throw new UndeclaredDependencyException("Attempting to request an undeclared dependency Set<" + componentRegistry + ">.");
    }

    /**
     * Attaches a folder model to each key in changed, in place. An empty map returns without
     * running any query.
     */
    public final void fillFolders(FolderSurahList changed) {
        if (changed.isEmpty()) {
            return;
        }
        if (changed.size() > 999) {
            // Large key sets are loaded in batches through the callback.
            RelationFetcher.fetchInBatches(changed, false, new BatchCallback(this, 1));
            return;
        }
        StringBuilder sb = TextBuilders.startWith("SELECT `id`,`name`,`color_code`,`created_at` FROM `bookmarksFolder` WHERE `id` IN (");
        int count = changed.size();
        // One placeholder per folder key.
        com.bumptech.glide.c_2.a(sb, count);
        sb.append(")");
        // Bind arguments are 1-based. The key at index 0 binds to argument 1, and the key at index
        // 2 binds to argument 3.
        int argIndex = 1;
        RoomStatement statement = RoomStatement.acquire(count, sb.toString());
        // argIndex advances in the loop header and keyIndex in the body, so argIndex always stays
        // one ahead.
        for (int keyIndex = 0; keyIndex < changed.size(); argIndex++) {
            statement.bindLong(argIndex, changed.keyAt(keyIndex));
            keyIndex++;
        }
        Cursor cursor = DatabaseQuery.query((AppDatabase_Impl) declared, statement, false);
        try {
            int idIndex = CursorUtils.getColumnIndex(cursor, "id");
            // Without an id column, nothing is filled and every value in changed stays as it was.
            if (idIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                Long folderId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                // Rows with a null id, or an id that is not among the keys, are skipped.
                if (folderId != null && changed.containsKey(folderId.longValue())) {
                    // Columns are read by position, so they must keep the order id, name,
                    // color_code, created_at used in the SELECT above.
                    BookmarksFolderModel bookmarksFolderModel = new BookmarksFolderModel(
                            cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3)
                    );
                    // Replaces the value under the existing key. The key set does not grow.
                    changed.put(bookmarksFolderModel, folderId.longValue());
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Splits the declared dependencies by injection kind. Injection 0 is direct, or a Set when
     * type is 2. Injection 2 is deferred. Anything else is a Provider, or a Set provider when type
     * is 2.
     */
    public ComponentHolder(ComponentSpec spec, components.DependencyContainer parent) {
        this.selector = 10;
        HashSet directTypes = new HashSet<>();
        HashSet providerTypes = new HashSet<>();
        HashSet deferredTypes = new HashSet<>();
        HashSet setTypes = new HashSet<>();
        HashSet setProviderTypes = new HashSet<>();
        // Sorts each declared dependency by how it is injected.
        for (DependencySpec dependency : (Set<DependencySpec>) spec.dependencies) {
            int injection = dependency.injection;
            int type = dependency.type;
            ComponentRegistry target = dependency.target;
            if (injection == 0) {
                if (type == 2) {
                    setTypes.add(target);
                } else {
                    directTypes.add(target);
                }
            } else if (injection == 2) {
                deferredTypes.add(target);
            } else if (type == 2) {
                setProviderTypes.add(target);
            } else {
                providerTypes.add(target);
            }
        }
        // A component that publishes events gets EventPublisher as a direct type, so that
        // getDependency accepts requests for it.
        if (!spec.publishedEvents.isEmpty()) {
            directTypes.add(ComponentRegistry.of(events.EventPublisher.class));
        }
        // Read-only views, so the declared sets cannot be changed after construction.
        this.declared = Collections.unmodifiableSet(directTypes);
        this.optional = Collections.unmodifiableSet(providerTypes);
        this.deferred = Collections.unmodifiableSet(deferredTypes);
        this.setTypes = Collections.unmodifiableSet(setTypes);
        Collections.unmodifiableSet(setProviderTypes);
        this.parent = parent;
    }

    /**
     * declared holds the database that fillFolders and the bookmark query in RoomQueryCallable
     * read through.
     */
    public ComponentHolder(AppDatabase_Impl database) {
        this.selector = 0;
        this.deferred = new AyahListConverter(6);
        this.declared = database;
        this.optional = new BookmarkPlanInsertAdapter(this, database, 0);
        new DeleteOrUpdateAdapter(database, 2);
        new DeleteOrUpdateAdapter(database, 3);
        this.setTypes = new QuizHistoryDeleteQuery(database, 2);
        this.parent = new QuizHistoryDeleteQuery(database, 3);
        new QuizHistoryDeleteQuery(database, 4);
    }

    /**
     * Only title, body, tag, image and ticker are kept, in declared, optional, setTypes, deferred
     * and parent.
     */
    public ComponentHolder(NotificationExtras extras) {
        this.selector = 8;
        this.declared = extras.getString("gcm.n.title");
        extras.getLocalizationKey("gcm.n.title");
        Object[] titleArgs = extras.getLocalizationArgs("gcm.n.title");
        if (titleArgs != null) {
            String[] titleStrings = new String[titleArgs.length];
            for (int index = 0; index < titleArgs.length; index++) {
                titleStrings[index] = String.valueOf(titleArgs[index]);
            }
        }
        this.optional = extras.getString("gcm.n.body");
        extras.getLocalizationKey("gcm.n.body");
        Object[] bodyArgs = extras.getLocalizationArgs("gcm.n.body");
        if (bodyArgs != null) {
            String[] bodyStrings = new String[bodyArgs.length];
            for (int index = 0; index < bodyArgs.length; index++) {
                bodyStrings[index] = String.valueOf(bodyArgs[index]);
            }
        }
        extras.getString("gcm.n.icon");
        if (TextUtils.isEmpty(extras.getString("gcm.n.sound2"))) {
            extras.getString("gcm.n.sound");
        }
        this.setTypes = extras.getString("gcm.n.tag");
        extras.getString("gcm.n.color");
        extras.getString("gcm.n.click_action");
        extras.getString("gcm.n.android_channel_id");
        // The Android-specific link key takes precedence. The generic link key is used only when
        // it is empty.
        String link = extras.getString("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = extras.getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        this.deferred = extras.getString("gcm.n.image");
        this.parent = extras.getString("gcm.n.ticker");
        extras.getInteger("gcm.n.notification_priority");
        extras.getInteger("gcm.n.visibility");
        extras.getInteger("gcm.n.notification_count");
        extras.getBoolean("gcm.n.sticky");
        extras.getBoolean("gcm.n.local_only");
        extras.getBoolean("gcm.n.default_sound");
        extras.getBoolean("gcm.n.default_vibrate_timings");
        extras.getBoolean("gcm.n.default_light_settings");
        extras.getLightSettings();
        extras.getVibrateTimings();
        extras.getEventTime();
    }

    public ComponentHolder(ServiceHost host) {
        this.selector = 9;
        this.declared = host;
        this.optional = new HashMap<>();
        this.deferred = new HashSet<>();
        this.setTypes = new HashMap<>();
    }
}
