/*
 * Runs the plugin end to end: a scripted standard input drives the stub Server's main loop through
 * activating, firing and deactivating each launcher, and the captured standard output must match
 * the expected transcript exactly.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SnowGunTest
{
	@Test
	public void everyJob() throws Exception
	{
		// Each line is a player name, then either a slash command or an Action and a Material; bob
		// never activates a launcher, so his click adds no output.
		String in = "ann /snowgun\nann RIGHT_CLICK_AIR STICK\nann /snowgun\nann RIGHT_CLICK_AIR STICK\n"
			+ "ann /rocketlauncher\nann RIGHT_CLICK_BLOCK BLAZE_ROD\nbob RIGHT_CLICK_AIR BLAZE_ROD\n"
			+ "ann LEFT_CLICK_AIR BLAZE_ROD\nann RIGHT_CLICK_AIR ARROW\nann /rocketlauncher now\nann /rocketlauncher\n"
			+ "ann /subgun\nann RIGHT_CLICK_AIR ARROW\nann /subgun\nann /fly\n";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(in.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		new SnowGun().onCommand(m -> {}, new org.bukkit.command.Command("snowgun"), "snowgun", new String[0]);
		// The expected text writes the section sign as & and swaps it back to match the codes
		// ChatColor prints; /fly gets Unknown command because Server rejects it.
		assertEquals(("Launchers v1.0 enabled!\nann: &e[SnowGun]&aactivated!\nann launches Snowball\n"
			+ "ann: &e[SnowGun]&cdeactivated!\nann: &e[Rocketlauncher]&aactivated!\nann launches Fireball\n"
			+ "ann: &e[Rocketlauncher]&cdeactivated!\nann: &e[Submachine Gun]&aactivated!\nann launches Arrow\n"
			+ "ann: &e[Submachine Gun]&cdeactivated!\nann: Unknown command.\nLaunchers v1.0 disabled!\n")
			.replace('&', '\u00a7'), out.toString("UTF-8"));
	}
}
