/*
 * Models a video-list JSON response for Gson: the Err key is kept as a string and the Song key
 * becomes a list of VideoObject entries. Each VideoObject maps the response's snake_case keys onto
 * camelCase fields through SerializedName. It also adds two local integer flags, isFavorite and
 * isSeen, which start at 0 and are set by callers rather than by named JSON keys. Objects can also
 * be built directly through the constructors, which fill every response field, with or without the
 * favorite flag.
 */
package mobi.belmevex.easyenglish.model.videos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListVideoObject {
    @SerializedName("Err")
    private String Err;
    /**
     * The JSON array is named Song but holds video entries; a response without that key leaves the
     * list null.
     */
    @SerializedName("Song")
    private List<VideoObject> videoObjects;

    /**
     * Stores the list reference as passed, without copying it, so later changes to the caller's
     * list show up here.
     */
    public ListVideoObject(String err, List<VideoObject> videoObjects) {
        Err = err;
        this.videoObjects = videoObjects;
    }

    public String getErr() {
        return Err;
    }

    public void setErr(String err) {
        Err = err;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents.
     */
    public List<VideoObject> getVideoObjects() {
        return videoObjects;
    }

    public void setVideoObjects(List<VideoObject> videoObjects) {
        this.videoObjects = videoObjects;
    }

    /**
     * Being static, entries can be created by Gson or by callers without an enclosing
     * ListVideoObject.
     */
    public static class VideoObject {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("slug")
        private String slug;
        @SerializedName("url")
        private String url;
        @SerializedName("url_vimeo")
        private String urlVimeo;
        /**
         * created_at and updated_at stay raw strings; no date parsing happens in this class.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * check_download, level_id and view are ints, so a missing key leaves 0, while a missing
         * string field stays null.
         */
        @SerializedName("check_download")
        private int checkDownload;
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("video_type")
        private String videoType;
        @SerializedName("video_length")
        private String videoLength;
        @SerializedName("level_id")
        private int levelId;
        @SerializedName("name_vn")
        private String nameVn;
        @SerializedName("name_ro")
        private String nameRo;
        @SerializedName("name_en")
        private String nameEn;
        @SerializedName("view")
        private int view;

        /**
         * These two fields have no SerializedName and start at 0. Gson uses the no-argument
         * constructor, so these initial values apply, and only a JSON key spelled exactly
         * isFavorite or isSeen would overwrite them.
         */
        private int isFavorite = 0;
        private int isSeen = 0;

        /**
         * Leaves all response fields at their Java defaults so that deserialization or the setters
         * can fill them.
         */
        public VideoObject() {
        }

        /**
         * Fills the sixteen response fields; isFavorite and isSeen keep their initial 0.
         */
        public VideoObject(int id, String name, String slug, String url, String urlVimeo, String createdAt, int checkDownload, String thumbnail, String updatedAt, String videoType, String videoLength, int levelId, String nameVn, String nameRo, String nameEn, int view) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.url = url;
            this.urlVimeo = urlVimeo;
            this.createdAt = createdAt;
            this.checkDownload = checkDownload;
            this.thumbnail = thumbnail;
            this.updatedAt = updatedAt;
            this.videoType = videoType;
            this.videoLength = videoLength;
            this.levelId = levelId;
            this.nameVn = nameVn;
            this.nameRo = nameRo;
            this.nameEn = nameEn;
            this.view = view;
        }

        /**
         * Takes the same sixteen values plus the favorite flag; isSeen still starts at 0.
         */
        public VideoObject(int id, String name, String slug, String url, String urlVimeo, String createdAt, int checkDownload, String thumbnail, String updatedAt, String videoType, String videoLength, int levelId, String nameVn, String nameRo, String nameEn, int view, int isFavorite) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.url = url;
            this.urlVimeo = urlVimeo;
            this.createdAt = createdAt;
            this.checkDownload = checkDownload;
            this.thumbnail = thumbnail;
            this.updatedAt = updatedAt;
            this.videoType = videoType;
            this.videoLength = videoLength;
            this.levelId = levelId;
            this.nameVn = nameVn;
            this.nameRo = nameRo;
            this.nameEn = nameEn;
            this.view = view;
            this.isFavorite = isFavorite;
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

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlVimeo() {
            return urlVimeo;
        }

        public void setUrlVimeo(String urlVimeo) {
            this.urlVimeo = urlVimeo;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getCheckDownload() {
            return checkDownload;
        }

        public void setCheckDownload(int checkDownload) {
            this.checkDownload = checkDownload;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getNameVn() {
            return nameVn;
        }

        public void setNameVn(String nameVn) {
            this.nameVn = nameVn;
        }

        public String getNameRo() {
            return nameRo;
        }

        public void setNameRo(String nameRo) {
            this.nameRo = nameRo;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        /**
         * The flag is an int rather than a boolean, and nothing here limits its range, so the
         * meaning of values other than 0 is left to callers.
         */
        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public int getIsSeen() {
            return isSeen;
        }

        public void setIsSeen(int isSeen) {
            this.isSeen = isSeen;
        }

        @Override
        public String toString() {
            // Prints only the sixteen response fields and leaves out isFavorite and isSeen, so two
            // entries that differ only in those flags print the same.
            return "VideoObject{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", slug='" + slug + '\'' +
                    ", url='" + url + '\'' +
                    ", urlVimeo='" + urlVimeo + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", checkDownload=" + checkDownload +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", videoType='" + videoType + '\'' +
                    ", videoLength='" + videoLength + '\'' +
                    ", levelId=" + levelId +
                    ", nameVn='" + nameVn + '\'' +
                    ", nameRo='" + nameRo + '\'' +
                    ", nameEn='" + nameEn + '\'' +
                    ", view=" + view +
                    '}';
        }
    }
}
