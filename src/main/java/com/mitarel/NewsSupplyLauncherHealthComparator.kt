package com.mitarel

// Orders source health snapshots by ascending health score.
class NewsSupplyLauncherHealthComparator : Comparator<SourceHealthSnapshot> {
    override fun compare(a: SourceHealthSnapshot, b: SourceHealthSnapshot): Int =
        compareValues(a.health.score, b.health.score)
}
