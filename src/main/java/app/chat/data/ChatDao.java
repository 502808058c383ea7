/*
 * Room data-access interface over two tables: chat rows are inserted, deleted, looked up by id or
 * by type and cleared by type, while collect rows are inserted, observed as a whole and deleted in
 * bulk by id.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChatDao {

    @Insert
    public void insertChat(ChatMessage chat);

    @Delete
    public void deleteChat(ChatMessage chat);

    @Query("SELECT * FROM chat where id =:id")
    public ChatMessage getChatById(int id);

    @Query("SELECT * FROM chat where type =:type")
    public List<ChatMessage> getChatsByType(String type);

    @Query("DELETE FROM chat where type =:type")
    public void deleteChatsByType(String type);

    @Insert
    public void insertCollect(CollectItem collectItem);

    /**
     * Returns LiveData, so Room reruns the query and pushes a fresh list to active observers
     * whenever the collect table changes.
     */
    @Query("SELECT * FROM collect")
    public LiveData<List<CollectItem>> getAllCollects();

    @Query("DELETE FROM collect WHERE id IN (:list)")
    public void deleteCollectsByIds(List<Integer> list);
}
