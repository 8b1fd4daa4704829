/*
 * Watches one Raspberry Pi input pin through Pi4J and prints each level change it reports; main
 * provisions the pin, attaches a listener, then keeps the main thread alive so callbacks keep
 * arriving.
 */
package pack;

import com.pi4j.io.gpio.GpioController;
import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinDigitalInput;
import com.pi4j.io.gpio.PinPullResistance;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.io.gpio.event.GpioPinDigitalStateChangeEvent;
import com.pi4j.io.gpio.event.GpioPinListener;
import com.pi4j.io.gpio.event.GpioPinListenerDigital;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class test implements ActionListener {
	public test() {
		System.out.println("Class");
	}

	public static void main(String[] args) throws InterruptedException {
		System.out.println("Button Listener ... Started.");

    	// create gpio controller
        final GpioController gpio = GpioFactory.getInstance();
        // The internal pull-down resistor holds the pin low while nothing drives it, so an open
        // button reads LOW.
        final GpioPinDigitalInput Button1 = gpio.provisionDigitalInputPin(
				RaspiPin.GPIO_16, PinPullResistance.PULL_DOWN);

		// register event
		Button1.addListener(new GpioPinListener[] { new GpioPinListenerDigital() {

					// Called by Pi4J for each state change rather than on the main thread,
					// printing HIGH or LOW.
					public void handleGpioPinDigitalStateChangeEvent(GpioPinDigitalStateChangeEvent event) {
						System.out.println(" --> Button " + event.getState());
					}
				} });

        // keep program running until user aborts (CTRL-C)
        while (true) {
            // Without this loop main would return and the program could exit before any press is
            // reported.
            Thread.sleep(500);
        }
    }

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
