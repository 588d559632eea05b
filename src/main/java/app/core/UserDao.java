package app.core;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the users table, implemented by cv.tvplus.database.UserDaoImpl. Methods taking a
 * Continuation are suspending calls.
 */
@Dao
public interface UserDao {
    Object insert(UserEntity entity, Continuation<? super Unit> continuation);

    Object update(UserEntity entity, Continuation<? super Unit> continuation);

    Object delete(UserEntity entity, Continuation<? super Unit> continuation);

    Flow<UserEntity> observeUserById(String id);

    Flow<UserEntity> observeUserByUsername(String username);

    Object deleteById(String id, Continuation<? super Unit> continuation);

    Flow<List<UserEntity>> observeAllUsers();

    Object deleteAll(Continuation<? super Unit> continuation);
}
