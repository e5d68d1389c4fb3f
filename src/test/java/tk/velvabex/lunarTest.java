/*
 * Drives the Lunar plug-in end to end by feeding console lines to the stub server and matching the
 * output against regular expressions. Each test starts with config.yml deleted, so the plug-in
 * writes its bundled defaults unless writeConfig puts a file in place first. run then boots a
 * fresh server and collects player messages from standard output and console or API messages from
 * the Bukkit logger in one buffer. It returns that buffer once standard input is used up. The
 * scripts follow the stub's grammar: "join Name [lunar] [permissions...]", "Name command args" and
 * "console command".
 */
package tk.velvabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class lunarTest {
	private final File config = new File("plugins/Lunar/config.yml");

	@Before
	public void removeConfig() {
		// Runs before every test, so the first run writes a fresh default copy. A second run in
		// the same test sees whatever writeConfig left.
		config.delete();
	}

	private void writeConfig(String yaml) throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes());
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		Handler log = new StreamHandler(out, new SimpleFormatter());
		Bukkit.getLogger().addHandler(log);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		Server.main(new String[0]);
		System.setOut(stdout);
		// Closing flushes the StreamHandler, which buffers its records. Without this, logged lines
		// could be missing from the returned string.
		log.close();
		Bukkit.getLogger().removeHandler(log);
		return out.toString("UTF-8");
	}

	private void assertMatches(String regex, String out) {
		// (?s) lets . cross newlines, so the pieces of a pattern must appear in this order but may
		// be spread across lines.
		assertTrue(out, out.matches("(?s).*" + regex + ".*"));
	}

	@Test
	public void startSavesDefaultConfigAndStop() throws Exception {
		assertMatches("Starting\\.\\.\\..*Started successfully.*Disabling\\.\\.\\..*Disabled successfully", run("stop"));
		assertEquals("check-command-default: true\nonline-command-default: true\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void help() throws Exception {
		assertMatches("\\[Alice\\] .*Help.*/lunar check.*/lunar online.*/lunar xray", run("join Alice", "Alice lunar"));
	}

	@Test
	public void check() throws Exception {
		assertMatches("is not running.*is running.*Please specify a player", run("join Alice lunar", "join Bob", "Alice lunar check Bob", "Alice lunar check Alice", "Alice lunar check"));
		// Only this key is written, so online-command-default is absent from the file for this
		// second run.
		writeConfig("check-command-default: false");
		assertMatches("\\[Bob\\] .*Insufficient permission.*\\[Alice\\] .*is running", run("join Alice lunar LC.Check", "join Bob", "Bob lunar check Alice", "Alice lunar check Alice"));
	}

	@Test
	public void online() throws Exception {
		String out = run("join Bob", "Bob lunar online", "join Alice lunar", "Alice lunar online");
		assertMatches("\\[Bob\\] .*No players are using lunar client.*\\[Alice\\] \u2022 .bAlice", out);
		writeConfig("online-command-default: false");
		out = run("join Alice lunar LC.Online", "join Bob", "Bob lunar online", "Alice lunar online");
		assertMatches("\\[Alice\\] \u2022 .bAlice", out);
		// Bob lacks LC.Online while the default is off, so this asserts that he is sent nothing at
		// all.
		assertFalse(out, out.contains("[Bob]"));
	}

	@Test
	public void xray() throws Exception {
		String out = run("join Alice lunar LC.Xray", "join Bob lunar", "Alice lunar xray", "Bob lunar xray");
		assertMatches("\\[Alice\\] .*Successfully turned on xray", out);
		// This line is logged by the LunarClientAPI stub when Alice's XRAY module is switched on.
		assertMatches("\\[LunarClientAPI\\] Alice: XRAY on", out);
		assertFalse(out, out.contains("[Bob]"));
	}

	@Test
	public void console() throws Exception {
		assertMatches("Command cant be ran from console", run("console lunar"));
	}
}
