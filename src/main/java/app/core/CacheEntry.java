package app.core;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row of the cache table: a text value stored under a key until expiresAt (epoch ms).
 * category may be null.
 */
@Entity(tableName = "cache", indices = {@Index(value = {"cache_key"}, unique = true), @Index(value = {"expires_at"}), @Index(value = {"category"})})
public final class CacheEntry {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "cache_key")
    private final String key;
    @NonNull
    @ColumnInfo(name = "cache_value")
    private final String value;
    @ColumnInfo(name = "category")
    private final String category;
    @ColumnInfo(name = "expires_at")
    private final long expiresAt;
    @ColumnInfo(name = "created_at")
    private final long createdAt;

    public CacheEntry(String key, String value, String category, long expiresAt, long createdAt) {
        this.key = key;
        this.value = value;
        this.category = category;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getCategory() {
        return this.category;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }
}
