/*
 * Holds five string values for a video entry with plain getters and setters and no validation,
 * parsing or defaults beyond null. Without @SerializedName annotations, Gson would match JSON keys
 * to these field names exactly, and total is text that callers parse themselves.
 */
package alpha.tubi.tv.model;

public class VideoModel {

    private String categoryname;

    private String logofileurl;

    private String programmeid;

    private String total;

    private String videoid;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getLogofileurl() {
        return logofileurl;
    }

    public void setLogofileurl(String logofileurl) {
        this.logofileurl = logofileurl;
    }

    public String getProgrammeid() {
        return programmeid;
    }

    public void setProgrammeid(String programmeid) {
        this.programmeid = programmeid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

}
