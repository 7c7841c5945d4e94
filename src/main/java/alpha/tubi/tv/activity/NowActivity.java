/*
 * Shows the now-and-next listing. onCreate binds the views and attaches an empty NowAdapter to a
 * vertical list. It then fetches the listing from the Showtime service and swaps it into the
 * adapter when it arrives. A progress bar covers the request and is hidden on both success and
 * failure, and banner and interstitial ads are started alongside.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.NowAdapter;
import alpha.tubi.tv.model.NowNextModel;
import alpha.tubi.tv.rest.RetrofitManager;
import alpha.tubi.tv.rest.ShowtimeInterfaceService;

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

public class NowActivity extends BaseActivity {

    @BindView(R.id.now_recycler_view)
    RecyclerView mNowRecyclerView;

    @BindView(R.id.activity_now_progress)
    ProgressBar mProgressBar;
    ShowtimeInterfaceService mService;

    @BindView(R.id.bannerAdView)
    AdView mAdView;

    NowAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now);
        loadInterstitialAd();

        // Binding must come before the adapter setup and getNowData, which both use the bound
        // views.
        ButterKnife.bind(this);

        getSupportActionBar().setTitle("Now/Next");

        // The empty list lets the recycler view take its adapter before any data exists.
        mAdapter = new NowAdapter(new ArrayList<NowNextModel>(0), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mNowRecyclerView.setLayoutManager(linearLayoutManager);
        mNowRecyclerView.setAdapter(mAdapter);

        // The request is queued before the ads start; it returns at once and fills the list later
        // on the main thread.
        getNowData();
        loadBannerAd();
        showInterstitialAfterDelay();
    }

    void loadBannerAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void getNowData() {

        //show loader
        mProgressBar.setVisibility(View.VISIBLE);

        // A new service proxy is created on each call from RetrofitManager's client.
        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);

        Call<List<NowNextModel>> nextModelCall = mService.getNowNext();
        nextModelCall.enqueue(new Callback<List<NowNextModel>>() {
            @Override
            public void onResponse(Call<List<NowNextModel>> call, Response<List<NowNextModel>> response) {
                //hide loader
                mProgressBar.setVisibility(View.GONE);
                // body() is null when the HTTP status is not successful; the list then stays as
                // it was.
                List<NowNextModel> nowNextModels = response.body();
                //load adapter
                if (nowNextModels != null) {
                    mAdapter.replaceData(nowNextModels);
                }
            }

            @Override
            public void onFailure(Call<List<NowNextModel>> call, Throwable t) {
                //hide loader
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }
}
