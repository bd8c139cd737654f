/*
 * onCreate deserializes the extra into mGazete, titles the action bar with its name, reads the
 * "readnews" preferences for image blocking and auto-hide, and loads the site's link. The menu's
 * desktop item reloads the same web view with the desktop link. As the web view's scroll listener,
 * only the up-or-cancel event acts; scroll changes and touch down are ignored.
 */
package qualatia.readnews;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;

/**
 * Shows one paper, passed as the serialized extra "gazeteStr", in a web view that keeps the
 * navigation inside the app. Unless "autoHideActionBarOff" is set, the action bar hides while the
 * reader scrolls into the page and comes back when the reader scrolls back.
 */
public class gazeteView extends BaseActivity implements ObservableScrollViewCallbacks {

    private gazete mGazete;
    private ObservableWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The starting intent must carry this extra, made by ObjectSerializer.serialize from a
        // gazete.
        mGazete = (gazete) ObjectSerializer.deserialize(getIntent().getStringExtra("gazeteStr"));
        getSupportActionBar().setTitle(mGazete.getIsim());

        SharedPreferences settings = getSharedPreferences("readnews", MODE_PRIVATE);
        mWebView = (ObservableWebView) findViewById(R.id.webView);
        // A plain WebViewClient makes links open in this web view instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        // blockImages defaults to false, so images load unless that setting is on.
        mWebView.getSettings().setLoadsImagesAutomatically(!settings.getBoolean("blockImages", false));
        if (!settings.getBoolean("autoHideActionBarOff", false)) {
            // Registering is the whole switch: with no callbacks ObservableWebView reports
            // nothing, and the bar stays shown.
            mWebView.setScrollViewCallbacks(this);
        }
        mWebView.loadUrl(mGazete.getLink());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gazete_view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gazete_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.desktop) {
            mWebView.loadUrl(mGazete.getDesktopLink());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        ActionBar ab = getSupportActionBar();
        // STOP leaves the bar as it is.
        if (scrollState == ScrollState.UP) {
            ab.hide();
        } else if (scrollState == ScrollState.DOWN) {
            ab.show();
        }
    }
}
