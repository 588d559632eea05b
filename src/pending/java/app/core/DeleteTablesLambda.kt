package app.core

class DeleteTablesLambda(
    private val deferForeignKeys: Boolean,
    private val tableNames: Array<String>
) {
    suspend operator fun ConnectionDelegate.invoke() {
        val length = tableNames.size
        var i = 0
        if (deferForeignKeys) {
            // Foreign key checks wait until commit, so tables can be emptied in any order.
            CoroutineScopes.execute(this, "PRAGMA defer_foreign_keys = TRUE")
        }
        while (i < length) {
            CoroutineScopes.execute(this, SqlUtils.wrap('`', "DELETE FROM `", tableNames[i]))
            i++
        }
    }
}
