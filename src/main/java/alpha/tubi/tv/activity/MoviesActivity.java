/*
 * Shows movies in two swipeable tabs, ENGLISH and HINDI, each backed by its own fragment, with a
 * banner ad and a delayed interstitial. MovieCustomAdapter supplies the fragments and tab titles
 * to the ViewPager. The TabLayout takes its tabs from that pager and moves the pager when a tab is
 * chosen.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.fragment.MovieEnglishFragment;
import alpha.tubi.tv.fragment.MovieHindiFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MoviesActivity extends BaseActivity {

    private ViewPager mMovieViewPager;
    private TabLayout mMovieTabLayout;

    @BindView(R.id.bannerAdView)
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);

        getSupportActionBar().setTitle("Movies");
        ButterKnife.bind(this);

        // The pager and the tabs are looked up directly rather than bound; only the ad view goes
        // through ButterKnife.
        mMovieViewPager = findViewById(R.id.movie_viewPager);
        mMovieViewPager.setAdapter(new MovieCustomAdapter(getSupportFragmentManager(), getApplicationContext()));

        mMovieTabLayout = findViewById(R.id.movie_tabLayout);
        // setupWithViewPager builds the tabs from getPageTitle, so the labels come from the
        // tabTitles array.
        mMovieTabLayout.setupWithViewPager(mMovieViewPager);

        // Selecting or reselecting a tab moves the pager to that tab's index.
        mMovieTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mMovieViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The pager follows the newly selected tab; moving it back here to the old one
                // would loop between the two pages on a swipe.
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mMovieViewPager.setCurrentItem(tab.getPosition());
            }
        });

        loadBannerAd();
        showInterstitialAfterDelay();
    }

    void loadBannerAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The page count follows tabTitles.length, so a title added to the array needs a matching case
     * in getItem, or that page's fragment is null.
     */
    private class MovieCustomAdapter extends FragmentPagerAdapter {

        private String[] tabTitles = new String[] {
                "ENGLISH", "HINDI"
        };

        public MovieCustomAdapter(FragmentManager supportFragmentManager, Context applicationContext) {
            super(supportFragmentManager);
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment for a position is not yet in the
         * FragmentManager, so each position's fragment is created once and reused on return.
         */
        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;

            switch (position){
                case 0:
                    fragment = new MovieEnglishFragment();
                    break;
                case 1:
                    fragment = new MovieHindiFragment();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to getCount() - 1, so it stays inside the array.
            return tabTitles[position];
        }
    }
}
