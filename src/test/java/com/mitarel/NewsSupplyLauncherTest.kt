package com.mitarel

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsSupplyLauncherTest {
    private val feeds = TestFeeds()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        feeds.pointCatalogueAt(activity, "/a", "/b")
    }

    @After
    fun stop() = feeds.close()

    /**
     * openInCurrentTab is the callback the launcher uses to load a tapped link.
     */
    private fun open(address: String) = NewsSupplyLauncher.openAddress(activity, address, activity::openInCurrentTab)

    private fun deliveredRecycler(): RecyclerView {
        val recycler = latestDialog().findViewById<RecyclerView>(R.id.newsRecycler)!!
        // The adapter is only set once delivery reaches the main looper, so the helper waits for
        // it.
        TestFeeds.idleUntil { recycler.adapter != null }
        return recycler
    }

    /**
     * Creates and binds a holder by hand, which gives the card view for a position without waiting
     * for layout.
     */
    private fun boundCard(recycler: RecyclerView, position: Int): View {
        val adapter = recycler.adapter!!
        val holder = adapter.createViewHolder(recycler, 0)
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun overlayDeliversOnOpenATapOpensTheLinkALongPressTakesANote() {
        assertTrue(open("knopar://news-supply"))
        val overlay = latestDialog()
        val recycler = deliveredRecycler()
        // 16 is eight items from each of /a and /b, all kept under the default profile.
        assertEquals("Получено новостей: 16", overlay.findViewById<TextView>(R.id.newsOverlaySubtitle)!!.text.toString())
        assertFalse(overlay.findViewById<SwipeRefreshLayout>(R.id.newsSwipeRefresh)!!.isRefreshing)
        val card = boundCard(recycler, 0)
        card.performClick()
        // The first card is b 15: b has odd hours 1 to 15 and a has even hours 0 to 14, and the
        // newest item comes first.
        assertEquals("https://example.org/b/15", shadowOf(activity.webView).lastLoadedUrl)
        val adapter = recycler.adapter as NewsSupplyAdapter
        val holder = adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, 0) }
        val earlierImage = holder.imageTarget!!.request!!
        adapter.bindViewHolder(holder, 1)
        // Rebinding the same holder to position 1 must clear the image request made for position
        // 0.
        assertTrue(earlierImage.isCleared)

        // A blank note goes first, then a real one. The counter shows the text length against 500,
        // for example "   " gives 3/500.
        for (text in listOf("   ", "Проверить")) {
            card.performLongClick()
            val input = viewsIn<EditText>(dialogViews()).single()
            input.setText(text)
            assertEquals("${text.length}/500", viewsIn<TextView>(input.parent as View).last().text.toString())
            (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val log = NewsSupplyLogStore(activity).lines()
        assertTrue(log[0].endsWith("Заметка к «b 15»: Проверить"))
        // The log is newest first. log[0] holds the real note and log[1] is not a note, so the
        // blank note was not logged.
        assertFalse(log[1].contains("Заметка"))

        overlay.findViewById<View>(R.id.newsRightExitZone)!!.performClick()
        assertFalse(overlay.isShowing)
    }

    @Test
    fun deliveryArrivingAfterTheOverlayIsClosedIsDropped() {
        open("knopar://news-supply")
        val overlay = latestDialog()
        overlay.findViewById<View>(R.id.newsLeftExitZone)!!.performClick()
        // Waits until both feeds have logged their result, one line each, so delivery has
        // finished. The adapter that is still null shows it was dropped.
        TestFeeds.idleUntil { NewsSupplyLogStore(activity).lines().size == 2 }
        assertNull(overlay.findViewById<RecyclerView>(R.id.newsRecycler)!!.adapter)
    }

    @Test
    fun profileAddressAndProfileButtonStoreTheProfileAndReload() {
        assertTrue(open("knopar://news-supply/profile/economy"))
        val recycler = deliveredRecycler()
        // The economy profile caps the delivery at 10 of the 16 items.
        assertEquals(10, recycler.adapter!!.itemCount)
        val profileButton = latestDialog().findViewById<Button>(R.id.newsProfileButton)!!
        assertEquals("Профиль: Экономный", profileButton.text.toString())
        profileButton.performClick()
        // Entry 2 of the profile list is the research profile. The reload then shows all 16 items.
        pickInDialog(2)
        assertEquals(NewsSupplyScopesStore.RESEARCH, NewsSupplyScopesStore(activity).profile)
        TestFeeds.idleUntil { recycler.adapter!!.itemCount == 16 }
        // An unknown profile name and an address outside the knopar scheme both return false.
        assertFalse(open("knopar://news-supply/profile/unknown"))
        assertFalse(open("https://example.org/news-supply"))
    }

    @Test
    fun settingsViewModeCyclesAndShowsTheLatestItemsInIt() {
        open("knopar://news-supply")
        val recycler = deliveredRecycler()
        val delivered = recycler.adapter
        latestDialog().findViewById<Button>(R.id.newsSettingsButton)!!.performClick()
        val settings = latestDialog()
        settings.findViewById<Button>(R.id.newsSettingsViewModeButton)!!.performClick()
        assertEquals(NewsViewMode.TITLE_DESCRIPTION, NewsSupplyScopesStore(activity).viewMode)
        val shown = recycler.adapter as NewsSupplyAdapter
        // Changing the view mode installs a new adapter instance rather than changing the old one.
        assertTrue(shown !== delivered)
        assertEquals(NewsViewMode.TITLE_DESCRIPTION, shown.viewMode)
        assertEquals(16, shown.itemCount)
        // The feed description is escaped HTML, "<p>О событии 15</p>", and the card shows it
        // without the tags.
        assertEquals("О событии 15", boundCard(recycler, 0).findViewById<TextView>(R.id.newsDescriptionText)!!.text.toString())

        settings.findViewById<Button>(R.id.newsSettingsLogButton)!!.performClick()
        assertTrue(dialogMessage().contains("Лента a: получено 8"))
        settings.findViewById<Button>(R.id.newsSettingsHelpButton)!!.performClick()
        assertTrue(dialogMessage().startsWith("Потяните ленту"))
        settings.findViewById<View>(R.id.newsSettingsLeftExitZone)!!.performClick()
        assertFalse(settings.isShowing)
    }

    @Test
    fun sourcesDialogSearchesFiltersSortsAndTicksSources() {
        // A third feed, /empty, is added, and "a" is unticked before the dialog opens, so the
        // checks read false, true, true.
        feeds.pointCatalogueAt(activity, "/a", "/b", "/empty")
        NewsSupplySourcesStore(activity).setSelected("a", false)
        assertTrue(open("knopar://news-supply/sources"))
        val root = dialogViews()
        fun cards() = viewsIn<CheckBox>(root)
        fun titles() = cards().map { it.text.lines().first() }
        fun button(prefix: String) = viewsIn<Button>(root).first { it.text.startsWith(prefix) }
        assertEquals(listOf("Лента a", "Лента b", "Лента empty"), titles())
        assertEquals(listOf(false, true, true), cards().map { it.isChecked })

        val search = viewsIn<EditText>(root).single()
        // The search ignores case. "/b" appears in no title, so its match must come from another
        // field, such as the feed address ending in /b.
        search.setText("EMPTY")
        assertEquals(listOf("Лента empty"), titles())
        search.setText("/b")
        assertEquals(listOf("Лента b"), titles())
        search.setText("")

        cards()[2].isChecked = false
        button("Сортировка").performClick()
        pickInDialog(1)
        // Sort entry 1, applied after "empty" is unticked, orders the cards b, a, empty.
        assertEquals(listOf("Лента b", "Лента a", "Лента empty"), titles())
        button("Категория").performClick()
        pickInDialog(1)
        // Category entry 1 leaves only "Лента a", the one source in category Наука.
        assertEquals(listOf("Лента a"), titles())

        cards().single().isChecked = true
        // Ticking a brings the selection back to {a, b}, and "empty" stays unticked. The newest
        // log line records the change.
        assertEquals(setOf("a", "b"), NewsSupplySourcesStore(activity).selectedIds())
        assertTrue(NewsSupplyLogStore(activity).lines().first().endsWith("Источник включён: Лента a"))
    }

    @Test
    fun healthListsSourcesWorstFirstOrSaysNoneIsSelected() {
        feeds.pointCatalogueAt(activity, "/a", "/empty", "/fail")
        assertTrue(open("knopar://news-supply/health"))
        TestFeeds.idleUntil { dialogMessage().startsWith("Ошибка") }
        assertEquals(
            listOf("Ошибка: Лента fail", "Пусто: Лента empty", "Работает: Лента a"),
            dialogMessage().lines().map { it.substringBefore(" - ") }
        )
        val store = NewsSupplySourcesStore(activity)
        listOf("a", "empty", "fail").forEach { store.setSelected(it, false) }
        open("knopar://news-supply/health")
        // With every source unticked, no check runs and a fixed message is shown.
        assertEquals("Не выбран ни один источник", dialogMessage())
    }

    @Test
    fun logAndHelpAddressesShowTheirText() {
        assertTrue(open("knopar://news-supply/log"))
        // A fresh log shows "Журнал пуст".
        assertEquals("Журнал пуст", dialogMessage())
        assertTrue(open("knopar://news-supply/help"))
        assertTrue(dialogMessage().startsWith("Потяните ленту"))
    }
}
