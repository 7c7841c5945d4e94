/*
 * Declares the Retrofit HTTP interface for the schedule backend: each method maps to a GET path
 * relative to the client's base URL, and its parameters become query-string values. Each method
 * returns an unexecuted Call, which the caller must run with execute() or enqueue() to get the
 * response body, converted into the declared model type.
 */
package alpha.tubi.tv.rest;

import alpha.tubi.tv.model.CategoryListModel;
import alpha.tubi.tv.model.ChannelDetailModel;
import alpha.tubi.tv.model.NowNextDetail;
import alpha.tubi.tv.model.NowNextModel;
import alpha.tubi.tv.model.ScheduleResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShowtimeInterfaceService {
    @GET("nownext")
    Call<List<NowNextModel>> getNowNext();

    /**
     * Looks up one programme; the three query values identify the channel, the programme and its
     * start, all passed as raw strings.
     */
    @GET("nownext/detail")
    Call<NowNextDetail> getNowDetail(@Query("channelid") String channelId,
                                     @Query("programid") String programid,
                                     @Query("startdate") String starttime);


    /**
     * Dates are sent as given, with no formatting here, so callers must supply the format the
     * server expects.
     */
    @GET("programs_in_category")
    Call<List<CategoryListModel>> getCategoryList(@Query("categoryid") String categoryId,
                                                  @Query("startdate") String startDate,
                                                  @Query("enddate") String endDate);

    @GET("channellist")
    Call<ChannelDetailModel> getChannel(@Query("genre") String genre);

    /**
     * Unlike the detail lookup above, the channel is chosen by name, and the schedule window is
     * bounded by startdate and enddate.
     */
    @GET("channellist/detail")
    Call<ScheduleResponse> getProgrammeSchedule(@Query("channelname") String channelName,
                                                @Query("startdate") String startDate,
                                                @Query("enddate") String endDate);


}
