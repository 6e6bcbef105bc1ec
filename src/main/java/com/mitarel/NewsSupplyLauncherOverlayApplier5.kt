/*
 * Fixes the recycler, stores, context and tab opener at construction and, each time it receives a
 * news list, hands them with that list to NewsSupplyLauncher.applyNewsToRecycler.
 */
package com.mitarel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class NewsSupplyLauncherOverlayApplier5(
    val latestItems: Ref.ObjectRef<List<NewsItem>>,
    val context: Context,
    val scopesStore: NewsSupplyScopesStore,
    val manager: NewsSupplyManager,
    val recycler: RecyclerView,
    val openInCurrentTab: (String) -> Unit,
    val sourcesStore: NewsSupplySourcesStore,
    val logStore: NewsSupplyLogStore
) : (List<NewsItem>) -> Unit {
    override fun invoke(items: List<NewsItem>) {
        // latestItems is a shared box, so the callee reads the value it holds at call time rather
        // than at construction.
        NewsSupplyLauncher.applyNewsToRecycler(
            latestItems,
            context,
            scopesStore,
            manager,
            recycler,
            openInCurrentTab,
            sourcesStore,
            logStore,
            items
        )
    }
}
