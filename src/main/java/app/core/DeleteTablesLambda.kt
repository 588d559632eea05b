/*
 * Deletes every row from each named table on a pooled Room connection, optionally deferring
 * foreign-key checks first.
 */
package app.core

import androidx.room.PooledConnection
import androidx.room.execSQL

class DeleteTablesLambda(
    private val deferForeignKeys: Boolean,
    private val tableNames: Array<String>
) {
    suspend operator fun PooledConnection.invoke() {
        val length = tableNames.size
        var i = 0
        if (deferForeignKeys) {
            // Set before any delete, so foreign-key checks wait until commit instead of failing
            // mid-loop.
            execSQL("PRAGMA defer_foreign_keys = TRUE")
        }
        while (i < length) {
            execSQL("DELETE FROM `" + tableNames[i] + "`")
            i++
        }
    }
}
