package mobi.belmevex.easyenglish.model.news;

import java.util.ArrayList;

/**
 * Gson model of the raw json kept in BaseNewsItem: a result with title, content image, jlpt
 * levels and the source name.
 */
public class NewsContentJson {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String title;
        private Content content;
        private ArrayList<Integer> jlpt;
        private String nameLink;

        public String getTitle() {
            return title;
        }

        public Content getContent() {
            return content;
        }

        public ArrayList<Integer> getJlpt() {
            return jlpt;
        }

        public String getNameLink() {
            return nameLink;
        }
    }

    public static class Content {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
