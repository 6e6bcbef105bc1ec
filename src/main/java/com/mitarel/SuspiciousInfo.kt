package com.mitarel

/**
 * Информация о подозрительном поведении
 */
data class SuspiciousInfo(
    val isTracking: Boolean = false,
    val isFingerprinting: Boolean = false,
    val isDataCollection: Boolean = false,
    val riskLevel: RiskLevel = RiskLevel.LOW,
    val trackingType: String? = null,
    val fingerprintingMethods: List<String> = emptyList(),
    val privacyViolations: List<String> = emptyList(),
    val suspiciousHeaders: List<String> = emptyList(),
    val suspiciousDomains: List<String> = emptyList()
)
