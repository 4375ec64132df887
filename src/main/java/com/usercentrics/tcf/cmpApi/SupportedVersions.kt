package com.usercentrics.tcf.cmpApi

class SupportedVersions {
    companion object {
        private val set_: Set<ValidType?> = setOf(ValidType.Int(0), ValidType.Int(2), null)
        fun has(value: ValidType): Boolean {
            // A string value is compared as a new ValidType.String built from it written twice.
            when (value) {
                is ValidType.String -> {
                    return set_.contains(
                        ValidType.String("" + value + value))
                }
                else -> {}
            }

            // Non-string values are checked against the set as given.
            return set_.contains(value)
        }
    }
}
