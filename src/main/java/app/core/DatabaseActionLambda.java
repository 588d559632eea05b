/*
 * Wraps one of three SecurePreferenceDao lambda bodies as a Function1 over an SQLiteConnection, so
 * a delete, update or insert can be passed wherever a connection callback is expected. Each call
 * hands the stored DAO, the repository and the connection to the chosen body and returns Unit.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.SecurePreferenceDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseActionLambda implements Function1 {
    public final byte action;
    public final SecurePreferenceDao database;
    public final ModelRepository repository;

    public DatabaseActionLambda(SecurePreferenceDao database, ModelRepository repository, byte action) {
        this.action = action;
        this.database = database;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ModelRepository eventRepo = this.repository;
        SecurePreferenceDao securePrefDao = this.database;
        SQLiteConnection conn = (SQLiteConnection) obj;
        
        // Action 0 deletes and 1 updates; any other byte falls through to insert.
        switch (this.action) {
            case 0:
                SecurePreferenceDao.deletePreference$lambda$6(securePrefDao, eventRepo, conn);
                return unit;
            case 1:
                SecurePreferenceDao.updatePreference$lambda$5(securePrefDao, eventRepo, conn);
                return unit;
            default:
                SecurePreferenceDao.insertPreference$lambda$4(securePrefDao, eventRepo, conn);
                return unit;
        }
    }
}
