package alpha.tubi.tv.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays one video, whose id comes in the "video" extra, in the embed page of that id.
 */
public class PlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video"));
    }
}
