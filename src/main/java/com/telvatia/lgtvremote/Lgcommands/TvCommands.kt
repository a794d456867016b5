package com.telvatia.lgtvremote.Lgcommands

/**
 * The TV's codes (NEC, address 0x04), one IR pattern per remote button. Every Commands<N> takes
 * this one table; each screen sends it at its own carrier.
 */
open class TvCommands {
    val btnon = nec(0x20DF10EF)
    val btn0 = nec(0x20DF08F7)
    val btn1 = nec(0x20DF8877)
    val btn2 = nec(0x20DF48B7)
    val btn3 = nec(0x20DFC837)
    val btn4 = nec(0x20DF28D7)
    val btn5 = nec(0x20DFA857)
    val btn6 = nec(0x20DF6897)
    val btn7 = nec(0x20DFE817)
    val btn8 = nec(0x20DF18E7)
    val btn9 = nec(0x20DF9867)
    val btnvup = nec(0x20DF40BF)
    val btnvdown = nec(0x20DFC03F)
    val btncup = nec(0x20DF00FF)
    val btncdown = nec(0x20DF807F)
    val btnmute = nec(0x20DF906F)
    val btninput = nec(0x20DFD02F)
    val btntv = nec(0x20DF0FF0)
    val btnqmenu = nec(0x20DFA25D)
    val btnsetting = nec(0x20DFC23D)
    val btnarrowup = nec(0x20DF02FD)
    val btnarrowdown = nec(0x20DF827D)
    val btnarrowleft = nec(0x20DFE01F)
    val btnarrowright = nec(0x20DF609F)
    val btnok = nec(0x20DF22DD)
    val btnback = nec(0x20DF14EB)
    val btnexit = nec(0x20DFDA25)
    val btninfo = nec(0x20DF55AA)
    val btnlist = nec(0x20DFCA35)
    val btnratio = nec(0x20DF9E61)
    val btnav = nec(0x20DF0CF3)
    val btnplay = nec(0x20DF0DF2)
    val btnpause = nec(0x20DF5DA2)
    val btnstop = nec(0x20DF8D72)
    val btnrewind = nec(0x20DFF10E)
    val btnforward = nec(0x20DF718E)

    /**
     * One NEC frame in microseconds, starting with on: a 9000 µs header and 4500 µs gap, the 32
     * bits of the code from its most significant one (560 µs on, then 560 µs off for 0 or 1690 µs
     * for 1), and a closing 560 µs on.
     */
    private fun nec(code: Int): IntArray {
        val pattern = mutableListOf(9000, 4500)
        for (bit in 31 downTo 0) {
            pattern += 560
            pattern += if (code ushr bit and 1 == 1) 1690 else 560
        }
        pattern += 560
        return pattern.toIntArray()
    }
}
