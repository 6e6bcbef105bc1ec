package com.mitarel

import android.os.Handler
import android.os.Looper
import android.text.Html
import org.w3c.dom.Element
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.concurrent.thread

/**
 * Fetches the selected sources' RSS 2.0 feeds off the main thread and hands each result back on
 * the main thread.
 */
class NewsSupplyManager {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Merges the selected feeds newest first, cut to the profile's limit, and logs each source's
     * item count or error. A failing source leaves the others' items in the result.
     */
    fun fetchNews(
        sourcesStore: NewsSupplySourcesStore,
        scopesStore: NewsSupplyScopesStore,
        logStore: NewsSupplyLogStore,
        onResult: (List<NewsItem>) -> Unit
    ) {
        val sources = sourcesStore.selectedSources()
        val limit = scopesStore.itemLimit()
        thread {
            val results = sources.map { source -> source to runCatching { readFeed(source) } }
            mainHandler.post {
                for ((source, result) in results) {
                    result.fold(
                        { logStore.add("${source.title}: получено ${it.size}") },
                        { logStore.add("${source.title}: ошибка — ${it.message}") }
                    )
                }
                val items = results.flatMap { it.second.getOrDefault(emptyList()) }
                onResult(items.sortedByDescending { it.first }.take(limit).map { it.second })
            }
        }
    }

    /**
     * One snapshot per selected source: a feed that can't be fetched or read is FAILING, one with no
     * items EMPTY, one with items OK.
     */
    fun checkHealth(sourcesStore: NewsSupplySourcesStore, onResult: (List<SourceHealthSnapshot>) -> Unit) {
        val sources = sourcesStore.selectedSources()
        thread {
            val snapshots = sources.map { source ->
                runCatching { readFeed(source) }.fold(
                    {
                        if (it.isEmpty()) SourceHealthSnapshot(source, SourceHealth.EMPTY, "нет материалов")
                        else SourceHealthSnapshot(source, SourceHealth.OK, "материалов: ${it.size}")
                    },
                    { SourceHealthSnapshot(source, SourceHealth.FAILING, it.message ?: it.javaClass.simpleName) }
                )
            }
            mainHandler.post { onResult(snapshots) }
        }
    }

    /**
     * The feed's items with their publication time in milliseconds, 0 where pubDate is missing or
     * unreadable.
     */
    private fun readFeed(source: NewsSource): List<Pair<Long, NewsItem>> {
        val connection = URL(source.url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
            val document = connection.inputStream.use {
                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it)
            }
            if (document.documentElement.tagName != "rss") throw IOException("не RSS")
            val pubDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
            val displayFormat = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault())
            val nodes = document.getElementsByTagName("item")
            return (0 until nodes.length).map { i ->
                val item = nodes.item(i) as Element
                val millis = text(item, "pubDate")?.let { runCatching { pubDateFormat.parse(it)!!.time }.getOrNull() } ?: 0L
                millis to NewsItem(
                    title = text(item, "title").orEmpty(),
                    link = text(item, "link").orEmpty(),
                    source = source.title,
                    publishedAt = if (millis > 0) displayFormat.format(Date(millis)) else "",
                    description = text(item, "description")?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString().trim() },
                    imageUrl = imageUrl(item)
                )
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun text(item: Element, tag: String): String? =
        item.getElementsByTagName(tag).item(0)?.textContent?.trim()

    /**
     * The first enclosure or media:content that is an image.
     */
    private fun imageUrl(item: Element): String? = listOf("enclosure", "media:content").firstNotNullOfOrNull { tag ->
        val nodes = item.getElementsByTagName(tag)
        (0 until nodes.length).map { nodes.item(it) as Element }
            .firstOrNull { it.getAttribute("type").startsWith("image/") || it.getAttribute("medium") == "image" }
            ?.getAttribute("url")
    }

    companion object {
        private const val TIMEOUT_MS = 10_000
    }
}
