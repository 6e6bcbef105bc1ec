/*
 * Bundles the launcher's latest-news inputs into a no-argument function object that runs
 * NewsSupplyLauncher.runLatestNewsAction on demand.
 */
package com.mitarel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class NewsSupplyLauncherLatestNewsAction(
    val latestItems: Ref.ObjectRef<List<NewsItem>>,
    val context: Context,
    val scopesStore: NewsSupplyScopesStore,
    val manager: NewsSupplyManager,
    val recycler: RecyclerView,
    val openInCurrentTab: (String) -> Unit,
    val sourcesStore: NewsSupplySourcesStore,
    val logStore: NewsSupplyLogStore
) : () -> Unit {
    /**
     * Passes the latestItems box rather than its list, so the call sees whatever list the box
     * holds at run time.
     */
    override fun invoke() = NewsSupplyLauncher.runLatestNewsAction(
        latestItems,
        context,
        scopesStore,
        manager,
        recycler,
        openInCurrentTab,
        sourcesStore,
        logStore
    )
}
