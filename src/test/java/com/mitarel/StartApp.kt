package com.mitarel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

/**
 * Starts the app under Robolectric, its host here: launches MainActivity, lists its menu, opens the
 * first bookmark (the news overlay) and prints what the overlay and the delivery log show.
 * Not part of the test run; README: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        println("Меню: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title.toString() })
        shadowOf(activity).clickMenuItem(menu.getItem(0).itemId)
        val overlay = latestDialog()
        val status = overlay.findViewById<TextView>(R.id.newsOverlaySubtitle)!!
        TestFeeds.idleUntil(120_000) { !status.text.endsWith("…") }
        println("${menu.getItem(0).title}: ${status.text}")
        val adapter = overlay.findViewById<RecyclerView>(R.id.newsRecycler)!!.adapter
        println("Новостей в ленте: ${adapter?.itemCount ?: 0}")
        println("Журнал поставок:\n" + NewsSupplyLogStore(activity).lines().joinToString("\n"))
    }
}
