/*
 * Holds one schedule or catalogue entry as decoded from JSON by Gson, with every value kept
 * exactly as received and exposed through plain getters and setters. Each field's @SerializedName
 * fixes the JSON key it reads and writes, so a Java field can be renamed freely but the annotation
 * string must stay the same. Fields carry no defaults, so a key missing from the input leaves its
 * field null and the matching getter returns null. Nothing is parsed, checked or derived here;
 * callers convert strings to numbers, flags or times themselves.
 */
package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Programme {
    /**
     * Stored as the raw text from the JSON; no date format is assumed or checked, so any string,
     * including an empty one, is kept unchanged.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("desc")
    private String desc;

    @SerializedName("title")
    private String title;

    /**
     * start and stop are separate keys from starttime and endtime; setting one pair does not
     * update the other, so code that reads times must pick which keys its source fills.
     */
    @SerializedName("start")
    private String start;

    @SerializedName("stop")
    private String stop;

    /**
     * The JSON key contains a hyphen, which is not legal in a Java identifier, so the annotation
     * is what maps it onto episodeNumber; dropping it would make Gson look for a key named
     * episodeNumber instead.
     */
    @SerializedName("episode-num")
    private String episodeNumber;

    @SerializedName("programmeurl")
    private String programmeurl;

    /**
     * programmeid and the later programid are distinct JSON keys held in distinct fields; they are
     * never copied into each other, so one can be null while the other is set.
     */
    @SerializedName("programmeid")
    private String programmeid;

    @SerializedName("programmescore")
    private String programmescore;

    @SerializedName("dubbedlanguageid")
    private String dubbedlanguageid;

    /**
     * duration, durationinstring and durationinminutes are three unrelated strings; none is
     * computed from the others, so changing one through its setter leaves the other two as they
     * were.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("channellogo")
    @Expose
    private String channellogo;

    @SerializedName("subgenreid")
    @Expose
    private String subgenreid;

    /**
     * Declared as Object, so Gson decodes whatever JSON value arrives without a fixed type: a
     * string stays a String, a number becomes a Double, true or false a Boolean, an object a Map
     * and an array a List. Callers must check the runtime type before casting.
     */
    @SerializedName("episodetext")
    @Expose
    private Object episodetext;

    /**
     * Flag-like values such as this are kept as strings, not booleans, so a caller compares the
     * text itself; Gson turns a JSON true or a number into its text form when the target field is
     * a String.
     */
    @SerializedName("isepisodic")
    @Expose
    private String isepisodic;

    @SerializedName("programid")
    @Expose
    private String programid;

    /**
     * endtime pairs with the starttime field declared further down; both are plain strings with no
     * ordering check, so endtime is not guaranteed to follow starttime.
     */
    @SerializedName("endtime")
    @Expose
    private String endtime;

    @SerializedName("timestring")
    @Expose
    private String timestring;

    @SerializedName("programmename")
    @Expose
    private String programmename;

    @SerializedName("channelid")
    @Expose
    private String channelid;

    @SerializedName("channelname")
    @Expose
    private String channelname;

    @SerializedName("languagename")
    @Expose
    private String languagename;

    @SerializedName("imagefilepath")
    @Expose
    private String imagefilepath;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("subgenre")
    @Expose
    private String subgenre;

    @SerializedName("synopsis")
    @Expose
    private String synopsis;

    @SerializedName("tempdirectors")
    @Expose
    private String tempdirectors;

    @SerializedName("tempcast")
    @Expose
    private String tempcast;

    /**
     * Kept as a string, so a year like 1999 arrives as "1999" and must be parsed by the caller; a
     * non-numeric value is stored without complaint.
     */
    @SerializedName("productionyear")
    @Expose
    private String productionyear;

    /**
     * popularityindex and affinityindex are opaque strings; no range or scale is enforced here.
     */
    @SerializedName("popularityindex")
    @Expose
    private String popularityindex;

    @SerializedName("affinityindex")
    @Expose
    private String affinityindex;

    /**
     * Counts such as this one are strings too, so summing or sorting them numerically needs an
     * explicit parse, and a null must be handled because absent keys are not defaulted to zero.
     */
    @SerializedName("nooffans")
    @Expose
    private String nooffans;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("userrating")
    @Expose
    private String userrating;

    @SerializedName("isfavorite")
    @Expose
    private String isfavorite;

    @SerializedName("iswatchlist")
    @Expose
    private String iswatchlist;

    @SerializedName("isreminder")
    @Expose
    private String isreminder;

    /**
     * Stored independently of isreminder; nothing keeps the two consistent, so a reminder id may
     * be present while the flag says otherwise.
     */
    @SerializedName("reminderid")
    @Expose
    private String reminderid;

    @SerializedName("isrecommended")
    @Expose
    private String isrecommended;

    @SerializedName("isexclusive")
    @Expose
    private String isexclusive;

    @SerializedName("nouserrated")
    @Expose
    private String nouserrated;

    @SerializedName("logofileurl")
    @Expose
    private String logofileurl;

    /**
     * Object-typed like episodetext, so a numeric lcn decoded by Gson comes back as a Double, for
     * example 12 arrives as 12.0, not as an Integer or String.
     */
    @SerializedName("lcn")
    @Expose
    private Object lcn;

    /**
     * The JSON key is spelled ischanelfavorite with a single n; the annotation must match that
     * spelling exactly or the value will not be read.
     */
    @SerializedName("ischanelfavorite")
    @Expose
    private String ischanelfavorite;

    /**
     * facebookhandle and twitterhandle are Object so that Gson accepts any JSON shape, including
     * null, a string or a nested object.
     */
    @SerializedName("facebookhandle")
    @Expose
    private Object facebookhandle;

    @SerializedName("twitterhandle")
    @Expose
    private Object twitterhandle;

    /**
     * Aggregate counters kept as strings; nothing here increments them, and setters simply replace
     * the stored text.
     */
    @SerializedName("totalremindercount")
    @Expose
    private String totalremindercount;

    @SerializedName("totalcheckincount")
    @Expose
    private String totalcheckincount;

    @SerializedName("ischeckin")
    @Expose
    private String ischeckin;

    @SerializedName("totalprogramfavcount")
    @Expose
    private String totalprogramfavcount;

    @SerializedName("totalprogramsharecount")
    @Expose
    private String totalprogramsharecount;

    @SerializedName("durationinstring")
    @Expose
    private String durationinstring;

    @SerializedName("isyoutube")
    @Expose
    private String isyoutube;

    @SerializedName("channeldisplayname")
    @Expose
    private String channeldisplayname;

    @SerializedName("scheduleid")
    @Expose
    private String scheduleid;

    @SerializedName("channellanguageid")
    @Expose
    private String channellanguageid;

    /**
     * Another untyped field; its Gson-decoded shape depends entirely on the incoming JSON and may
     * be a Map, List, String, Double or Boolean.
     */
    @SerializedName("repeatinfo")
    @Expose
    private Object repeatinfo;

    @SerializedName("channellanguagename")
    @Expose
    private String channellanguagename;

    @SerializedName("programmelanguageid")
    @Expose
    private String programmelanguageid;

    @SerializedName("programmelanguagename")
    @Expose
    private String programmelanguagename;

    /**
     * Separate from the earlier dubbedlanguageid field and its own JSON key; the two are not
     * linked.
     */
    @SerializedName("programmedubbedlanguageid")
    @Expose
    private String programmedubbedlanguageid;

    @SerializedName("programmedubbedlanguagename")
    @Expose
    private String programmedubbedlanguagename;

    @SerializedName("durationinminutes")
    @Expose
    private String durationinminutes;

    /**
     * Price is plain text with no currency or decimal handling, so formatting and arithmetic
     * belong to the caller.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("genreid")
    @Expose
    private String genreid;

    /**
     * The accessors below only read or assign their field, with no null checks, trimming or
     * conversion, so a setter given null stores null.
     */
    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    /**
     * Reads starttime although that field is declared lower in the class; Java resolves field
     * names across the whole class body, so declaration order does not matter for method bodies.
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

    public String getTimestring() {
        return timestring;
    }

    public void setTimestring(String timestring) {
        this.timestring = timestring;
    }

    public String getProgrammename() {
        return programmename;
    }

    public void setProgrammename(String programmename) {
        this.programmename = programmename;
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

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSubgenre() {
        return subgenre;
    }

    public void setSubgenre(String subgenre) {
        this.subgenre = subgenre;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTempdirectors() {
        return tempdirectors;
    }

    public void setTempdirectors(String tempdirectors) {
        this.tempdirectors = tempdirectors;
    }

    public String getTempcast() {
        return tempcast;
    }

    public void setTempcast(String tempcast) {
        this.tempcast = tempcast;
    }

    public String getProductionyear() {
        return productionyear;
    }

    public void setProductionyear(String productionyear) {
        this.productionyear = productionyear;
    }

    public String getPopularityindex() {
        return popularityindex;
    }

    public void setPopularityindex(String popularityindex) {
        this.popularityindex = popularityindex;
    }

    public String getAffinityindex() {
        return affinityindex;
    }

    public void setAffinityindex(String affinityindex) {
        this.affinityindex = affinityindex;
    }

    public String getNooffans() {
        return nooffans;
    }

    public void setNooffans(String nooffans) {
        this.nooffans = nooffans;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getUserrating() {
        return userrating;
    }

    public void setUserrating(String userrating) {
        this.userrating = userrating;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public String getIswatchlist() {
        return iswatchlist;
    }

    public void setIswatchlist(String iswatchlist) {
        this.iswatchlist = iswatchlist;
    }

    public String getIsreminder() {
        return isreminder;
    }

    public void setIsreminder(String isreminder) {
        this.isreminder = isreminder;
    }

    public String getReminderid() {
        return reminderid;
    }

    public void setReminderid(String reminderid) {
        this.reminderid = reminderid;
    }

    public String getIsrecommended() {
        return isrecommended;
    }

    public void setIsrecommended(String isrecommended) {
        this.isrecommended = isrecommended;
    }

    public String getIsexclusive() {
        return isexclusive;
    }

    public void setIsexclusive(String isexclusive) {
        this.isexclusive = isexclusive;
    }

    public String getNouserrated() {
        return nouserrated;
    }

    public void setNouserrated(String nouserrated) {
        this.nouserrated = nouserrated;
    }

    public String getLogofileurl() {
        return logofileurl;
    }

    public void setLogofileurl(String logofileurl) {
        this.logofileurl = logofileurl;
    }

    /**
     * Returns the raw Object from decoding; after Gson input it is typically a Double, String or
     * null.
     */
    public Object getLcn() {
        return lcn;
    }

    public void setLcn(Object lcn) {
        this.lcn = lcn;
    }

    public String getIschanelfavorite() {
        return ischanelfavorite;
    }

    public void setIschanelfavorite(String ischanelfavorite) {
        this.ischanelfavorite = ischanelfavorite;
    }

    public Object getFacebookhandle() {
        return facebookhandle;
    }

    public void setFacebookhandle(Object facebookhandle) {
        this.facebookhandle = facebookhandle;
    }

    public Object getTwitterhandle() {
        return twitterhandle;
    }

    public void setTwitterhandle(Object twitterhandle) {
        this.twitterhandle = twitterhandle;
    }

    public String getTotalremindercount() {
        return totalremindercount;
    }

    public void setTotalremindercount(String totalremindercount) {
        this.totalremindercount = totalremindercount;
    }

    public String getTotalcheckincount() {
        return totalcheckincount;
    }

    public void setTotalcheckincount(String totalcheckincount) {
        this.totalcheckincount = totalcheckincount;
    }

    public String getIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(String ischeckin) {
        this.ischeckin = ischeckin;
    }

    public String getTotalprogramfavcount() {
        return totalprogramfavcount;
    }

    public void setTotalprogramfavcount(String totalprogramfavcount) {
        this.totalprogramfavcount = totalprogramfavcount;
    }

    public String getTotalprogramsharecount() {
        return totalprogramsharecount;
    }

    public void setTotalprogramsharecount(String totalprogramsharecount) {
        this.totalprogramsharecount = totalprogramsharecount;
    }

    public String getDurationinstring() {
        return durationinstring;
    }

    public void setDurationinstring(String durationinstring) {
        this.durationinstring = durationinstring;
    }

    public String getIsyoutube() {
        return isyoutube;
    }

    public void setIsyoutube(String isyoutube) {
        this.isyoutube = isyoutube;
    }

    public String getChanneldisplayname() {
        return channeldisplayname;
    }

    public void setChanneldisplayname(String channeldisplayname) {
        this.channeldisplayname = channeldisplayname;
    }

    public String getChannellogo() {
        return channellogo;
    }

    public void setChannellogo(String channellogo) {
        this.channellogo = channellogo;
    }

    public String getIsepisodic() {
        return isepisodic;
    }

    public void setIsepisodic(String isepisodic) {
        this.isepisodic = isepisodic;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getChannellanguageid() {
        return channellanguageid;
    }

    public void setChannellanguageid(String channellanguageid) {
        this.channellanguageid = channellanguageid;
    }

    /**
     * Callers must inspect the runtime type, since Gson may have produced a Map or List here.
     */
    public Object getRepeatinfo() {
        return repeatinfo;
    }

    public void setRepeatinfo(Object repeatinfo) {
        this.repeatinfo = repeatinfo;
    }

    public String getChannellanguagename() {
        return channellanguagename;
    }

    public void setChannellanguagename(String channellanguagename) {
        this.channellanguagename = channellanguagename;
    }

    public String getProgrammelanguageid() {
        return programmelanguageid;
    }

    public void setProgrammelanguageid(String programmelanguageid) {
        this.programmelanguageid = programmelanguageid;
    }

    public String getProgrammelanguagename() {
        return programmelanguagename;
    }

    public void setProgrammelanguagename(String programmelanguagename) {
        this.programmelanguagename = programmelanguagename;
    }

    public String getProgrammedubbedlanguageid() {
        return programmedubbedlanguageid;
    }

    public void setProgrammedubbedlanguageid(String programmedubbedlanguageid) {
        this.programmedubbedlanguageid = programmedubbedlanguageid;
    }

    public String getProgrammedubbedlanguagename() {
        return programmedubbedlanguagename;
    }

    public void setProgrammedubbedlanguagename(String programmedubbedlanguagename) {
        this.programmedubbedlanguagename = programmedubbedlanguagename;
    }

    public String getDurationinminutes() {
        return durationinminutes;
    }

    public void setDurationinminutes(String durationinminutes) {
        this.durationinminutes = durationinminutes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGenreid() {
        return genreid;
    }

    public void setGenreid(String genreid) {
        this.genreid = genreid;
    }

    public String getSubgenreid() {
        return subgenreid;
    }

    public void setSubgenreid(String subgenreid) {
        this.subgenreid = subgenreid;
    }

    /**
     * Same untyped contract as the field: test with instanceof before casting.
     */
    public Object getEpisodetext() {
        return episodetext;
    }

    public void setEpisodetext(Object episodetext) {
        this.episodetext = episodetext;
    }

     /**
      * Declared apart from the other fields but behaves like them; placement inside the class body
      * has no effect on Gson, which finds fields by reflection.
      */
     @Expose
     @SerializedName("starttime")
     private String starttime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDubbedlanguageid() {
        return dubbedlanguageid;
    }

    public void setDubbedlanguageid(String dubbedlanguageid) {
        this.dubbedlanguageid = dubbedlanguageid;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns the value read from the hyphenated episode-num key.
     */
    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getProgrammeid() {
        return programmeid;
    }

    public void setProgrammeid(String programmeid) {
        this.programmeid = programmeid;
    }

    public String getProgrammescore() {
        return programmescore;
    }

    public void setProgrammescore(String programmescore) {
        this.programmescore = programmescore;
    }

    public String getProgrammeurl() {
        return programmeurl;
    }

    public void setProgrammeurl(String programmeurl) {
        this.programmeurl = programmeurl;
    }

    /**
     * Returns the start key's value, which is unrelated to getStarttime.
     */
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
