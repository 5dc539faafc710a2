package mobi.belmevex.easyenglish.model.word;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A notebook in the `category` table of WordReviewDB (see CategoryItem_Table). id is the local
 * key, assigned by SQLite on the first save; server_key is the notebook's id on the server, -1
 * while it has none. dirty is 1 while a local change waits to be synced; sync_timestamp and
 * update_timestamp are the server's times, in seconds.
 */
public class CategoryItem extends BaseModel {

    private int id;

    private String name;

    private long date;

    private int dirty = 1;

    private int deleted;

    private long sync_timestamp;

    private long update_timestamp;

    private int server_key = -1;

    public CategoryItem() {
    }

    public CategoryItem(int id, String name, long date, int dirty, int deleted, long sync_timestamp,
                        long update_timestamp, int server_key) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.dirty = dirty;
        this.deleted = deleted;
        this.sync_timestamp = sync_timestamp;
        this.update_timestamp = update_timestamp;
        this.server_key = server_key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDirty() {
        return dirty;
    }

    public void setDirty(int dirty) {
        this.dirty = dirty;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public long getSync_timestamp() {
        return sync_timestamp;
    }

    public void setSync_timestamp(long sync_timestamp) {
        this.sync_timestamp = sync_timestamp;
    }

    public long getUpdate_timestamp() {
        return update_timestamp;
    }

    public void setUpdate_timestamp(long update_timestamp) {
        this.update_timestamp = update_timestamp;
    }

    public int getServer_key() {
        return server_key;
    }

    public void setServer_key(int server_key) {
        this.server_key = server_key;
    }
}
