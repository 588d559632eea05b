package app.core;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the sessions table (rows are MigrationCallback), implemented by
 * cv.tvplus.database.SessionDaoImpl. Methods taking a Continuation are suspending calls.
 */
@Dao
public interface SessionDao {
    Object insertSessionAsync(MigrationCallback session, Continuation<? super Long> continuation);

    Object deleteExpiredBeforeAsync(long expiry, Continuation<? super Unit> continuation);

    Object updateLastUsedAsync(long lastUsedAt, long sessionId, Continuation<? super Unit> continuation);

    Object deleteSessionAsync(MigrationCallback session, Continuation<? super Unit> continuation);

    Object updateSessionAsync(MigrationCallback session, Continuation<? super Unit> continuation);

    Object deleteAllSessionsAsync(Continuation<? super Unit> continuation);

    Object deleteByUserAsync(String userId, Continuation<? super Unit> continuation);

    Flow<MigrationCallback> observeByUser(String userId);

    Flow<MigrationCallback> observeByUserAndExpiry(String userId, long currentTime);

    Flow<List<MigrationCallback>> observeSessionsByUser(String userId);

    Flow<MigrationCallback> observeByAccessToken(String accessToken);
}
