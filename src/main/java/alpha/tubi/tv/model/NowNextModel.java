/*
 * Holds one programme entry as parsed by Gson. Each field is bound by @SerializedName and marked
 * @Expose, so it survives a Gson that excludes unannotated fields. Getters and setters pass values
 * through untouched, and every value, including the score and the times, stays a String; a key
 * missing from the JSON leaves its field null. Its key set overlaps CategoryListModel's and adds
 * final_score, while it lacks subgenre, imagename, imagetype and rankid.
 */
package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowNextModel {
    @Expose
    @SerializedName("programmename")
    private String programmename;
    @Expose
    @SerializedName("starttime")
    private String starttime;
    @Expose
    @SerializedName("endtime")
    private String endtime;
    @Expose
    @SerializedName("channelname")
    private String channelname;
    @Expose
    @SerializedName("genre")
    private String genre;
    @Expose
    @SerializedName("languagename")
    private String languagename;
    @Expose
    @SerializedName("imagefilepath")
    private String imagefilepath;
    @Expose
    @SerializedName("logofileurl")
    private String logofileurl;
    /**
     * This is the only field whose Java name differs from its key: the JSON "final_score" lands in
     * finalScore. Without this annotation, default Gson naming would look for "finalScore" and
     * leave the value null.
     */
    @Expose
    @SerializedName("final_score")
    private String finalScore;
    @Expose
    @SerializedName("channelid")
    private String channelid;
    @Expose
    @SerializedName("scheduleid")
    private String scheduleid;
    @Expose
    @SerializedName("programid")
    private String programid;
    @Expose
    @SerializedName("timestring")
    private String timestring;
    /**
     * channellogo and logofileurl come from separate keys, and each can be null while the other is
     * set.
     */
    @Expose
    @SerializedName("channellogo")
    private String channellogo;
    @Expose
    @SerializedName("channeldisplayname")
    private String channeldisplayname;
    @Expose
    @SerializedName("lcn")
    private String lcn;
    @Expose
    @SerializedName("starttimestring")
    private String starttimestring;


    public String getProgrammename() {
        return programmename;
    }

    public void setProgrammename(String programmename) {
        this.programmename = programmename;
    }

    /**
     * starttime, endtime, timestring and starttimestring are independent strings with no
     * consistency kept between them.
     */
    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLanguagename() {
        return languagename;
    }

    public void setLanguagename(String languagename) {
        this.languagename = languagename;
    }

    public String getImagefilepath() {
        return imagefilepath;
    }

    public void setImagefilepath(String imagefilepath) {
        this.imagefilepath = imagefilepath;
    }

    public String getLogofileurl() {
        return logofileurl;
    }

    public void setLogofileurl(String logofileurl) {
        this.logofileurl = logofileurl;
    }

    /**
     * Returns the score as received text, so a numeric comparison needs parsing first; as strings,
     * "10" sorts before "9". It may be null or non-numeric, since nothing here checks it.
     */
    public String getFinalScore() {
        return finalScore;
    }

    /**
     * Stores any string, including null or an empty string, without checking that it is numeric.
     */
    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getTimestring() {
        return timestring;
    }

    public void setTimestring(String timestring) {
        this.timestring = timestring;
    }

    public String getChannellogo() {
        return channellogo;
    }

    public void setChannellogo(String channellogo) {
        this.channellogo = channellogo;
    }

    public String getChanneldisplayname() {
        return channeldisplayname;
    }

    public void setChanneldisplayname(String channeldisplayname) {
        this.channeldisplayname = channeldisplayname;
    }

    public String getLcn() {
        return lcn;
    }

    public void setLcn(String lcn) {
        this.lcn = lcn;
    }

    public String getStarttimestring() {
        return starttimestring;
    }

    public void setStarttimestring(String starttimestring) {
        this.starttimestring = starttimestring;
    }
}
