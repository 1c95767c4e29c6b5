package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * What the serialization plugin's decoding constructors check, for the models' hand-written
 * serializers: [golden] holds the bits of all the class's required elements; if any of them is not
 * in [seen], decoding fails with a MissingFieldException that names every absent one.
 */
@OptIn(InternalSerializationApi::class)
internal fun <T : Any> T?.required(seen: Int, golden: Int, descriptor: SerialDescriptor): T {
    if (seen and golden != golden) throwMissingFieldException(seen, golden, descriptor)
    return this!!
}
