/*
 * Data access for work tags: tags by work spec id, ids by tag, deleting an id's tags, and
 * insertTags adding one WorkTag per set entry, with nothing inserted for an empty set.
 */
package app.core;

import androidx.work.impl.model.WorkTag;

import java.util.List;
import java.util.Set;

public interface WorkTagDao {
    void deleteByWorkSpecId(String str);

    List<String> getTagsForWorkSpecId(String str);

    void insertTag(WorkTag stringPair);

    List<String> getWorkSpecIdsForTag(String str);

    default void insertTags(String str, Set<String> set) {
        str.getClass();
        set.getClass();
        for (String tag : set) {
            insertTag(new WorkTag(tag, str));
        }
    }
}
