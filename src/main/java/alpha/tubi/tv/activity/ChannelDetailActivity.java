/*
 * Lists the channels of one genre. onCreate attaches an empty ChannelDetailAdapter, reads the
 * genre extra, uses it as the title and calls fetchInformation. fetchInformation requests a
 * ChannelDetailModel through the Retrofit service. On a response the model's channels are copied
 * into a new list, passed through shownChannels and handed to the adapter; a missing body clears
 * the list instead. A banner ad loads at once.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.ChannelDetailAdapter;
import alpha.tubi.tv.model.Channel;
import alpha.tubi.tv.model.ChannelDetailModel;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelDetailActivity extends BaseActivity {
    @BindView(R.id.channel_detail_recycler_view)
    RecyclerView mChannelDetailRecyclerView;
    /**
     * The second constructor sets this, but onCreate replaces it with an empty list. What is shown
     * comes from the adapter's list.
     */
    ArrayList<Channel> channel;
    ShowtimeInterfaceService mService;
    private ChannelDetailAdapter mAdapter;
    @BindView(R.id.activity_channel_detail_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.bannerAdView)
    AdView mAdView;

    /**
     * Android creates activities through this no-argument constructor.
     */
    public ChannelDetailActivity() {
    }

    public ChannelDetailActivity(ArrayList<Channel> channel) {
        this.channel = channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail);
        ButterKnife.bind(this);
        channel = new ArrayList<>();
        mAdapter = new ChannelDetailAdapter(new ArrayList<Channel>(0), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChannelDetailRecyclerView.setLayoutManager(linearLayoutManager);
        mChannelDetailRecyclerView.setAdapter(mAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            String genre = intent.getStringExtra("genre");
            getSupportActionBar().setTitle(genre);
            // A missing genre extra is null, and that null is still sent in the request and used
            // as the title.
            fetchInformation(genre);
        }
        //Ad
        loadBannerAd();
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void fetchInformation(String genre) {
        mProgressBar.setVisibility(View.VISIBLE);
        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        Call<ChannelDetailModel> channelDetailModelCall = mService.getChannel(genre);

        channelDetailModelCall.enqueue(new Callback<ChannelDetailModel>() {
            @Override
            public void onResponse(Call<ChannelDetailModel> call, Response<ChannelDetailModel> response) {
                mProgressBar.setVisibility(View.GONE);
                // This list is built fresh for each response, so the adapter holds a copy of the
                // channels rather than the model's own list.
                final ArrayList<Channel> arrayList = new ArrayList<>();
                // An unsuccessful status gives a null body. The empty list then clears whatever
                // was shown; a body with 3 channels gives 3 rows.
                if (response.body() != null) {
                    arrayList.addAll(response.body().getChannelArrayList());
                }
                mAdapter.replaceData(shownChannels(arrayList));
            }

            @Override
            public void onFailure(Call<ChannelDetailModel> call, Throwable t) {
                // A failure leaves the adapter as it was, which is empty on a first load.
                mProgressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * The channels of a response that this screen lists: all of them here.
     */
    ArrayList<Channel> shownChannels(ArrayList<Channel> channels) {
        // Returns the same list it receives, not a copy.
        return channels;
    }
}
