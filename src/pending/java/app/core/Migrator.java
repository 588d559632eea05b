/*
 * A Room-backed implementation of WorkManager's SystemIdInfoDao over the given database. Each
 * method rejects null arguments, wraps its work in a small command object and runs it
 * synchronously through DBUtil.performBlocking. Reads run read-only outside a transaction, while
 * the insert and both removals run writable inside one. The two methods taking workSpecId and
 * generation share one command class, told apart by its byte flag.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.List;

public final class Migrator implements SystemIdInfoDao {

    public final RoomDatabase database;

    public final androidx.room.EntityInsertAdapter lock;

    public Migrator(WorkDatabase_Impl __db) {
        // Throws NullPointerException at construction if the database is null.
        __db.getClass();
        this.database = __db;
        this.lock = new TransactionLock((byte) 2);
    }

    @Override
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        systemIdInfo.getClass();
        DispatchingFunction c = new DispatchingFunction(this, systemIdInfo, (byte) 14);
        DBUtil.performBlocking(this.database, false, true, c);
    }

    @Override
    public final void removeSystemIdInfo(String name) {
        name.getClass();
        QueryCallable c = new QueryCallable(name, (byte) 7);
        DBUtil.performBlocking(this.database, false, true, c);
    }

    @Override
    public final SystemIdInfo getSystemIdInfo(String workSpecId, int generation) {
        workSpecId.getClass();
        // The same command class as the two-argument remove, built with flag 1 instead of 0, and a
        // null result passes through the cast unchanged.
        SystemIdQuery c = new SystemIdQuery(workSpecId, generation, (byte) 1);
        // The result is cast straight to SystemIdInfo.
        return (SystemIdInfo) DBUtil.performBlocking(this.database, true, false, c);
    }

    @Override
    public final void removeSystemIdInfo(String workSpecId, int generation) {
        workSpecId.getClass();
        SystemIdQuery c = new SystemIdQuery(workSpecId, generation, (byte) 0);
        DBUtil.performBlocking(this.database, false, true, c);
    }

    @Override
    public final List getWorkSpecIds() {
        DispatchFunction5 dispatchFunction = new DispatchFunction5((byte) 17);
        // The block's result is returned as a raw List.
        return (List) DBUtil.performBlocking(this.database, true, false, dispatchFunction);
    }
}
