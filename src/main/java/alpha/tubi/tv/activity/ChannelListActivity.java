/*
 * Lists the channel categories that FirebaseDataService delivers. onCreate attaches an empty
 * ChannelListAdapter, registers this screen as the service's listener and requests the channel
 * list. fetchChannelCategory hides the spinner and replaces the adapter's data; it is the only
 * callback that does any work here. A banner ad loads at once, and an interstitial is offered
 * about a second after opening.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.ChannelListAdapter;
import alpha.tubi.tv.model.CategoryModel;
import alpha.tubi.tv.model.ChannelListModel;
import alpha.tubi.tv.model.MovieModel;
import alpha.tubi.tv.model.VideoDetailModel;
import alpha.tubi.tv.model.VideoModel;
import alpha.tubi.tv.service.FirebaseDataService;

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

public class ChannelListActivity extends BaseActivity implements FirebaseDataService.FirebaseDataServiceListner {
    FirebaseDataService service = new FirebaseDataService();
    ChannelListAdapter mAdapter;
    @BindView(R.id.channel_list_recycler_view)
    RecyclerView mChannelListRecyclerView;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    @BindView(R.id.activity_channel_list_progress)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        getSupportActionBar().setTitle("Channel List");
        ButterKnife.bind(this);
        mProgressBar.setVisibility(View.VISIBLE);
        // The adapter is attached before the request, so it already exists when the callback fills
        // it.
        mAdapter = new ChannelListAdapter(new ArrayList<ChannelListModel>(0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChannelListRecyclerView.setLayoutManager(linearLayoutManager);
        mChannelListRecyclerView.setAdapter(mAdapter);
        // The listener is registered before getChannelList, so the result has a screen to report
        // to.
        service.setListner(this);
        service.getChannelList();
        //Ad
        loadBannerAd();
        // With no menu choice made, selectedIntent is null, so closing or skipping this ad opens
        // nothing.
        showInterstitialAfterDelay();
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModels) {

    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {
        // Hiding the spinner here also ends loading for an empty result, which shows an empty
        // list.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(channelListModels);
    }

    @Override
    public void fetchVideo(ArrayList<VideoModel> videoModels) {

    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels) {

    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> movieModels) {

    }
}
