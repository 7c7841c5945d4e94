package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the channellist call: the channels of one genre.
 */
public class ChannelDetailModel {
    @Expose
    @SerializedName("channel")
    private ArrayList<Channel> channelArrayList = new ArrayList<>();

    public ArrayList<Channel> getChannelArrayList() {
        return channelArrayList;
    }
}
