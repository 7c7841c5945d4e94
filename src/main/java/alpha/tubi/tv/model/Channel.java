/*
 * Maps one channel object from JSON through Gson @SerializedName keys. Some of these keys, such as
 * "display-name" and "-id", contain characters a Java identifier cannot hold, so the annotation is
 * what links them to the fields. Unlike CategoryListModel and NowNextModel, the fields carry no
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would leave every field
 * unset.
 */
package alpha.tubi.tv.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Channel {
    @SerializedName("channelid")

    private String Channel_id;
    @SerializedName("lcn")

    private String Lcn;
    @SerializedName("display-name")

    private String Display_name;
    /**
     * Starts as an empty list, so a channel whose JSON has no "programme" key still yields an
     * empty list rather than null, because Gson runs the implicit no-argument constructor. The
     * getter hands out this same list, so a caller's changes to it are seen by the Channel.
     */
    @SerializedName("programme")
    private ArrayList<Programme> programmeArrayList  = new ArrayList<>();
    @SerializedName("-id")

    private String id;
    @SerializedName("isfav")

    private String Is_fav;
    @SerializedName("channelgenre")

    private String Channel_genre;
    @SerializedName("channellogourl")

    private String Channel_logo_url;
    @SerializedName("channeldisplayname")

    private String Channel_display_name;
    @SerializedName("channelweburl")

    private String Channel_weburl;

    public String getDisplay_name() {
        return Display_name;
    }

    public void setDisplay_name(String display_name) {
        Display_name = display_name;
    }

    public ArrayList<Programme> getProgrammeArrayList() {
        return programmeArrayList;
    }

    /**
     * Replaces the list reference outright; passing null makes later getProgrammeArrayList calls
     * return null.
     */
    public void setProgrammeArrayList(ArrayList<Programme> programmeArrayList) {
        this.programmeArrayList = programmeArrayList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel_display_name() {
        return Channel_display_name;
    }

    public void setChannel_display_name(String channel_display_name) {
        Channel_display_name = channel_display_name;
    }

    public String getChannel_genre() {
        return Channel_genre;
    }

    public void setChannel_genre(String channel_genre) {
        Channel_genre = channel_genre;
    }

    public String getChannel_id() {
        return Channel_id;
    }

    public void setChannel_id(String channel_id) {
        Channel_id = channel_id;
    }

    public String getChannel_logo_url() {
        return Channel_logo_url;
    }

    public void setChannel_logo_url(String channel_logo_url) {
        Channel_logo_url = channel_logo_url;
    }

    public String getChannel_weburl() {
        return Channel_weburl;
    }

    public void setChannel_weburl(String channel_weburl) {
        Channel_weburl = channel_weburl;
    }

    public String getIs_fav() {
        return Is_fav;
    }

    public void setIs_fav(String is_fav) {
        Is_fav = is_fav;
    }

    public String getLcn() {
        return Lcn;
    }

    public void setLcn(String lcn) {
        Lcn = lcn;
    }
}
