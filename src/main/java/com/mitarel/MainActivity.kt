/*
 * Hosts one WebView as the browser tab and builds its options menu from the non-folder bookmarks
 * plus one playback entry. A bookmark pick goes to NewsSupplyLauncher, with openInCurrentTab as
 * the way back into the tab. The playback entry opens TabPlaybackMenuController, whose callbacks
 * keep playbackState, the foreground PlaybackService and the page's media elements in step.
 * playbackState is null until playback is started and again after it is stopped.
 */
package com.mitarel

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

/**
 * The browser's start: one WebView is the current tab. The options menu opens the news-supply
 * bookmarks and the tab's background playback menu.
 */
class MainActivity : AppCompatActivity() {
    lateinit var webView: WebView
        private set
    var playbackState: PlaybackState? = null
        private set
    /**
     * Read once when the activity is built. Folders are dropped, so each menu item id equals the
     * bookmark's position in this list.
     */
    private val bookmarks = NewsSupplyBookmarksBootstrap.ensureTree(emptyList()).filter { !it.isFolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Without a WebViewClient, following a link would hand the page to another app; with it,
        // pages load inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
    }

    /**
     * The tab goes with the activity, so its background playback service stops too.
     */
    override fun onDestroy() {
        stopService(Intent(this, PlaybackService::class.java))
        super.onDestroy()
    }

    fun openInCurrentTab(url: String) {
        webView.loadUrl(url)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        bookmarks.forEachIndexed { index, bookmark -> menu.add(Menu.NONE, index, index, bookmark.title) }
        // The playback entry's id is 1000 and it is ordered after the last bookmark. Because it is
        // checked first on selection, it stays apart from bookmark ids only while there are fewer
        // than 1000 bookmarks.
        menu.add(Menu.NONE, PLAYBACK_MENU_ID, bookmarks.size, "Фоновое воспроизведение")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == PLAYBACK_MENU_ID) {
            showPlaybackMenu()
            return true
        }
        // An id with no bookmark at that index, or a bookmark without a url, goes to the default
        // handling.
        val url = bookmarks.getOrNull(item.itemId)?.url ?: return super.onOptionsItemSelected(item)
        return NewsSupplyLauncher.openAddress(this, url, ::openInCurrentTab)
    }

    private fun showPlaybackMenu() {
        val service = Intent(this, PlaybackService::class.java)
        // Start sets a playing state for tab 1 and starts the foreground service. Pause and resume
        // only flip isPlaying and leave the service running. Stop clears the state and stops the
        // service. A pause or resume while the state is null leaves it null.
        TabPlaybackMenuController(this).show(
            TAB_ID,
            webView.url ?: "about:blank",
            webView.title ?: "",
            playbackState,
            onStartForTab = {
                playbackState = PlaybackState(TAB_ID, true)
                startForegroundService(service)
                setPageMediaPlaying(true)
            },
            onPause = {
                playbackState = playbackState?.copy(isPlaying = false)
                setPageMediaPlaying(false)
            },
            onResume = {
                playbackState = playbackState?.copy(isPlaying = true)
                setPageMediaPlaying(true)
            },
            onStop = {
                playbackState = null
                stopService(service)
                setPageMediaPlaying(false)
            }
        )
    }

    private fun setPageMediaPlaying(playing: Boolean) {
        // For playing = true the script runs m.play(); on every video and audio element. The
        // script's result is not awaited.
        val call = if (playing) "play()" else "pause()"
        webView.evaluateJavascript("document.querySelectorAll('video,audio').forEach(function(m){m.$call;});", null)
    }

    companion object {
        private const val TAB_ID = 1L
        private const val PLAYBACK_MENU_ID = 1000
    }
}
