package alpha.tubi.tv.model;

/**
 * One video of a video category, from the "video_list_detail/<video id>" node.
 */
public class VideoDetailModel {
    private String thumbnail;
    private String title;
    private String videourl;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
