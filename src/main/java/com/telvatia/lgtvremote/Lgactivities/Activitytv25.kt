/*
 * Turns the phone's infrared emitter into a remote for one screen: each button in activity_tv25
 * sends one fixed pattern from Commands25 on a 33300 Hz carrier. onCreate sets the layout and then
 * gives each listed button id a click listener. Each listener passes its Commands25 array to
 * sendCommand, which looks up the infrared service and hands the array to transmit. No state is
 * kept between taps, so the only order the code needs is that the layout is set before any
 * listener is attached.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands25
import com.telvatia.lgtvremote.R

class Activitytv25 : AppCompatActivity() {
    /**
     * Called each time the system creates this activity; the view tree is new each time, so the
     * listeners below are attached afresh and nothing from an earlier instance is reused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById calls below, which search this layout. Every id
        // looked up must exist in activity_tv25, or the lookup returns null, the listener call
        // throws and the screen fails to open.
        setContentView(R.layout.activity_tv25)
        // Each listener is an anonymous object with no state of its own: a tap on btn0 always
        // sends the same Commands25.btn0 array. A new button needs its id in the layout, an array
        // in Commands25 and a block in this form.
        findViewById<Button>(R.id.btn0).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn0)
            }
        })
        findViewById<Button>(R.id.btn1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn1)
            }
        })
        findViewById<Button>(R.id.btn2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn2)
            }
        })
        findViewById<Button>(R.id.btn3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn3)
            }
        })
        findViewById<Button>(R.id.btn4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn4)
            }
        })
        findViewById<Button>(R.id.btn5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn5)
            }
        })
        findViewById<Button>(R.id.btn6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn6)
            }
        })
        findViewById<Button>(R.id.btn7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn7)
            }
        })
        findViewById<Button>(R.id.btn8).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn8)
            }
        })
        findViewById<Button>(R.id.btn9).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn9)
            }
        })
        // The four arrow keys, exit, ok and quick menu ids are wired only on this screen, so
        // activity_tv25 must define them while activity_tv26 need not.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowdown)
            }
        })
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowleft)
            }
        })
        findViewById<Button>(R.id.btnarrowright).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowright)
            }
        })
        findViewById<Button>(R.id.btnarrowup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowup)
            }
        })
        findViewById<Button>(R.id.btnexit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnexit)
            }
        })
        findViewById<Button>(R.id.btnon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnon)
            }
        })
        findViewById<Button>(R.id.btnmute).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnmute)
            }
        })
        findViewById<Button>(R.id.btninput).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btninput)
            }
        })
        findViewById<Button>(R.id.btnvup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnvup)
            }
        })
        findViewById<Button>(R.id.btnvdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnvdown)
            }
        })
        findViewById<Button>(R.id.btncup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btncup)
            }
        })
        findViewById<Button>(R.id.btncdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btncdown)
            }
        })
        findViewById<Button>(R.id.btnok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnok)
            }
        })
        findViewById<Button>(R.id.btnok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnok)
            }
        })
        findViewById<Button>(R.id.btnqmenu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnqmenu)
            }
        })
    }

    /**
     * Transmits one pattern from whichever listener fired. ConsumerIrManager reads command as
     * alternating on and off durations in microseconds, beginning with an on burst, so each
     * Commands25 array has to follow that layout. The method adds nothing to the array and returns
     * no result to the caller.
     */
    private fun sendCommand(command: IntArray) {
        // The service is looked up again on every tap rather than kept in a field. Using the
        // application context means nothing ties the lookup to this activity's lifetime.
        // If the lookup gives null, the phone has no infrared, and the tap says so instead of
        // sending.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Shown with the activity as context and the no_ir text; the early return below means
            // nothing is transmitted and no error reaches the listener.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // 33300 is the carrier frequency in hertz for every pattern on this screen, while
        // Activitytv26 uses 38000. The rate belongs to the screen, not to the array, so moving a
        // command between screens also means checking the carrier. This runs on the main thread
        // because it is called straight from the click callback.
        irManager.transmit(33300, command)
    }
}
