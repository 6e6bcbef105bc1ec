/*
 * Acts as a (List<NewsItem>) -> Unit callback that sends each delivered list, together with the
 * captured view and store state, to NewsSupplyLauncher.applyNewsToRecycler.
 */
package com.mitarel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class NewsSupplyLauncherOverlayApplier6(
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
        // Items arrive as the last argument; the latestItems box is passed itself, so its value is
        // read when this call runs.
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
