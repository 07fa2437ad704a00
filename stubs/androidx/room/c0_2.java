// Layer over the served library Room (androidx.room.RoomDatabase) under the shortened name the
// project's files use. Written in Java because its Java subclasses read a callback list under
// RoomDatabase's own field name, which only a Java field can hide.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import o0.j_2;

/**
 * RoomDatabase, whose open helper is built from an {@link o_2} and comes back as a {@link j_2}.
 */
public abstract class c0_2 extends RoomDatabase {
    /**
     * The configured callbacks under the short member names; null when none were configured, as
     * in RoomDatabase.
     */
    protected List<b_2> mCallbacks;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        if (config.callbacks != null) {
            mCallbacks = new ArrayList<>();
            for (RoomDatabase.Callback callback : config.callbacks) {
                mCallbacks.add(new b_2(callback));
            }
        }
        return createOpenHelper(new o_2(config));
    }

    protected abstract j_2 createOpenHelper(o_2 config);

    @Override
    public j_2 getOpenHelper() {
        return (j_2) super.getOpenHelper();
    }

    /**
     * RoomDatabase.Builder: b is openHelperFactory, a is build.
     */
    public static final class a_2<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        public a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public a_2<T> b(SupportSQLiteOpenHelper.Factory factory) {
            builder.openHelperFactory(factory);
            return this;
        }

        public T a() {
            return builder.build();
        }
    }

    /**
     * RoomDatabase.Callback: a is onCreate, b is onDestructiveMigration, c is onOpen.
     */
    public static final class b_2 {
        private final RoomDatabase.Callback callback;

        public b_2(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(SupportSQLiteDatabase db) {
            callback.onCreate(db);
        }

        public void b(SupportSQLiteDatabase db) {
            callback.onDestructiveMigration(db);
        }

        public void c(SupportSQLiteDatabase db) {
            callback.onOpen(db);
        }
    }
}
