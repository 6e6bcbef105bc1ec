/*
 * Drives MainActivity under Robolectric through its options menu. Each test builds a fresh
 * activity, fills a RoboMenu through onCreateOptionsMenu and starts local feeds, which the @After
 * method stops. The first test checks the nine menu titles and that the first eight items each
 * open their own dialog. The second test walks the playback dialog through start, pause, resume
 * and stop. Along the way it checks the activity's playbackState, the script sent to the WebView,
 * and the starting and stopping of PlaybackService.
 */
package com.mitarel

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The item order comes from onCreateOptionsMenu, and the tests depend on it: index 8 is the
     * playback item.
     */
    private val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
    private val feeds = TestFeeds()

    @After
    fun stop() = feeds.close()

    @Test
    fun menuListsTheBookmarksAndEachOpensItsScreen() {
        // Points the catalogue at the local /a feed, so items that fetch news reach the test
        // server.
        feeds.pointCatalogueAt(activity, "/a")
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        assertEquals(
            listOf(
                "NZ Сразу", "Оперативный", "Экономный", "Исследовательский", "Управление источниками",
                "Проверить здоровье каналов", "Журнал поставок", "Инструкция новости", "Фоновое воспроизведение"
            ),
            titles
        )
        // Clicks items 0 to 7 and keeps the latest dialog after each click. If an item opened
        // nothing, the previous dialog would be collected twice and the set size below would drop
        // under 8.
        val screens = (0 until 8).map {
            shadowOf(activity).clickMenuItem(menu.getItem(it).itemId)
            latestDialog()
        }
        assertEquals(8, screens.toSet().size)
        // The profile bookmarks are clicked in menu order, so the last one clicked,
        // Исследовательский at index 3, is the profile left stored.
        assertEquals(NewsSupplyScopesStore.RESEARCH, NewsSupplyScopesStore(activity).profile)
    }

    @Test
    fun playbackStatusFollowsStartPauseResumeStopAndTheServiceRunsBetween() {
        // Returns only the first line of the status text that starts with "Сейчас", together with
        // every button in the dialog.
        fun openPlayback(): Pair<String, List<MaterialButton>> {
            shadowOf(activity).clickMenuItem(menu.getItem(8).itemId)
            val root = dialogViews()
            return viewsIn<TextView>(root).first { it.text.startsWith("Сейчас") }.text.lines().first() to viewsIn<MaterialButton>(root)
        }
        fun press(buttons: List<MaterialButton>, label: String) {
            buttons.single { it.text.startsWith(label) }.performClick()
            // Dismisses the dialog so the next openPlayback finds a new latestDialog.
            latestDialog().dismiss()
        }
        val webView = shadowOf(activity.webView)

        var (status, buttons) = openPlayback()
        assertEquals("Сейчас фоновый поток: не активен", status)
        press(buttons, "Запустить")
        assertEquals(PlaybackState(1L, true), activity.playbackState)
        assertEquals(PlaybackService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        assertTrue(webView.lastEvaluatedJavascript.contains("play()"))

        openPlayback().let { status = it.first; buttons = it.second }
        assertEquals("Сейчас фоновый поток: эта вкладка (играет)", status)
        press(buttons, "Пауза")
        assertTrue(webView.lastEvaluatedJavascript.contains("pause()"))

        openPlayback().let { status = it.first; buttons = it.second }
        assertEquals("Сейчас фоновый поток: эта вкладка (пауза)", status)
        press(buttons, "Продолжить")

        openPlayback().let { status = it.first; buttons = it.second }
        assertEquals("Сейчас фоновый поток: эта вкладка (играет)", status)
        press(buttons, "Остановить")
        assertNull(activity.playbackState)
        assertEquals(PlaybackService::class.java.name, shadowOf(activity).nextStoppedService.component!!.className)
        assertEquals("Сейчас фоновый поток: не активен", openPlayback().first)
        // Playback is started again before destroy, so the stopped-service check below can only
        // pass if destroying the activity stops the service.
        press(openPlayback().second, "Запустить")
        controller.destroy()
        assertEquals(PlaybackService::class.java.name, shadowOf(activity).nextStoppedService.component!!.className)

        // Builds the service on its own: a start command must post a foreground notification.
        val service = Robolectric.buildService(PlaybackService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}
