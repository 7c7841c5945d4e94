/*
 * Lists all videos: on create it shows a spinner, attaches an empty VideoAdapter, and asks a
 * FirebaseDataService for the video list with itself as the listener. When the service calls
 * fetchVideo, the spinner is hidden and the adapter's data is replaced, while the other listener
 * callbacks do nothing here. Each create also starts a banner ad and a delayed interstitial.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.VideoAdapter;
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

public class VideosActivity extends BaseActivity implements FirebaseDataService.FirebaseDataServiceListner {
    @BindView(R.id.video_recycler_view)
    RecyclerView mVideoRecyclerView;

    @BindView(R.id.activity_video_progress)
    ProgressBar mProgressBar;

    private VideoAdapter mAdapter;


    @BindView(R.id.bannerAdView)
    AdView mAdView;


    private FirebaseDataService service = new FirebaseDataService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        getSupportActionBar().setTitle("Videos");


        // The action bar title can be set before binding, but the view fields used below are only
        // assigned here.
        ButterKnife.bind(this);

        mProgressBar.setVisibility(View.VISIBLE);
        mAdapter = new VideoAdapter(new ArrayList<VideoModel>(0), this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mVideoRecyclerView.setLayoutManager(linearLayoutManager);
        mVideoRecyclerView.setAdapter(mAdapter);

        // Registering first makes sure fetchVideo reaches this activity when the list arrives.
        service.setListner(this);
        service.getVideoList();
        loadBannerAd();
        showInterstitialAfterDelay();

    }

    /****
     *
     * Method to load the banner ad.
     */
    void loadBannerAd() {
        // Builds a default request with no extra targeting and loads it into the bound banner
        // view, so ButterKnife.bind must already have run.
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
        // The spinner stays visible until this callback, and even an empty list hides it and
        // leaves no rows.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(videoModels);
    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels) {

    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> movieModels) {

    }
}
