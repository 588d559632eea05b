package app.core;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row of the secure_preferences table (the entity the generated schema check names
 * SecurePreferenceEntity): a value stored under prefKey, with its type name as text.
 */
@Entity(tableName = "secure_preferences", indices = {@Index(value = {"pref_key"}, unique = true)})
public final class ModelRepository {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "pref_key")
    private final String prefKey;
    @NonNull
    @ColumnInfo(name = "pref_value")
    private final String prefValue;
    @NonNull
    @ColumnInfo(name = "pref_type")
    private final String prefType;
    @ColumnInfo(name = "created_at")
    private final long createdAt;
    @ColumnInfo(name = "updated_at")
    private final long updatedAt;

    public ModelRepository(String prefKey, String prefValue, String prefType, long createdAt, long updatedAt) {
        this.prefKey = prefKey;
        this.prefValue = prefValue;
        this.prefType = prefType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final String getPrefKey() {
        return this.prefKey;
    }

    public final String getPrefValue() {
        return this.prefValue;
    }

    public final String getPrefType() {
        return this.prefType;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }
}
