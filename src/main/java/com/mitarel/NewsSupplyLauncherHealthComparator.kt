package com.mitarel

// Orders source health snapshots by ascending health score.
class NewsSupplyLauncherHealthComparator<T> : Comparator<T> {
    /**
     * Throws ClassCastException if either element isn't a SourceHealthSnapshot.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as SourceHealthSnapshot).health.score,
        (b as SourceHealthSnapshot).health.score
    )
}
