/*
 * Shows the details for one video: it reads a video id and name from the launching intent, asks a
 * FirebaseDataService for that video's details, and lists the result in a RecyclerView beneath a
 * progress spinner. The activity registers itself as the service listener, so the service's
 * fetchVideoDetail callback is what hides the spinner and fills the adapter, while the other
 * listener callbacks here do nothing. Every create also starts a banner ad and a delayed
 * interstitial.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.VideoDetailAdapter;
import alpha.tubi.tv.model.CategoryModel;
import alpha.tubi.tv.model.ChannelListModel;
import alpha.tubi.tv.model.MovieModel;
import alpha.tubi.tv.model.VideoDetailModel;
import alpha.tubi.tv.model.VideoModel;
import alpha.tubi.tv.service.FirebaseDataService;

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

public class VideoDetailActivity extends BaseActivity implements FirebaseDataService.FirebaseDataServiceListner {



    @BindView(R.id.video_detail_recycler_view)
    RecyclerView mVideoDetailRecyclerView;

    @BindView(R.id.activity_video_detail_progress)
    ProgressBar mProgressBar;


    VideoDetailAdapter mAdapter;

    @BindView(R.id.bannerAdView)
    AdView mAdView;

    private FirebaseDataService service = new FirebaseDataService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout just set; before this call the fields are null.
        ButterKnife.bind(this);

        mProgressBar.setVisibility(View.VISIBLE);

        // The adapter starts with an empty list so it can be attached to the list now and filled
        // later through replaceData.
        mAdapter = new VideoDetailAdapter(new ArrayList<VideoDetailModel>(0), this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mVideoDetailRecyclerView.setLayoutManager(linearLayoutManager);
        mVideoDetailRecyclerView.setAdapter(mAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            String videoId = intent.getStringExtra("video_id");
            // The listener is set before the request so that the result callback reaches this
            // activity.
            service.setListner(this);
            service.getVideoDetail(videoId);
            getSupportActionBar().setTitle(intent.getStringExtra("video_name"));

        }


        loadBannerAd();
        showInterstitialAfterDelay();
    }

    /****
     *
     * Method to load the banner ad.
     */
    void loadBannerAd() {
        AdRequest ad = new AdRequest.Builder().build();
        mAdView.loadAd(ad);
    }

    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModel) {

    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {

    }

    @Override
    public void fetchVideo(ArrayList<VideoModel> videoModels) {

    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels) {
        // Runs when the service delivers the details, and until then the spinner stays visible.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(videoDetailModels);
    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> movieModels) {

    }
}
