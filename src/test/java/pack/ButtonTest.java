/*
 * Runs the program's main method on a background thread against Pi4J's simulated GPIO provider,
 * toggles pin GPIO_16, and checks that captured output reports both button states.
 */
package pack;

import static org.junit.Assert.assertTrue;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.io.gpio.SimulatedGpioProvider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ButtonTest {
	@Test
	public void printsEachChangeOfTheButton() throws Exception {
		// Set before getDefaultProvider so the factory builds the simulated provider the cast
		// expects.
		System.setProperty("pi4j.platform", "Simulated");
		SimulatedGpioProvider provider = (SimulatedGpioProvider) GpioFactory.getDefaultProvider();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		Thread program = new Thread(() -> {
			try {
				test.main(new String[0]);
			} catch (InterruptedException e) {
			}
		});
		// A daemon thread cannot keep the JVM running after the test ends.
		program.setDaemon(true);
		program.start();
		// Gives up after 50 cycles of 200 ms, about ten seconds.
		for (int i = 0; i < 50 && !(printed(out, "HIGH") && printed(out, "LOW")); i++) {
			provider.setState(RaspiPin.GPIO_16, PinState.HIGH);
			Thread.sleep(100);
			provider.setState(RaspiPin.GPIO_16, PinState.LOW);
			Thread.sleep(100);
		}
		assertTrue(out.toString(), printed(out, "HIGH") && printed(out, "LOW"));
	}

	private static boolean printed(ByteArrayOutputStream out, String state) {
		return out.toString().contains(" --> Button " + state);
	}
}
