/*
 * Runs as an AsyncTask. doInBackground scans the folder given as the first argument and sorts the
 * files by modification time. For each file it reads the offline article row whose id is the file
 * name without ".mp3", using DBFlow. onPostExecute hands the list to the callback on the UI
 * thread. A missing or unreadable folder gives an empty list, never null.
 */
package mobi.belmevex.easyenglish.util.news;

import android.os.AsyncTask;

import com.google.gson.JsonParseException;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.belmevex.easyenglish.model.news.AudioItem;
import mobi.belmevex.easyenglish.model.news.DetailNews;
import mobi.belmevex.easyenglish.model.news.NewsDetailOffline;
import mobi.belmevex.easyenglish.model.news.NewsDetailOffline_Table;

/**
 * Lists the downloaded article audios (<idNews>.mp3) of a folder, newest first. Title and image
 * come from the article stored offline under the same id; an article not stored offline is listed
 * under its id with no image.
 */
public class GetListAudioHelper extends AsyncTask<String, Void, List<AudioItem>> {
    private final ListAudioCallback callback;

    public GetListAudioHelper(ListAudioCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<AudioItem> doInBackground(String... paths) {
        List<AudioItem> items = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory.
        File[] files = new File(paths[0]).listFiles((dir, name) -> name.endsWith(".mp3"));
        if (files == null) return items;

        // Comparing f2 to f1 reverses the natural order, so the most recently modified file comes
        // first.
        Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
        for (File file : files) {
            // Drops the four-character extension: "123.mp3" gives id "123".
            String idNews = file.getName().substring(0, file.getName().length() - ".mp3".length());
            String title = idNews;
            String image = "";
            DetailNews detailNews = getDetailOffline(idNews);
            if (detailNews != null) {
                if (detailNews.getTitle() != null) title = detailNews.getTitle();
                if (detailNews.getImage() != null) image = detailNews.getImage();
            }
            items.add(new AudioItem(title, image, file.getAbsolutePath()));
        }
        return items;
    }

    private static DetailNews getDetailOffline(String idNews) {
        // Only the data column is selected; the first row with this id is the one used.
        try (FlowCursor cursor = SQLite.select(NewsDetailOffline_Table.data)
                .from(NewsDetailOffline.class)
                .where(NewsDetailOffline_Table.id.eq(idNews))
                .query()) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            String data = cursor.getStringOrDefault("data");
            // A null data column counts as no offline article; a row that cannot be parsed is
            // caught below as JsonParseException.
            return data == null ? null : DetailNews.Companion.create(data);
        } catch (IllegalStateException | JsonParseException e) {
            // No offline database (FlowManager not initialised) or an unreadable row.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<AudioItem> audioItems) {
        super.onPostExecute(audioItems);
        if (callback != null) callback.execute(audioItems);
    }

    public interface ListAudioCallback {
        void execute(List<AudioItem> result);
    }
}
