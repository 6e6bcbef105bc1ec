package com.mitarel

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Serves RSS feeds on 127.0.0.1 for the tests: /a and /b with [itemsPerFeed] items each (a's at
 * even hours, b's at odd ones), /empty with none, /html that isn't RSS and /fail with HTTP 500.
 */
class TestFeeds(private val itemsPerFeed: Int = 8) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        for ((path, body) in mapOf(
            "/a" to feed("a", 0), "/b" to feed("b", 1), "/empty" to feed("empty", 0, 0), "/html" to "<html><body>нет</body></html>"
        )) {
            server.createContext(path) { exchange ->
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.createContext("/fail") { it.sendResponseHeaders(500, -1); it.close() }
        server.start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Saves a catalogue of the given feed paths in the sources store's preferences.
     */
    fun pointCatalogueAt(context: Context, vararg paths: String) {
        val catalogue = JSONArray(paths.map { path ->
            JSONObject(mapOf("id" to path.trim('/'), "title" to "Лента ${path.trim('/')}", "url" to url(path), "category" to if (path == "/a") "Наука" else "Новости"))
        })
        context.getSharedPreferences(NewsSupplySourcesStore.PREFS, Context.MODE_PRIVATE).edit()
            .putString(NewsSupplySourcesStore.KEY_CATALOGUE, catalogue.toString()).commit()
    }

    private fun feed(name: String, hourOffset: Int, count: Int = itemsPerFeed): String {
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
        val items = (0 until count).joinToString("") { i ->
            val hour = i * 2 + hourOffset
            """<item><title>$name $hour</title><link>https://example.org/$name/$hour</link>
               <description>&lt;p&gt;О событии $hour&lt;/p&gt;</description>
               <pubDate>${format.format(java.util.Date(BASE_TIME + hour * 3_600_000L))}</pubDate>
               <media:content url="https://example.org/$name/$hour.jpg" medium="image"/></item>"""
        }
        return """<?xml version="1.0" encoding="UTF-8"?>
            <rss version="2.0" xmlns:media="http://search.yahoo.com/mrss/"><channel><title>$name</title>$items</channel></rss>"""
    }

    override fun close() = server.stop(0)

    companion object {
        private const val BASE_TIME = 1_780_000_000_000L

        /**
         * Runs the main looper until [done] holds: the manager posts its results there from its thread.
         */
        fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMillis
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}

/**
 * Every view of type T below root, in layout order.
 */
inline fun <reified T : View> viewsIn(root: View): List<T> = allViews(root).filterIsInstance<T>()

fun allViews(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun dialogViews(): View = latestDialog().window!!.decorView

fun dialogMessage(): String = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

/**
 * Picks an entry of the latest list dialog.
 */
fun pickInDialog(index: Int) {
    (latestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
}
