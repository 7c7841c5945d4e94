/*
 * Plain holder for one movie listing's text fields, read and written only through its getters and
 * setters, with no validation or conversion. It has no Gson annotations, so if a
 * default-configured Gson fills it, each field matches a JSON key spelled exactly like the field,
 * and renaming a field changes the key it reads. Apart from m2esubcategoryname, its fields are a
 * subset of CategoryListModel's. It lacks subgenre, channellogo, imagename, imagetype, rankid and
 * endtime.
 */
package alpha.tubi.tv.model;

public class MovieModel {
    /**
     * Every field starts null and stays null until its setter runs.
     */
    private String programid;
    private String programmename;
    private String genre;
    private String m2esubcategoryname;
    private String languagename;
    private String channelid;
    private String channelname;
    private String channeldisplayname;
    private String imagefilepath;
    private String scheduleid;
    private String logofileurl;
    private String timestring;
    /**
     * lcn is text, so it keeps any leading zeros but compares alphabetically unless parsed.
     */
    private String lcn;
    /**
     * starttime and starttimestring are separate strings, and setting one leaves the other
     * unchanged, so both need setting to stay consistent.
     */
    private String starttime;
    private String starttimestring;

    public String getChanneldisplayname() {
        return channeldisplayname;
    }

    public void setChanneldisplayname(String channeldisplayname) {
        this.channeldisplayname = channeldisplayname;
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

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getImagefilepath() {
        return imagefilepath;
    }

    public void setImagefilepath(String imagefilepath) {
        this.imagefilepath = imagefilepath;
    }

    public String getLanguagename() {
        return languagename;
    }

    public void setLanguagename(String languagename) {
        this.languagename = languagename;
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

    public String getM2esubcategoryname() {
        return m2esubcategoryname;
    }

    public void setM2esubcategoryname(String m2esubcategoryname) {
        this.m2esubcategoryname = m2esubcategoryname;
    }

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getProgrammename() {
        return programmename;
    }

    public void setProgrammename(String programmename) {
        this.programmename = programmename;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttimestring() {
        return starttimestring;
    }

    public void setStarttimestring(String starttimestring) {
        this.starttimestring = starttimestring;
    }

    public String getTimestring() {
        return timestring;
    }

    public void setTimestring(String timestring) {
        this.timestring = timestring;
    }
}
