package app.core;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row of the sessions table (the entity the generated schema check names SessionEntity). A
 * sessionId of 0 lets SQLite assign the id on insert. Deleting the user deletes its sessions.
 */
@Entity(
    tableName = "sessions",
    foreignKeys = {@ForeignKey(entity = UserEntity.class, parentColumns = {"user_id"}, childColumns = {"user_id"}, onDelete = ForeignKey.CASCADE)},
    indices = {@Index(value = {"user_id"})}
)
public final class MigrationCallback {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "session_id")
    private final long sessionId;
    @NonNull
    @ColumnInfo(name = "user_id")
    private final String userId;
    @NonNull
    @ColumnInfo(name = "access_token")
    private final String accessToken;
    @ColumnInfo(name = "token_expiry")
    private final long tokenExpiry;
    @ColumnInfo(name = "password_encrypted")
    private final String passwordEncrypted;
    @ColumnInfo(name = "remember_password")
    private final boolean rememberPassword;
    @ColumnInfo(name = "created_at")
    private final long createdAt;
    @ColumnInfo(name = "last_used_at")
    private final long lastUsedAt;

    public MigrationCallback(long sessionId, String userId, String accessToken, long tokenExpiry, String passwordEncrypted, boolean rememberPassword, long createdAt, long lastUsedAt) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.accessToken = accessToken;
        this.tokenExpiry = tokenExpiry;
        this.passwordEncrypted = passwordEncrypted;
        this.rememberPassword = rememberPassword;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getTokenExpiry() {
        return this.tokenExpiry;
    }

    public final String getPasswordEncrypted() {
        return this.passwordEncrypted;
    }

    public final boolean isRememberPassword() {
        return this.rememberPassword;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getLastUsedAt() {
        return this.lastUsedAt;
    }
}
