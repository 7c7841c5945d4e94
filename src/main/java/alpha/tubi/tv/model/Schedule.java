package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of a schedule, each with its programmes in the asked range.
 */
public class Schedule {
    @Expose
    @SerializedName("channel")
    private List<Channel> channel = new ArrayList<>();

    public List<Channel> getChannel() {
        return channel;
    }
}
