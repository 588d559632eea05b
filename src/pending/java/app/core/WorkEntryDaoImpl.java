package app.core;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.List;

/**
 * Work-tag DAO. Every call goes through performBlocking on the database.
 */
public final class WorkEntryDaoImpl implements WorkEntryDao {
    public final DatabaseBase database;
    public final WorkTagInsertionAdapter insertionAdapter;

    public WorkEntryDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new WorkTagInsertionAdapter((byte) 3);
    }

    @Override
    public final void insert(StringPair2 workTag) {
        DaoLambda insertBlock = new DaoLambda(this, workTag, (byte) 4);
        // The insert passes the flag pair (false, true), while both queries pass (true, false).
        // Keep each pair matched to its kind of operation.
        DbBlockingRunner.performBlocking(this.database, false, true, insertBlock);
    }

    @Override
    public final List findWorkSpecIds(String tag) {
        return (List) DbBlockingRunner.performBlocking(this.database, true, false, new QueryCallable(tag, (byte) 18));
    }

    @Override
    public final List findTags(String workSpecId) {
        return (List) DbBlockingRunner.performBlocking(this.database, true, false, new QueryCallable(workSpecId, (byte) 17));
    }
}
