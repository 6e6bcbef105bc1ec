/*
 * Tests NewsSupplyManager against the local feeds. fetchNews and checkHealth hand their results to
 * callbacks posted to the main looper, so each call is followed by idleUntil until the callback
 * has set its variable. The tests cover merge order and the profile limit, the fields of an item,
 * per-feed log lines, failing feeds and health ranking.
 */
package com.mitarel

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsSupplyManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val feeds = TestFeeds()
    private val logStore = NewsSupplyLogStore(context)

    @After
    fun stop() = feeds.close()

    private fun deliver(): List<NewsItem> {
        var result: List<NewsItem>? = null
        NewsSupplyManager().fetchNews(NewsSupplySourcesStore(context), NewsSupplyScopesStore(context), logStore) { result = it }
        TestFeeds.idleUntil { result != null }
        return result!!
    }

    @Test
    fun deliveryMergesFeedsNewestFirstCutToTheProfileLimit() {
        feeds.pointCatalogueAt(context, "/a", "/b")
        NewsSupplyScopesStore(context).profile = NewsSupplyScopesStore.ECONOMY
        val items = deliver()
        // The economy limit keeps 10 items, at hours 15 down to 6. Odd hours come from b and even
        // hours from a, giving "b 15", "a 14", …, "a 6".
        assertEquals((15 downTo 6).map { "${if (it % 2 == 0) "a" else "b"} $it" }, items.map { it.title })
        val first = items.first()
        assertEquals("https://example.org/b/15", first.link)
        assertEquals("Лента b", first.source)
        // The escaped "<p>О событии 15</p>" arrives with its tags removed.
        assertEquals("О событии 15", first.description)
        assertEquals("https://example.org/b/15.jpg", first.imageUrl)
        // Only the shape is checked, "dd.dd dd:dd", because the clock value depends on the time
        // zone.
        assertTrue(first.publishedAt.matches(Regex("\\d\\d\\.\\d\\d \\d\\d:\\d\\d")))
        val log = logStore.lines()
        assertTrue(log.any { it.endsWith("Лента a: получено 8") } && log.any { it.endsWith("Лента b: получено 8") })
    }

    @Test
    fun failingFeedIsLoggedWhileTheOthersArrive() {
        feeds.pointCatalogueAt(context, "/fail", "/a", "/html")
        // Only /a delivers, 8 items. /fail and /html each add just a log line with their error.
        assertEquals(8, deliver().size)
        val log = logStore.lines()
        assertTrue(log.any { it.endsWith("Лента fail: ошибка — HTTP 500") })
        assertTrue(log.any { it.endsWith("Лента html: ошибка — не RSS") })
    }

    @Test
    fun healthCheckRanksFailingBeforeEmptyBeforeGood() {
        feeds.pointCatalogueAt(context, "/a", "/empty", "/fail")
        var snapshots: List<SourceHealthSnapshot>? = null
        NewsSupplyManager().checkHealth(NewsSupplySourcesStore(context)) { snapshots = it }
        TestFeeds.idleUntil { snapshots != null }
        // The comparator sorts by score, FAILING 0 before EMPTY 1 before OK 2.
        val ranked = snapshots!!.sortedWith(NewsSupplyLauncherHealthComparator())
        assertEquals(listOf("fail", "empty", "a"), ranked.map { it.source.id })
        assertEquals(listOf(SourceHealth.FAILING, SourceHealth.EMPTY, SourceHealth.OK), ranked.map { it.health })
    }
}
