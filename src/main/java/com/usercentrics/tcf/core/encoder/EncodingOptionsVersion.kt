/*
 * Maps the integers 1 and 2 to version constants, and throws for any other integer.
 */
package com.usercentrics.tcf.core.encoder

enum class EncodingOptionsVersion(value: Int) {
    ONE(1),
    TWO(2);

    companion object {
        /**
         * For example, 2 returns TWO, while 0 or 3 throws with that number in the message.
         */
        fun getEncodingOptionVersionByValue(value: Int): EncodingOptionsVersion {
            return when (value) {
                1 -> ONE
                2 -> TWO
                else -> throw Throwable("Invalid Value for Encoding Option Version: $value")
            }
        }
    }
}
