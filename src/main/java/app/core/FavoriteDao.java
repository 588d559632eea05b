package app.core;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the secure_preferences table (rows are ModelRepository), implemented by
 * cv.tvplus.database.SecurePreferenceDao. Methods taking a Continuation are suspending calls.
 */
@Dao
public interface FavoriteDao {
    Object insert(ModelRepository preference, Continuation<? super Unit> continuation);

    Object update(ModelRepository preference, Continuation<? super Unit> continuation);

    Object delete(ModelRepository preference, Continuation<? super Unit> continuation);

    Object insertAll(List<ModelRepository> list, Continuation<? super Unit> continuation);

    Flow<List<ModelRepository>> observeAll();

    Flow<ModelRepository> observeByKey(String key);

    Object deleteByKey(String key, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object count(Continuation<? super Integer> continuation);
}
