/*
 * A risk scale that currently holds one level, LOW.
 */
package com.mitarel

enum class RiskLevel {
    LOW
}
