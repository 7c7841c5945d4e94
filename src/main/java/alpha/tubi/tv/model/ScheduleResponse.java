/*
 * Gson fills schedule from the body's "schedule" key; the field has no initial value, so
 * getSchedule returns null when that key is absent.
 */
package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the channellist/detail call.
 */
public class ScheduleResponse {
    @Expose
    @SerializedName("schedule")
    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }
}
