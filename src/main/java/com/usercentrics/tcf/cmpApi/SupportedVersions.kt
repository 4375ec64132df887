package com.usercentrics.tcf.cmpApi

class SupportedVersions {
    companion object {
        private val set_: Set<ValidType?> = setOf(ValidType.Int(0), ValidType.Int(2), null)
        fun has(value: ValidType): Boolean {
            // A string value is looked up as the number it holds, so "2" counts as version 2.
            when (value) {
                is ValidType.String -> {
                    return value.value.toIntOrNull()?.let { set_.contains(ValidType.Int(it)) } ?: false
                }
                else -> {}
            }

            // Non-string values are checked against the set as given.
            return set_.contains(value)
        }
    }
}
