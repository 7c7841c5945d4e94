/*
 * Shows the programme schedule of one channel over a time window. onCreate binds the views and
 * attaches an empty adapter to a vertical list. It then reads the channel id, start, end and name
 * from the launching intent and asks the Showtime service for that schedule. The channels in the
 * response are flattened into programmeList, which goes to the adapter in one replaceData call.
 * The progress bar is visible only while the request is in flight, and a banner ad and a delayed
 * interstitial start after the request is queued.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.ChannelProgramScheduleAdapter;
import alpha.tubi.tv.model.Channel;
import alpha.tubi.tv.model.Programme;
import alpha.tubi.tv.model.Schedule;
import alpha.tubi.tv.model.ScheduleResponse;
import alpha.tubi.tv.rest.RetrofitManager;
import alpha.tubi.tv.rest.ShowtimeInterfaceService;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelProgramScheduleActivity extends BaseActivity {

    @BindView(R.id.channel_program_schedule_recycler_view)
    RecyclerView mChannelProgramScheduleRecyclerView;

    @BindView(R.id.activity_channel_program_progress)
    ProgressBar mProgressBar;

    /**
     * Copied from the intent extras channelId, startDate, endDate and channelName; each stays null
     * when its extra is missing.
     */
    private String mChannelId;
    private String mChannelStart;
    private String mChannelEnd;
    private String mChannelName;
    ShowtimeInterfaceService mService;

    @BindView(R.id.bannerAdView)
    AdView mAdView;

    ChannelProgramScheduleAdapter mAdapter;
    /**
     * Collects the programmes of every channel in a response; getProgramme only appends to it, so
     * each call adds to whatever earlier calls left there.
     */
    List<Programme> programmeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_program_schedule);
        // Binding must come before the adapter setup below, which uses the bound recycler view.
        ButterKnife.bind(this);

        // Starts empty so the list can be attached at once and filled when the schedule arrives.
        mAdapter = new ChannelProgramScheduleAdapter(new ArrayList<Programme>(0), this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChannelProgramScheduleRecyclerView.setLayoutManager(linearLayoutManager);
        mChannelProgramScheduleRecyclerView.setAdapter(mAdapter);

        //getting intent
        Intent intent = getIntent();
        if (intent != null){
            mChannelId = intent.getStringExtra("channelId");
            mChannelEnd = intent.getStringExtra("endDate");
            mChannelStart = intent.getStringExtra("startDate");
            mChannelName = intent.getStringExtra("channelName");

            getSupportActionBar().setTitle(mChannelName);
            // The title is set from the name extra before the request, so it shows while the
            // schedule loads.
            getProgramme(mChannelId, mChannelStart, mChannelEnd);
        }

        loadBannerAd();
        showInterstitialAfterDelay();

    }

    void loadBannerAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void getProgramme(String channelId, String startTime, String endTime){
        //show loader
        mProgressBar.setVisibility(View.VISIBLE);

        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        Call<ScheduleResponse> programmeCall = mService.getProgrammeSchedule(channelId, startTime, endTime);
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // which lets them change the views directly.
        programmeCall.enqueue(new Callback<ScheduleResponse>() {
            @Override
            public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
                //hide loader
                mProgressBar.setVisibility(View.GONE);
                //setting adapter
                ScheduleResponse scheduleResponse = response.body();
                // A null body covers a non-successful HTTP status; the loader is already hidden
                // and the list keeps its current data.
                if (scheduleResponse == null){
                    return;
                }
                Schedule schedule = scheduleResponse.getSchedule();
                if (schedule != null){
                    List<Channel> channelList = schedule.getChannel();
                    // Programmes are appended in channel order; for example, channels with 3 and 2
                    // programmes give one list of 5, with the first channel's programmes first.
                    for (Channel channel : channelList){
                        programmeList.addAll(channel.getProgrammeArrayList());
                    }

                    mAdapter.replaceData(programmeList);
                }
            }

            // On a network or parse failure only the loader is hidden; no message is shown and the
            // list keeps its current data.
            @Override
            public void onFailure(Call<ScheduleResponse> call, Throwable t) {
                //hide loader
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }


}
