/*
 * Holds one programme entry as parsed from JSON by Gson. Each private String field is bound
 * through @SerializedName to the JSON key with the same spelling, and the getters and setters only
 * read and write those fields, with no checks or conversion. Every field carries @Expose, so the
 * class also works with a Gson built with excludeFieldsWithoutExposeAnnotation, which would
 * otherwise skip unannotated fields. A key absent from the JSON leaves its field null, so callers
 * must null-check any value they show. Times, ids, ranks and channel numbers all arrive as text
 * and are never parsed here.
 */
package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryListModel {
    /**
     * The annotation fixes the JSON key, so the Java field can be renamed freely as long as this
     * string stays the same. Changing the string breaks parsing without any error and leaves the
     * field null.
     */
    @Expose
    @SerializedName("programid")
    private String programid;
    @Expose
    @SerializedName("programmename")
    private String programmename;
    @Expose
    @SerializedName("genre")
    private String genre;
    @Expose
    @SerializedName("subgenre")
    private String subgenre;
    @Expose
    @SerializedName("languagename")
    private String languagename;
    @Expose
    @SerializedName("channelid")
    private String channelid;
    @Expose
    @SerializedName("channelname")
    private String channelname;
    @Expose
    @SerializedName("channeldisplayname")
    private String channeldisplayname;
    @Expose
    @SerializedName("imagefilepath")
    private String imagefilepath;
    @Expose
    @SerializedName("scheduleid")
    private String scheduleid;
    /**
     * channellogo and logofileurl are separate keys kept side by side, and either can be null
     * while the other is set.
     */
    @Expose
    @SerializedName("channellogo")
    private String channellogo;
    @Expose
    @SerializedName("timestring")
    private String timestring;
    @Expose
    @SerializedName("imagename")
    private String imagename;
    @Expose
    @SerializedName("imagetype")
    private String imagetype;
    /**
     * rankid is held as a String, so any comparison on it is textual unless the caller parses it
     * first: "10" orders before "9".
     */
    @Expose
    @SerializedName("rankid")
    private String rankid;
    @Expose
    @SerializedName("lcn")
    private String lcn;
    @Expose
    @SerializedName("logofileurl")
    private String logofileurl;
    /**
     * starttime, endtime, timestring and starttimestring are independent raw strings. Nothing here
     * keeps them consistent, so setting one does not update the others.
     */
    @Expose
    @SerializedName("starttime")
    private String starttime;
    @Expose
    @SerializedName("endtime")
    private String endtime;
    @Expose
    @SerializedName("starttimestring")
    private String starttimestring;

    public String getProgramid() {
        return programid;
    }

    /**
     * Like every setter here, this stores the argument as given, including null or an empty
     * string, and the matching getter returns it unchanged.
     */
    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getProgrammename() {
        return programmename;
    }

    public void setProgrammename(String programmename) {
        this.programmename = programmename;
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

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public String getImagefilepath() {
        return imagefilepath;
    }

    public void setImagefilepath(String imagefilepath) {
        this.imagefilepath = imagefilepath;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getSubgenre() {
        return subgenre;
    }

    public void setSubgenre(String subgenre) {
        this.subgenre = subgenre;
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

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getImagetype() {
        return imagetype;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

    public String getChanneldisplayname() {
        return channeldisplayname;
    }

    public void setChanneldisplayname(String channeldisplayname) {
        this.channeldisplayname = channeldisplayname;
    }

    public String getRankid() {
        return rankid;
    }

    public void setRankid(String rankid) {
        this.rankid = rankid;
    }

    public String getLcn() {
        return lcn;
    }

    public void setLcn(String lcn) {
        this.lcn = lcn;
    }

    public String getLogofileurl() {
        return logofileurl;
    }

    public void setLogofileurl(String logofileurl) {
        this.logofileurl = logofileurl;
    }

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

    public String getStarttimestring() {
        return starttimestring;
    }

    public void setStarttimestring(String starttimestring) {
        this.starttimestring = starttimestring;
    }
}
