/*
 * Turns a (List<NewsItem>) -> Unit callback into a call to NewsSupplyLauncher.applyNewsToRecycler,
 * with every other argument fixed at construction.
 */
package com.mitarel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class NewsSupplyLauncherOverlayApplier(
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
        // The received items go last; latestItems is passed as the box, so the callee works with
        // the value it holds at call time.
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
