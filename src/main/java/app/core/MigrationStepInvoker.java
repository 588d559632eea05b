/*
 * Adapts one UserDaoImpl write to a Function1 that takes a connection: the kind byte picks insert,
 * update or delete of the stored UserEntity, and every path returns Unit.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.UserDaoImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MigrationStepInvoker implements Function1 {
    public final byte kind;
    public final UserDaoImpl database;
    public final UserEntity migration;

    public MigrationStepInvoker(UserDaoImpl database, UserEntity migration, byte kind) {
        this.kind = kind;
        this.database = database;
        this.migration = migration;
    }

    @Override
    public final Object invoke(Object connection) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UserEntity migration = this.migration;
        UserDaoImpl database = this.database;

        switch (kind) {
            case 0:
                UserDaoImpl.insertUser(database, migration, (SQLiteConnection) connection);
                return unit;
            case 1:
                UserDaoImpl.updateUser(database, migration, (SQLiteConnection) connection);
                return unit;
            // Any kind other than 0 or 1 deletes, for example 2 or -1.
            default:
                UserDaoImpl.deleteUser(database, migration, (SQLiteConnection) connection);
                return unit;
        }
    }
}
