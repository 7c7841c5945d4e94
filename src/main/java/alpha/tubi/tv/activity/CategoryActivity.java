/*
 * Shows the list of categories that FirebaseDataService delivers. onCreate registers this screen
 * as the service's listener and asks for categories, then attaches an empty CategoryAdapter to the
 * list. fetchCategory hides the spinner and hands the results to that adapter. The other listener
 * callbacks are left empty because this screen requests only categories.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.CategoryAdapter;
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

public class CategoryActivity extends BaseActivity implements FirebaseDataService.FirebaseDataServiceListner {
    /**
     * One service per screen; the listener it reports to is this activity.
     */
    FirebaseDataService service = new FirebaseDataService();
    @BindView(R.id.category_detail_recycler_view)
    RecyclerView mCategoryDetailRecyclerView;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    @BindView(R.id.activity_category_progress)
    ProgressBar mProgressBar;
    CategoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        getSupportActionBar().setTitle("Category");
        // Binding has to follow setContentView, because the bound views are looked up in that
        // layout. The progress bar below is touched only after this.
        ButterKnife.bind(this);

        // The spinner stays visible until fetchCategory runs.
        mProgressBar.setVisibility(View.VISIBLE);
        service.setListner(this);
        service.getCategory();

        // The adapter starts empty so the list can be attached now. replaceData fills it when the
        // categories arrive.
        mAdapter = new CategoryAdapter(new ArrayList<CategoryModel>(0), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mCategoryDetailRecyclerView.setLayoutManager(linearLayoutManager);
        mCategoryDetailRecyclerView.setAdapter(mAdapter);
        //Ad
        loadBannerAd();
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModels) {
        // Hiding the spinner and replacing the data together means an empty result still ends the
        // loading state and shows an empty list.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(categoryModels);
    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {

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
