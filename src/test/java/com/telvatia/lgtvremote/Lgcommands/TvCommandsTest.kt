/*
 * Checks the NEC frames TvCommands builds: a local decoder reads a frame back to its 32-bit code,
 * used on buttons reached through four Commands objects and on every IntArray getter, all of which
 * must differ.
 */
package com.telvatia.lgtvremote.Lgcommands

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TvCommandsTest {

    /** Reads an NEC frame back to its 32-bit code, checking its header, length and timings. */
    private fun decode(frame: IntArray): Int {
        // Two header entries, a mark and a space per bit, and one closing mark make 67.
        assertEquals(67, frame.size)
        assertEquals(listOf(9000, 4500), frame.take(2))
        var code = 0
        for (bit in 0 until 32) {
            assertEquals(560, frame[2 + 2 * bit])
            val space = frame[3 + 2 * bit]
            assertTrue(space == 560 || space == 1690)
            // Bits arrive most significant first, so spaces 560, 560, 1690 build 0b001.
            code = code shl 1 or (if (space == 1690) 1 else 0)
        }
        assertEquals(560, frame[66])
        return code
    }

    @Test
    fun framesDecodeToTheTvsCodes() {
        assertEquals(0x20DF10EF, decode(Commands1.btnon))
        assertEquals(0x20DF08F7, decode(Commands10.btn0))
        assertEquals(0x20DF22DD, decode(Commands25.btnok))
        assertEquals(0x20DF718E, decode(Commands50.btnforward))
    }

    @Test
    fun noTwoButtonsSendTheSameFrame() {
        val frames = TvCommands::class.java.methods.filter { it.returnType == IntArray::class.java }
            .map { (it.invoke(Commands1) as IntArray).toList() }
        // The 36 val properties each give one public getter; private nec is not counted.
        assertEquals(36, frames.size)
        assertEquals(frames.size, frames.toSet().size)
    }
}
