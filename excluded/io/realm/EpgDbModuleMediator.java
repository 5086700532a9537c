/*
 * Maps the single model class RealmEpg onto Realm's generic persistence operations: copying
 * objects into a realm, making detached copies, inserting rows by primary key, bulk
 * insert-or-update, building proxies over rows and reporting schema info. Each method first
 * resolves the model class and throws for anything other than RealmEpg. For a RealmObjectProxy it
 * uses the superclass, because a managed object's runtime class is a subclass of the model. Writes
 * go to the RealmEpg table, using column indexes from the realm's cached column info, and rows are
 * located through the id column. The HashMap arguments carry per-call state, so an object met
 * twice in one operation maps to the same proxy, copy or row key.
 */
package io.realm;

import model.Playback;
import model.RealmEpg;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c0_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@RealmModule
class EpgDbModuleMediator extends RealmProxyMediator {

    /**
     * Unmodifiable set holding only RealmEpg; j() hands it out, so callers can read the module's
     * model classes but cannot alter them.
     */
    public static final Set MODEL_CLASSES;
    static {
        HashSet hashSet = new HashSet(1);
        hashSet.add(RealmEpg.class);
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
    }

    public EpgDbModuleMediator() {
    }

    @Override
    public final RealmModel c(Realm realm, RealmModel realmModel, boolean unmanagedObject, HashMap hashMap, Set set) {
        // A managed proxy's runtime class is a generated subclass, so its superclass is taken to
        // get RealmEpg; a plain object already has the model class itself.
        Class<?> superclass = realmModel instanceof RealmObjectProxy ? realmModel.getClass().getSuperclass() : realmModel.getClass();
        if (superclass.equals(RealmEpg.class)) {
            c4_2 columnInfo = (c4_2) realm.y.c(RealmEpg.class);
            RealmEpg realmEpg = (RealmEpg) realmModel;
            OsObjectSchemaInfo osObjectSchemaInfo = d4_2.expectedObjectSchemaInfo;
            // An object that is already attached to a realm gets special handling. If its b
            // differs from this realm's b, the call throws; the message ties that case to threads.
            // If the two realms' c.c values are equal, the object is returned unchanged and no
            // copy is made.
            if ((realmEpg instanceof RealmObjectProxy) && !RealmObject.c(realmEpg)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmEpg;
                if (realmObjectProxy.a().c != null) {
                    BaseRealm baseRealm = realmObjectProxy.a().c;
                    if (baseRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (baseRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) superclass.cast(realmEpg);
                    }
                }
            }
            ThreadLocal threadLocal = BaseRealm.x;
            d_2 realmObjectContext = (d_2) threadLocal.get();
            // The map caches proxies already produced in this copy operation. A hit returns the
            // earlier proxy, so several references to one source object end up sharing one row.
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(realmEpg);
            if (realmObjectProxy2 != null) {
                return (RealmModel) superclass.cast(realmObjectProxy2);
            }
            RealmEpg realmEpgProxy = null;
            // When the flag is true, an existing row with the same id is looked up. If none is
            // found (the lookup returns -1), the flag is cleared and the object is created as a
            // new row further down. If a row is found, a proxy is built over it and cached.
            if (unmanagedObject) {
                Table table = realm.r0(RealmEpg.class);
                long findFirstLong = table.f(columnInfo.idIndex, realmEpg.getId());
                if (findFirstLong == -1L) {
                    unmanagedObject = false;
                } else {
                    // The proxy constructor runs between b() and a() on the thread-local context.
                    // The finally block makes a() run even if b() or the constructor throws.
                    try {
                        List<String> emptyList = Collections.emptyList();
                        realmObjectContext.b(realm, table.r(findFirstLong), columnInfo, false, emptyList);
                        realmEpgProxy = new d4_2();
                        hashMap.put(realmEpg, realmEpgProxy);
                    } finally {
                        realmObjectContext.a();
                    }
                }
            }
            // This branch is reached only when a row with this id was found. All nine fields are
            // fed to the builder, and R0() finishes it instead of P0(), which the create path
            // uses.
            if (unmanagedObject) {
                Table table3 = realm.r0(RealmEpg.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table3, set);
                osObjectBuilder.H0(columnInfo.idIndex, Long.valueOf(realmEpg.getId()));
                osObjectBuilder.N0(columnInfo.titleIndex, realmEpg.getTitle());
                osObjectBuilder.N0(columnInfo.subtitleIndex, realmEpg.getSubtitle());
                osObjectBuilder.N0(columnInfo.descriptionIndex, realmEpg.getDescription());
                osObjectBuilder.H0(columnInfo.startIndex, Long.valueOf(realmEpg.getStart()));
                osObjectBuilder.H0(columnInfo.endIndex, Long.valueOf(realmEpg.getEnd()));
                osObjectBuilder.N0(columnInfo.channelIndex, realmEpg.getChannel());
                osObjectBuilder.N0(columnInfo.iconIndex, realmEpg.getIcon());
                osObjectBuilder.N0(columnInfo.genreIndex, realmEpg.getGenre());
                osObjectBuilder.R0();
                return (RealmModel) superclass.cast(realmEpgProxy);
            }
            // The cache is checked a second time just before a new row is created, so an object
            // already mapped still resolves to its earlier proxy.
            RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(realmEpg);
            if (realmObjectProxy3 != null) {
                return (RealmModel) superclass.cast(realmObjectProxy3);
            }
            // Create path: the builder is fed all nine fields, and P0() yields the UncheckedRow
            // the new proxy is built over.
            Table table4 = realm.r0(RealmEpg.class);
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table4, set);
            osObjectBuilder2.H0(columnInfo.idIndex, Long.valueOf(realmEpg.getId()));
            osObjectBuilder2.N0(columnInfo.titleIndex, realmEpg.getTitle());
            osObjectBuilder2.N0(columnInfo.subtitleIndex, realmEpg.getSubtitle());
            osObjectBuilder2.N0(columnInfo.descriptionIndex, realmEpg.getDescription());
            osObjectBuilder2.H0(columnInfo.startIndex, Long.valueOf(realmEpg.getStart()));
            osObjectBuilder2.H0(columnInfo.endIndex, Long.valueOf(realmEpg.getEnd()));
            osObjectBuilder2.N0(columnInfo.channelIndex, realmEpg.getChannel());
            osObjectBuilder2.N0(columnInfo.iconIndex, realmEpg.getIcon());
            osObjectBuilder2.N0(columnInfo.genreIndex, realmEpg.getGenre());
            UncheckedRow uncheckedRow = osObjectBuilder2.P0();
            // Same b(), construct, a() order as the lookup path. Here the column info is fetched
            // fresh from realm.y rather than taken from the local columnInfo.
            d_2 realmObjectContext2 = (d_2) threadLocal.get();
            realmObjectContext2.b(realm, uncheckedRow, realm.y.c(RealmEpg.class), false, Collections.emptyList());
            RealmEpg realmEpgProxy2 = new d4_2();
            realmObjectContext2.a();
            // The new proxy is recorded against the source object so later references to it in the
            // same operation reuse this row.
            hashMap.put(realmEpg, realmEpgProxy2);
            return (RealmModel) superclass.cast(realmEpgProxy2);
        }
        throw RealmProxyMediator.h(superclass);
    }

    @Override
    public final ColumnInfo d(Class cls, OsSchemaInfo osSchemaInfo) {
        // The class goes through RealmProxyMediator.a before the RealmEpg check; any other class
        // is rejected by throwing.
        RealmProxyMediator.a(cls);
        if (cls.equals(RealmEpg.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = d4_2.expectedObjectSchemaInfo;
            return new c4_2(osSchemaInfo);
        }
        throw RealmProxyMediator.h(cls);
    }

    @Override
    public final RealmModel e(Playback playback, HashMap hashMap) {
        RealmEpg realmEpg;
        Class<?> superclass = playback.getClass().getSuperclass();
        if (superclass.equals(RealmEpg.class)) {
            RealmEpg realmEpg2 = (RealmEpg) (Object) playback;
            OsObjectSchemaInfo osObjectSchemaInfo = d4_2.expectedObjectSchemaInfo;
            c0_2 cacheData = (c0_2) hashMap.get(realmEpg2);
            if (cacheData == null) {
                realmEpg = new RealmEpg();
                hashMap.put(realmEpg2, new c0_2(0, realmEpg));
            } else if (cacheData.a <= 0) {
                realmEpg = (RealmEpg) cacheData.b;
                return (RealmModel) superclass.cast(realmEpg);
            } else {
                realmEpg = (RealmEpg) cacheData.b;
                cacheData.a = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmEpg2).a().c;
            // All nine fields are read through the source's getters and written with plain
            // setters, so the result holds the values but is not tied to any row.
            realmEpg.setId(realmEpg2.getId());
            realmEpg.setTitle(realmEpg2.getTitle());
            realmEpg.setSubtitle(realmEpg2.getSubtitle());
            realmEpg.setDescription(realmEpg2.getDescription());
            realmEpg.setStart(realmEpg2.getStart());
            realmEpg.setEnd(realmEpg2.getEnd());
            realmEpg.setChannel(realmEpg2.getChannel());
            realmEpg.setIcon(realmEpg2.getIcon());
            realmEpg.setGenre(realmEpg2.getGenre());
            return (RealmModel) superclass.cast(realmEpg);
        }
        throw RealmProxyMediator.h(superclass);
    }

    @Override
    public final Class f(String str) {
        RealmProxyMediator.b(str);
        if (str.equals("RealmEpg")) {
            return RealmEpg.class;
        }
        throw RealmProxyMediator.i(str);
    }

    @Override
    public final HashMap g() {
        // One entry, matching the single class in MODEL_CLASSES.
        HashMap hashMap = new HashMap(1);
        hashMap.put(RealmEpg.class, d4_2.expectedObjectSchemaInfo);
        return hashMap;
    }

    @Override
    public final Set j() {
        return MODEL_CLASSES;
    }

    @Override
    public final String m(Class cls) {
        if (cls.equals(RealmEpg.class)) {
            return "RealmEpg";
        }
        throw RealmProxyMediator.h(cls);
    }

    @Override
    public final boolean n(Class cls) {
        // True for RealmEpg and for any of its subclasses, which includes generated proxy classes.
        return RealmEpg.class.isAssignableFrom(cls);
    }

    @Override
    public final long o(Realm realm, RealmObject realmObject, HashMap hashMap) {
        Class<?> superclass = realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        if (superclass.equals(RealmEpg.class)) {
            RealmEpg realmEpg = (RealmEpg) realmObject;
            OsObjectSchemaInfo osObjectSchemaInfo = d4_2.expectedObjectSchemaInfo;
            // An object already managed by a realm whose c.c equals this realm's is not inserted
            // again. Its existing object key is returned instead.
            if ((realmEpg instanceof RealmObjectProxy) && !RealmObject.c(realmEpg)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmEpg;
                if (realmObjectProxy.a().c != null && realmObjectProxy.a().c.c.c.equals(realm.c.c)) {
                    return realmObjectProxy.a().b.getObjectKey();
                }
            }
            Table table = realm.r0(RealmEpg.class);
            // j from table.a is passed as the first argument to every native setter below,
            // together with a column index and the new row key.
            long j = table.a;
            c4_2 columnInfo = (c4_2) realm.y.c(RealmEpg.class);
            long primaryKey = columnInfo.idIndex;
            Long valueOf = Long.valueOf(realmEpg.getId());
            long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(j, primaryKey, realmEpg.getId()) : -1L;
            if (nativeFindFirstInt != -1L) {
                // a row with this primary key already exists
                Table.H(valueOf);
                throw null;
            }
            // The row is created with the id as its primary key, and its key is cached against the
            // object before any other column is written.
            long nativeCreateRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, primaryKey, realmEpg.getId());
            hashMap.put(realmEpg, Long.valueOf(nativeCreateRowWithPrimaryKey));
            // Null strings are skipped rather than written, so those columns keep whatever value
            // the freshly created row starts with.
            String realmGet$title = realmEpg.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(j, columnInfo.titleIndex, nativeCreateRowWithPrimaryKey, realmGet$title, false);
            }
            String realmGet$subtitle = realmEpg.getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(j, columnInfo.subtitleIndex, nativeCreateRowWithPrimaryKey, realmGet$subtitle, false);
            }
            String description = realmEpg.getDescription();
            if (description != null) {
                Table.nativeSetString(j, columnInfo.descriptionIndex, nativeCreateRowWithPrimaryKey, description, false);
            }
            // start and end are primitive longs and are always written.
            Table.nativeSetLong(j, columnInfo.startIndex, nativeCreateRowWithPrimaryKey, realmEpg.getStart(), false);
            Table.nativeSetLong(j, columnInfo.endIndex, nativeCreateRowWithPrimaryKey, realmEpg.getEnd(), false);
            String channel = realmEpg.getChannel();
            if (channel != null) {
                Table.nativeSetString(j, columnInfo.channelIndex, nativeCreateRowWithPrimaryKey, channel, false);
            }
            String icon = realmEpg.getIcon();
            if (icon != null) {
                Table.nativeSetString(j, columnInfo.iconIndex, nativeCreateRowWithPrimaryKey, icon, false);
            }
            String genre = realmEpg.getGenre();
            if (genre != null) {
                Table.nativeSetString(j, columnInfo.genreIndex, nativeCreateRowWithPrimaryKey, genre, false);
                return nativeCreateRowWithPrimaryKey;
            }
            return nativeCreateRowWithPrimaryKey;
        }
        throw RealmProxyMediator.h(superclass);
    }

    @Override
    public final long p(Realm realm, RealmObject realmObject, HashMap hashMap) {
        Class<?> superclass = realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        if (superclass.equals(RealmEpg.class)) {
            return d4_2.insert(realm, (RealmEpg) realmObject, hashMap);
        }
        throw RealmProxyMediator.h(superclass);
    }

    @Override
    public final void q(Realm realm, List list) {
        Iterator it = list.iterator();
        HashMap hashMap = new HashMap(list.size());
        if (it.hasNext()) {
            RealmModel realmModel = (RealmModel) it.next();
            Class<?> superclass;
            if (realmModel instanceof RealmObjectProxy) {
                superclass = realmModel.getClass().getSuperclass();
            } else {
                superclass = realmModel.getClass();
            }
            if (!superclass.equals(RealmEpg.class)) {
                throw RealmProxyMediator.h(superclass);
            }
            d4_2.insert(realm, (RealmEpg) realmModel, hashMap);
            if (it.hasNext()) {
                if (!superclass.equals(RealmEpg.class)) {
                    throw RealmProxyMediator.h(superclass);
                }
                Table table = realm.r0(RealmEpg.class);
                long j3 = table.a;
                c4_2 columnInfo = (c4_2) realm.y.c(RealmEpg.class);
                long primaryKey = columnInfo.idIndex;
                while (it.hasNext()) {
                    RealmEpg realmEpg = (RealmEpg) it.next();
                    // An object already handled earlier in this call, for example one listed
                    // twice, is skipped, so its row is written only once.
                    if (hashMap.containsKey(realmEpg)) {
                        continue;
                    }
                    // An object already managed by a realm with an equal c.c only has its existing
                    // object key recorded; no columns are written.
                    if ((realmEpg instanceof RealmObjectProxy) && !RealmObject.c(realmEpg)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmEpg;
                        if (realmObjectProxy.a().c != null && realmObjectProxy.a().c.c.c.equals(realm.c.c)) {
                            hashMap.put(realmEpg, Long.valueOf(realmObjectProxy.a().b.getObjectKey()));
                            continue;
                        }
                    }
                    // Reuses the row whose id matches; only when the lookup yields -1 is a new row
                    // created with that id.
                    long primaryKey2 = Long.valueOf(realmEpg.getId()) != null ? Table.nativeFindFirstInt(j3, primaryKey, realmEpg.getId()) : -1L;
                    if (primaryKey2 == -1L) {
                        primaryKey2 = OsObject.createRowWithPrimaryKey(table, primaryKey, realmEpg.getId());
                    }
                    hashMap.put(realmEpg, Long.valueOf(primaryKey2));
                    // Unlike o(), null strings are written as nulls, so an update clears stale
                    // data. For example, an existing row with id 7 and title "A", given an object
                    // with id 7 and a null title, ends with a null title.
                    String realmGet$title = realmEpg.getTitle();
                    if (realmGet$title != null) {
                        Table.nativeSetString(j3, columnInfo.titleIndex, primaryKey2, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(j3, columnInfo.titleIndex, primaryKey2, false);
                    }
                    String realmGet$subtitle = realmEpg.getSubtitle();
                    if (realmGet$subtitle != null) {
                        Table.nativeSetString(j3, columnInfo.subtitleIndex, primaryKey2, realmGet$subtitle, false);
                    } else {
                        Table.nativeSetNull(j3, columnInfo.subtitleIndex, primaryKey2, false);
                    }
                    String description = realmEpg.getDescription();
                    if (description != null) {
                        Table.nativeSetString(j3, columnInfo.descriptionIndex, primaryKey2, description, false);
                    } else {
                        Table.nativeSetNull(j3, columnInfo.descriptionIndex, primaryKey2, false);
                    }
                    Table.nativeSetLong(j3, columnInfo.startIndex, primaryKey2, realmEpg.getStart(), false);
                    Table.nativeSetLong(j3, columnInfo.endIndex, primaryKey2, realmEpg.getEnd(), false);
                    String channel = realmEpg.getChannel();
                    if (channel != null) {
                        Table.nativeSetString(j3, columnInfo.channelIndex, primaryKey2, channel, false);
                    } else {
                        Table.nativeSetNull(j3, columnInfo.channelIndex, primaryKey2, false);
                    }
                    String icon = realmEpg.getIcon();
                    if (icon != null) {
                        Table.nativeSetString(j3, columnInfo.iconIndex, primaryKey2, icon, false);
                    } else {
                        Table.nativeSetNull(j3, columnInfo.iconIndex, primaryKey2, false);
                    }
                    String genre = realmEpg.getGenre();
                    if (genre != null) {
                        Table.nativeSetString(j3, columnInfo.genreIndex, primaryKey2, genre, false);
                    } else {
                        Table.nativeSetNull(j3, columnInfo.genreIndex, primaryKey2, false);
                    }
                }
            }
        }
    }

    @Override
    public final boolean r(Class clazz) {
        // Returns false for RealmEpg; any other class is rejected by throwing.
        if (clazz.equals(RealmEpg.class)) {
            return false;
        }
        throw RealmProxyMediator.h(clazz);
    }

    @Override
    public final RealmModel s(Class clazz, Object obj, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List list) {
        d_2 realmObjectContext = (d_2) BaseRealm.x.get();
        try {
            realmObjectContext.b((BaseRealm) obj, row, columnInfo, acceptDefaultValue, list);
            RealmProxyMediator.a(clazz);
            if (clazz.equals(RealmEpg.class)) {
                return (RealmModel) clazz.cast(new d4_2());
            }
            throw RealmProxyMediator.h(clazz);
        } finally {
            realmObjectContext.a();
        }
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final void u(Realm realm, RealmModel realmModel, RealmModel realmModel2, HashMap hashMap, Set set) {
        Class<?> superclass = realmModel2.getClass().getSuperclass();
        if (superclass.equals(RealmEpg.class)) {
            throw RealmProxyMediator.k("fr.selleren.realmdb.tables.RealmEpg");
        }
        throw RealmProxyMediator.h(superclass);
    }
}
