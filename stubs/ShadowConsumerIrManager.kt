// Stand-in for the phone's IR emitter (a device, not rebuilt here). Robolectric publishes no
// consumer IR service, so this shadow lets getSystemService(CONSUMER_IR_SERVICE) hand the screens a
// ConsumerIrManager that records each transmit instead of driving an IR LED.
package com.telvatia.lgtvremote.stubs

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {

    /** One transmit: the carrier in Hz and a copy of the pattern. */
    class Transmission(val carrierFrequency: Int, val pattern: IntArray)

    @Implementation
    protected fun __constructor__(context: Context) {
    }

    @Implementation
    protected fun transmit(carrierFrequency: Int, pattern: IntArray) {
        sent += Transmission(carrierFrequency, pattern.copyOf())
    }

    companion object {
        /** What was sent, oldest first; a run clears it when it likes. */
        val sent = mutableListOf<Transmission>()
    }
}
