/*
 * Lists the entries of one category over a date range. onCreate reads the category id, start date,
 * end date and display name from the launching intent, titles the bar with the name and requests
 * the list through the Retrofit service. Each response that has a body gets a new
 * CategoryDetailAdapter. The spinner is shown before the call and hidden on both response and
 * failure. A banner loads at once, and an interstitial is offered about a second after opening.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.CategoryDetailAdapter;
import alpha.tubi.tv.model.CategoryListModel;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryDetailListActivity extends BaseActivity {
    @BindView(R.id.category_detail_list_recycler_view)
    RecyclerView mCategoryDetailListRecyclerView;
    ShowtimeInterfaceService mService;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    @BindView(R.id.activity_channel_detail_progress)
    ProgressBar mProgressBar;
    String mCategoryId;
    String mName;
    String mStart;
    String mEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail_list);
        // BaseActivity.onCreate already loaded an ad. This call replaces mInterstitialAd with a
        // fresh one before showInterstitialAfterDelay uses it.
        loadInterstitialAd();
        ButterKnife.bind(this);
        // This title is kept only when there is no intent; otherwise the genre_name extra replaces
        // it below.
        getSupportActionBar().setTitle("Category Detail");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mCategoryDetailListRecyclerView.setLayoutManager(linearLayoutManager);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null for a missing extra, and any such null goes into the
            // request unchanged.
            mCategoryId = intent.getStringExtra("categoryId");
            mEnd = intent.getStringExtra("endDate");
            mStart = intent.getStringExtra("startDate");
            mName = intent.getStringExtra("genre_name");
            getSupportActionBar().setTitle(mName);
            getCategoryDetailData(mCategoryId, mStart, mEnd);
        }
        //Ad
        loadBannerAd();
        // After about a second this reaches showInterstitial. No menu choice has been made, so
        // selectedIntent is null and closing or skipping the ad opens nothing.
        showInterstitialAfterDelay();
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The parameters share their names with the fields and hide them inside this method. onCreate
     * passes the fields themselves.
     */
    private void getCategoryDetailData(String mCategoryId, String mStart, String mEnd) {
        mProgressBar.setVisibility(View.VISIBLE);
        // A service proxy is built on every call from the client that RetrofitManager returns.
        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        Call<List<CategoryListModel>> listCall = mService.getCategoryList(mCategoryId, mStart,
                mEnd);
        listCall.enqueue(new Callback<List<CategoryListModel>>() {
            @Override
            public void onResponse(Call<List<CategoryListModel>> call, Response<List<CategoryListModel>> response) {
                mProgressBar.setVisibility(View.GONE);
                // An unsuccessful HTTP status has no body, and the list stays empty.
                if (response.body() == null) {
                    return;
                }
                // A fresh adapter is made for each response, and it replaces any list shown
                // before.
                CategoryDetailAdapter adapter = new CategoryDetailAdapter(response.body(),
                        CategoryDetailListActivity.this);
                mCategoryDetailListRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<CategoryListModel>> call, Throwable t) {
                // On failure the list keeps the adapter it had. On a first load that means no
                // adapter, so nothing is listed.
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }
}
