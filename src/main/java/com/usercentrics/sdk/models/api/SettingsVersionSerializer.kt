/*
 * Maps ApiSettingsVersion to and from a single JSON string. On read, constant names are matched
 * case-insensitively; on write, they are emitted in upper case.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SettingsVersionSerializer : KSerializer<ApiSettingsVersion> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SettingsVersion", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ApiSettingsVersion {
        // valueOf throws IllegalArgumentException when the uppercased text names no constant, so
        // an unknown version makes decoding fail.
        return ApiSettingsVersion.valueOf(decoder.decodeString().uppercase())
    }

    override fun serialize(encoder: Encoder, value: ApiSettingsVersion) {
        encoder.encodeString(value.name.uppercase())
    }
}
