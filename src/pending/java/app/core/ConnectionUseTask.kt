/*
 * Runs a block on a Room database connection taken through useConnection, and passes the
 * connection, the read-only and transaction flags, and the database on to a helper.
 */
package app.core

import androidx.room.RoomDatabase

internal class ConnectionUseTask(
    private val db: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
    private val block: Function1<Any?, Any?>,
) {
    suspend fun run(): Any? {
        // The transaction flag is dropped while compatibility mode already has a transaction open.
        val enabled = !db.inCompatibilityMode() || !db.inTransaction()
        val useTransaction = enabled && inTransaction
        return db.useConnection(isReadOnly) { transactor ->
            performOnConnection(transactor, useTransaction, isReadOnly, db, block)
        }
    }
}

/** Like [ConnectionUseTask], without the compatibility-mode check. */
internal class DirectConnectionUseTask(
    private val db: RoomDatabase,
    private val isReadOnly: Boolean,
    private val inTransaction: Boolean,
    private val block: Function1<Any?, Any?>,
) {
    /**
     * The constructor takes isReadOnly before inTransaction, the reverse of the order
     * ConnectionUseTask uses.
     */
    suspend fun run(): Any? =
        db.useConnection(isReadOnly) { transactor ->
            performDirectOnConnection(transactor, inTransaction, isReadOnly, db, block)
        }
}
