/*
 * Wraps a single WorkSpec write as a function of a SQLiteConnection, for Room to run on a
 * connection it supplies. The byte kind chooses the adapter on the owner DAO, and the result is
 * always Unit.
 */
package app.core;

import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs owner's insert for kind 0 and owner's delete for any other kind on the passed connection,
 * then returns Unit.INSTANCE.
 */
public final class ConnectionAction implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final WorkSpecDao_Impl owner;
    public final androidx.work.impl.model.WorkSpec argument;

    public ConnectionAction(WorkSpecDao_Impl owner, androidx.work.impl.model.WorkSpec argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.work.impl.model.WorkSpec argument = this.argument;
        WorkSpecDao_Impl owner = this.owner;
        // Passing anything other than a SQLiteConnection throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                // This throws NullPointerException on a null connection before the adapter touches
                // it.
                connection.getClass();
                owner.__insertAdapterOfWorkSpec.insert(connection, argument);
                return unit;

            // Every kind except 0 lands here, and the WorkSpec goes to the update adapter's
            // handle.
            default:
                connection.getClass();
                owner.__updateAdapterOfWorkSpec.handle(connection, argument);
                return unit;
        }
    }

}
