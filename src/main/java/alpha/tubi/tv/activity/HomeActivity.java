/*
 * Builds the home screen as a two-column grid of six fixed category tiles, each a drawable with a
 * label, handed to HomeAdapter. A banner ad and a delayed interstitial start once the grid is set
 * up.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.HomeAdapter;
import alpha.tubi.tv.model.HomeModel;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.home_recycler_view)
    RecyclerView mCategoryRecyclerView;

    @BindView(R.id.bannerAdView)
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        // Binding must come before the recycler view and ad view below are used.
        ButterKnife.bind(this);

        // Two columns with six tiles give three rows.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mCategoryRecyclerView.setLayoutManager(gridLayoutManager);
        mCategoryRecyclerView.setAdapter(new HomeAdapter(getCategoryList(), this));

        loadBannerAd();
        showInterstitialAfterDelay();

    }

    void loadBannerAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The order of the adds is the order in which the tiles fill the grid, row by row; the labels
     * are plain literals, not string resources.
     */
    private ArrayList<HomeModel> getCategoryList(){
        ArrayList<HomeModel> categoryModels = new ArrayList<>();
        categoryModels.add(new HomeModel(R.drawable.now, "Now/next"));
        categoryModels.add(new HomeModel(R.drawable.movie, "Movies"));
        categoryModels.add(new HomeModel(R.drawable.channel, "Channel List"));
        categoryModels.add(new HomeModel(R.drawable.favorite, "Favorite"));
        categoryModels.add(new HomeModel(R.drawable.video, "Videos"));
        categoryModels.add(new HomeModel(R.drawable.category, "Category"));

        return categoryModels;
    }
}
