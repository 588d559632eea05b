/*
 * Adapts two long values to a Kotlin Function1: invoking it with an SQLiteConnection passes
 * versionFrom, versionTo and that connection to SessionDaoImpl.updateLastUsed, then returns Unit.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.SessionDaoImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MigrationStep implements Function1 {
    public final long versionFrom;
    public final long versionTo;

    public MigrationStep(long versionFrom, long versionTo) {
        this.versionFrom = versionFrom;
        this.versionTo = versionTo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an SQLiteConnection fails here with a ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) obj;
        SessionDaoImpl.updateLastUsed(this.versionFrom, this.versionTo, connection);
        return Unit.INSTANCE;
    }
}
