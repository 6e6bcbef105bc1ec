/*
 * Tests the three preference-backed stores on the Robolectric application. It checks the shipped
 * source catalogue and its selection, that each profile bounds the delivery size, and that the
 * delivery log is trimmed to its maximum with the newest lines first.
 */
package com.mitarel

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsSupplyStoresTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun shippedCatalogueIsAllSelectedUntilASourceIsUnticked() {
        val store = NewsSupplySourcesStore(context)
        val ids = store.catalogue().map { it.id }
        // The shipped catalogue must span more than one category.
        assertTrue(store.catalogue().map { it.category }.distinct().size > 1)
        // With nothing saved, every source is selected, in catalogue order.
        assertEquals(ids, store.selectedSources().map { it.id })
        store.setSelected(ids[0], false)
        assertEquals(ids.drop(1), store.selectedSources().map { it.id })
        store.setSelected(ids[0], true)
        assertEquals(ids.toSet(), store.selectedIds())
    }

    @Test
    fun profileBoundsTheDeliveryEconomyFewestResearchMost() {
        val store = NewsSupplyScopesStore(context)
        val limits = listOf(NewsSupplyScopesStore.ECONOMY, NewsSupplyScopesStore.OPERATIONAL, NewsSupplyScopesStore.RESEARCH)
            .map { store.profile = it; store.itemLimit() }
        // A list equals its sorted, deduplicated copy only when it rises strictly, so ECONOMY <
        // OPERATIONAL < RESEARCH.
        assertEquals(limits.sorted().distinct(), limits)
    }

    @Test
    fun logKeepsTheNewestLinesFirstUpToItsBound() {
        val log = NewsSupplyLogStore(context)
        repeat(NewsSupplyLogStore.MAX_LINES + 5) { log.add("строка $it") }
        val lines = log.lines()
        assertEquals(NewsSupplyLogStore.MAX_LINES, lines.size)
        assertTrue(lines.first().endsWith(" строка ${NewsSupplyLogStore.MAX_LINES + 4}"))
        assertTrue(lines.last().endsWith(" строка 5"))
    }
}
